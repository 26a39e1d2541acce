package com.nortevex.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	/**
	 * 检查字符串是否为空
	 * @param str 要检查的字符串
	 * @return 为空返回0,不为空返回1
	 */
	public static int checkString(String str) {
		if (str == null || str.trim().isEmpty()) {
			return 0;
		}
		return 1;
	}

	/**
	 * 把逗号分隔的字符串拆分成字符串集合
	 * @param str 如"a,b,c"
	 * @return 字符串集合,不会为null
	 */
	public static List<String> getStrings(String str) {
		List<String> list = new ArrayList<String>();
		if (checkString(str) == 0) {
			return list;
		}
		for (String s : str.split(",")) {
			if (!s.trim().isEmpty()) {
				list.add(s.trim());
			}
		}
		return list;
	}

	/**
	 * 把逗号分隔的id字符串转换成id集合
	 * @param str 如"1,2,3"
	 * @return id集合,不会为null
	 */
	public static List<Integer> ids(String str) {
		List<Integer> list = new ArrayList<Integer>();
		for (String s : getStrings(str)) {
			list.add(Integer.parseInt(s));
		}
		return list;
	}
}
