/*
 * Compose lambda that redraws composeDialogScaffold with the title, confirm callback, modifier and
 * content it captured. It passes the caller's composer plus the stored changed and default flags.
 */
package trident.com.dialoga.apps.trident.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogScaffoldLambda implements Function2 {
    public final String title;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeDialogScaffoldLambda(String title, Function0 onConfirm, Modifier modifier, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The lowest bit is set before the call to RecomposeScopeImplKt.a, e.g. changedFlags 4
        // gives 5; the incoming second argument is unboxed but not used.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        ComposableLambdaImpl scaffoldContent = this.content;
        // Default flags go through unchanged as the last argument.
        int defaults = this.defaultFlags;
        ComposeDialogScaffoldKt.composeDialogScaffold(this.title, this.onConfirm, this.modifier, scaffoldContent, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
