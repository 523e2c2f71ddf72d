/*
 * Holds a scroll-area scope, modifier, interaction source, content lambda and flags, so that one
 * Function2 class can re-invoke one of two ScrollAreaKt composables chosen by a. Case 0 calls f
 * with the scope, modifier and content. Any other value calls a, which also receives the
 * interaction source and the stored flags unchanged.
 */
package com.composables.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared scroll-area lambda: field a selects which ScrollAreaKt call invoke() makes.
public final class e implements Function2 {
    public final int a;
    public final ScrollAreaScope b;
    public final Modifier c;
    public final MutableInteractionSource d;
    public final ComposableLambdaImpl e;
    /**
     * Stored changed flags. Case 0 ORs in 1 before passing them to updateChangedFlags, while the
     * default branch passes them through untouched.
     */
    public final int f;


    public e(ScrollAreaScope scope, Modifier modifier, MutableInteractionSource interactionSource, ComposableLambdaImpl content, int flags, int kind) {
        this.a = kind;
        this.b                = scope;
        this.c             = modifier;
        this.d    = interactionSource;
        this.e              = content;
        this.f = flags;

    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (a) {
            case 0:
            {

                Composer composer = (Composer) o;
                // Setting the lowest bit here matches the odd constants used throughout class d.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(f | 1);
                Modifier modifier         = this.c;
                ComposableLambdaImpl content = this.e;
                ScrollAreaKt.f(b, modifier, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ComposableLambdaImpl content = this.e;
                int flags = this.f;
                ScrollAreaScope scope = this.b;
                Modifier modifier = this.c;
                // Returns whatever ScrollAreaKt.a returns rather than Unit.INSTANCE, and passes
                // the interaction source d, which case 0 never reads.
                return ScrollAreaKt.a(flags, d, composer, content, modifier, scope);
            }
        }
    }
}
