package com.nortevex.test;

/**
 * 组测试
 */
public class testGroup {
}
