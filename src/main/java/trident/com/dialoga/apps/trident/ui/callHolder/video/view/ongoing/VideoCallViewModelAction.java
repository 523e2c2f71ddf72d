/*
 * Zero-argument callback that forwards to one VideoCallViewModel method picked by variant, so one
 * class serves many UI actions. Each branch passes no arguments to the view model and returns
 * Unit.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoCallViewModelAction implements Function0 {
    public final int variant;
    public final VideoCallViewModel $viewModel;

    public VideoCallViewModelAction(VideoCallViewModel videoCallViewModel, int variant) {
        this.variant = variant;
        $viewModel = videoCallViewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 9 each select one view-model method and run nothing else.
        switch (variant) {
            case 0:
                $viewModel.copyInviteLink();
                return Unit.INSTANCE;
            case 1:
                $viewModel.invokeCallback();
                return Unit.INSTANCE;
            case 2:
                $viewModel.leaveCall();
                return Unit.INSTANCE;
            case 3:
                $viewModel.startScreenSharing();
                return Unit.INSTANCE;
            case 4:
                $viewModel.stopScreenSharing();
                return Unit.INSTANCE;
            case 5:
                $viewModel.togglePanel();
                return Unit.INSTANCE;
            case 6:
                $viewModel.toggleOverlay();
                return Unit.INSTANCE;
            case 7:
                $viewModel.hideControls();
                return Unit.INSTANCE;
            case 8:
                $viewModel.toggleSpeaker();
                return Unit.INSTANCE;
            case 9:
                $viewModel.toggleVideo();
                return Unit.INSTANCE;
            // Any value outside 0 to 9, negative or large, toggles mute, so an out-of-range
            // variant becomes a mute toggle rather than an error.
            default:
                $viewModel.toggleMute();
                return Unit.INSTANCE;
        }
    }
}
