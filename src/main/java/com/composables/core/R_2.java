package com.composables.core;

/**
 * Holder only; private constructors block instantiation.
 */
public final class R_2 {

    public static final class style {
        private style() {
        }
    }

    private R_2() {
    }
}
