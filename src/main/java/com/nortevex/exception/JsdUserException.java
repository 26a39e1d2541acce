/*
 * Subtype of JsdException that adds no state or behavior; each of its five constructors passes its
 * arguments unchanged to the matching superclass constructor.
 */
package com.nortevex.exception;

public class JsdUserException extends JsdException {
	private static final long serialVersionUID = 1L;

	public JsdUserException() {
		super();
	}

	public JsdUserException(String message) {
		super(message);
	}

	public JsdUserException(Throwable cause) {
		super(cause);
	}

	public JsdUserException(String message, Throwable cause) {
		super(message, cause);
	}

	public JsdUserException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
