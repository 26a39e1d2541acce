/*
 * Unchecked exception, so callers need not declare it; every constructor forwards its arguments
 * unchanged to RuntimeException.
 */
package com.nortevex.exception;

public class JsdException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public JsdException() {
		super();
	}

	public JsdException(String message) {
		super(message);
	}

	public JsdException(Throwable cause) {
		super(cause);
	}

	public JsdException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Lets callers turn off suppression and stack-trace capture.
	 */
	public JsdException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
}
