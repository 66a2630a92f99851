package com.branono.stark.core.runtime;

/**
 * A hot-fix change installed into a class's static {@code $starkChange} field. While the field is
 * null the class runs its own code; once set, each instrumented method hands its call to the change.
 */
public interface StarkChange {

    /**
     * Runs the patched body of the method named by {@code methodDescriptor} ("name.(args)ret"),
     * with the receiver first in {@code args} for instance methods.
     */
    Object _access$dispatch(String methodDescriptor, Object... args);
}
