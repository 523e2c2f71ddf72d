/*
 * Restartable body for the snack bar's seek bar: when invoked with a composer, it redraws
 * AudioSnackBarSeekBar using the width, style, modifier and the two value callbacks captured at
 * construction.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioSnackBarComposable implements Function2 {
    public final float $width;
    public final int $style;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final Function0 $onValueChangeFinished;

    public AudioSnackBarComposable(float width, int style, Modifier modifier, Function1 onValueChange, Function0 onValueChangeFinished, int changed) {
        this.$width = width;
        this.$style = style;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$onValueChangeFinished = onValueChangeFinished;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The value 1 is passed through updateChangedFlags to build the changed mask the seek bar
        // receives, so the seek bar is recomposed as a forced restart instead of skipping based on
        // unchanged arguments.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeAudioSnackBarKt.AudioSnackBarSeekBar(this.$width, this.$style, this.$modifier, this.$onValueChange, this.$onValueChangeFinished, composer, $changed);
        return Unit.INSTANCE;
    }
}
