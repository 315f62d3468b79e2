/*
 * An Exception that carries a numeric error code with its message; the one-argument constructor
 * sets the code to -1.
 */
package com.zenritia.dianxin.repository.exception;

public class ChainException extends Exception {

    public int errno;

    public ChainException(int errno, String message) {
        super(message);
        this.errno = errno;
    }

    public ChainException(String msg) {
        super(msg);
        this.errno = -1;
    }
}
