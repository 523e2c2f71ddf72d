/*
 * Click callback that runs a view-model action and then the supplied callback: variant 0 ends the
 * conference, and any other value navigates back.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoCallActionThenCallback implements Function0 {
    public final int variant;
    public final VideoCallViewModel $viewModel;
    public final Function0 $callback;

    public VideoCallActionThenCallback(VideoCallViewModel videoCallViewModel, Function0 callback, int variant) {
        this.variant = variant;
        $viewModel = videoCallViewModel;
        $callback = callback;
    }

    @Override
    public final Object invoke() {
        // The view-model call always comes first, so if it throws, the callback is not run.
        switch (variant) {
            case 0:
                $viewModel.endConference();
                $callback.invoke();
                return Unit.INSTANCE;
            default:
                $viewModel.navigateBack();
                $callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
