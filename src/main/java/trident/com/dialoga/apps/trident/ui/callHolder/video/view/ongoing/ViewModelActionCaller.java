/*
 * Forwards a no-argument call to one of four methods on a captured
 * ScreenSharingVideoCallViewModel: 0 stops screen sharing, 1 toggles recording, 2 toggles control
 * visibility, and any other id hides the controls. Every call acts on the instance given at
 * construction.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ViewModelActionCaller implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ ScreenSharingVideoCallViewModel viewModel;

    public /* synthetic */ ViewModelActionCaller(ScreenSharingVideoCallViewModel screenSharingVideoCallViewModel, int i) {
        this.classId = i;
        this.viewModel = screenSharingVideoCallViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScreenSharingVideoCallViewModel screenSharingVideoCallViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                screenSharingVideoCallViewModel.stopScreenSharing();
                return Unit.INSTANCE;
            case 1:
                screenSharingVideoCallViewModel.toggleRecording();
                return Unit.INSTANCE;
            case 2:
                screenSharingVideoCallViewModel.toggleControlsVisible();
                return Unit.INSTANCE;
            // Every id outside 0 to 2, including negative ones, lands here and hides the controls.
            default:
                screenSharingVideoCallViewModel.hideControls();
                return Unit.INSTANCE;
        }
    }
}
