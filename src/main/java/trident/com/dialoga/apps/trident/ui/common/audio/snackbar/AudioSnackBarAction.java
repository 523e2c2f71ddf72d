/*
 * Turns a UI callback into a no-argument action that first runs the callback and then tells the
 * audio snack bar view model to stop playback (variant 0) or to close (any other variant).
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioSnackBarAction implements Function0 {
    // Selects which view model method runs after the callback.
    public final int variant;
    public final Function0 callback;
    public final AudioSnackBarViewModel viewModel;

    public AudioSnackBarAction(Function0 function0, AudioSnackBarViewModel audioSnackBarViewModel, int variant) {
        this.variant = variant;
        this.callback = function0;
        this.viewModel = audioSnackBarViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback runs before the view model method, so if the callback throws, onStop or
        // onClose is never reached.
        switch (variant) {
            case 0:
                callback.invoke();
                viewModel.onStop();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                viewModel.onClose();
                return Unit.INSTANCE;
        }
    }
}
