/*
 * Supplies a Double from the held scroll state. It returns 0.0 when l() returns 0, and otherwise
 * the value of f() boxed as a Double.
 */
package com.composables.core;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final LazyLineContentScrollAreaState a;

    public b(LazyLineContentScrollAreaState lazyLineContentScrollAreaState) {
        this.a = lazyLineContentScrollAreaState;
    }

    @Override
    public final Object invoke() {
        if (this.a.l() == 0) {
            return 0.0d;
        }
        return Double.valueOf(this.a.f());
    }
}
