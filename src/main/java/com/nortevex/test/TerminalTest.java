/*
 * JUnit test that passes a terminal holding code "A" and the current time to the service update
 * call and prints the returned int.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Terminal;
import com.nortevex.service.JsdTerminal;
import com.nortevex.service.impl.JsdTerminalImpl;

import java.util.Date;

import org.junit.Test;

/**
 * 设备的业务模块测试
 */
public class TerminalTest {

	@Test
	public void updateTerminal() {
		JsdTerminal terminal = new JsdTerminalImpl();
		Terminal terminal2 = new Terminal();
		terminal2.setCode("A");
		terminal2.setUpdatetime(new Date());
		int num = terminal.updateTerminal(terminal2);
		System.out.println(num);
	}
}
