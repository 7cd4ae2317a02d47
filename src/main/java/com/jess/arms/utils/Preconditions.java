/*
 * Throws with a String.format message when a reference is null or a state check fails.
 */
package com.jess.arms.utils;

import androidx.annotation.Nullable;

/**
 * Argument and state checks; the message is a String.format template.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns the reference itself so the check can be used inline in an assignment; the message
     * is only formatted on failure.
     */
    public static <T> T checkNotNull(@Nullable T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * For example, checkState(false, "%s is not a %s", "A", "B") throws IllegalStateException with
     * "A is not a B".
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
