package com.telrenor.athena.base.exception;

/**
 * Stand-in for the athena base library: a call to a registered web service failed.
 */
public class TransportException extends Exception {
    private static final long serialVersionUID = 1L;

    public TransportException(final String message) {
        super(message);
    }

    public TransportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
