/*
 * Redraws either the audio snack bar or the audio message recorder view when invoked with a
 * composer. Each target has its own constructor, which fixes the variant and stores the arguments
 * in shared fields named after the snack bar's parameters. invoke then casts the state and the
 * loosely typed slots back and passes the callbacks in the order the chosen composable expects.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewState;

public final class ComposeAudioSnackBarLambda implements Function2 {
    // 0 restarts the audio snack bar, anything else the audio message recorder.
    public final int variant;
    /**
     * Holds a ComposeAudioSnackBarViewState for variant 0 or an AudioMessageRecorderViewState for
     * variant 1.
     */
    public final Object $state;
    public final Function0 $onStartPlayback;
    public final Function0 $onPause;
    public final Function0 $onResume;
    public final Function0 $onCancel;
    public final Function1 $onSeek;
    public final Function0 $onActionBtn;
    /**
     * Holds a Function1 for the snack bar and a Function0 for the recorder; $onResult below
     * follows the same split.
     */
    public final Function $onOptionSelected;
    public final Function0 $onDismiss;
    public final Function $onResult;

    /**
     * Snack bar constructor: it always sets variant 0, and its parameter types match the casts in
     * the first branch.
     */
    public ComposeAudioSnackBarLambda(ComposeAudioSnackBarViewState state, Function0 onStartPlayback, Function0 onPause, Function0 onResume, Function0 onCancel, Function1 onSeek,
            Function0 onActionBtn, Function1 onOptionSelected, Function0 onDismiss, Function1 onResult, int changed) {
        this.variant = 0;
        this.$state = state;
        this.$onStartPlayback = onStartPlayback;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onCancel = onCancel;
        this.$onSeek = onSeek;
        this.$onActionBtn = onActionBtn;
        this.$onOptionSelected = onOptionSelected;
        this.$onDismiss = onDismiss;
        this.$onResult = onResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.variant) {
            case 0:
                ComposeAudioSnackBarKt.ComposeAudioSnackBar((ComposeAudioSnackBarViewState) this.$state, this.$onStartPlayback, this.$onPause, this.$onResume, this.$onCancel, this.$onSeek, this.$onActionBtn,
                        (Function1) this.$onOptionSelected, this.$onDismiss, (Function1) this.$onResult, composer, $changed);
                return Unit.INSTANCE;
            // The recorder branch reorders the slots: onActionBtn and onDismiss come before
            // onOptionSelected and onSeek, and onOptionSelected and onResult are passed as
            // Function0.
            default:
                AudioMessageRecorderViewKt.AudioMessageRecorderView((AudioMessageRecorderViewState) this.$state, this.$onStartPlayback, this.$onPause, this.$onResume, this.$onCancel, this.$onActionBtn, this.$onDismiss,
                        (Function0) this.$onOptionSelected, this.$onSeek, (Function0) this.$onResult, composer, $changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Recorder constructor: it sets variant 1 and takes its arguments in the recorder's order,
     * storing each in the field of the same name so that invoke can put them back in the order the
     * recorder expects.
     */
    public ComposeAudioSnackBarLambda(AudioMessageRecorderViewState state, Function0 onStartPlayback, Function0 onPause, Function0 onResume, Function0 onCancel, Function0 onActionBtn,
            Function0 onDismiss, Function0 onOptionSelected, Function1 onSeek, Function0 onResult, int changed) {
        this.variant = 1;
        this.$state = state;
        this.$onStartPlayback = onStartPlayback;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onCancel = onCancel;
        this.$onActionBtn = onActionBtn;
        this.$onDismiss = onDismiss;
        this.$onOptionSelected = onOptionSelected;
        this.$onSeek = onSeek;
        this.$onResult = onResult;
    }
}
