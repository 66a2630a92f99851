package com.branono.stark.core.runtime;

/**
 * Thrown when a patch asks an instrumented class for a method or constructor it does not have.
 */
public class StarkReloadException extends RuntimeException {

    public StarkReloadException(String message) {
        super(message);
    }
}
