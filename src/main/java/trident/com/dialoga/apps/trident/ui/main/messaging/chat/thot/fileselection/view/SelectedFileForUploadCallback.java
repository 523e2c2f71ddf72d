/*
 * Kotlin one-argument callback for the upload view model. Mode 0 takes an integer progress value
 * and refreshes the view state; any other mode takes an exception and handles the failure.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedFileForUploadCallback implements Function1 {
    public final int mode;
    public final SelectedFileForUploadViewModel model;

    public SelectedFileForUploadCallback(SelectedFileForUploadViewModel selectedFileForUploadViewModel, int i) {
        this.mode = i;
        this.model = selectedFileForUploadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be an Integer or this cast throws; it is widened to float, so
                // 42 becomes 42.0.
                float progress = ((Integer) obj).intValue();
                SelectedFileForUploadViewModel.access$setUploadProgress(this.model, progress);
                SelectedFileForUploadViewModel.access$updateViewStateFor(this.model);
                return Unit.INSTANCE;
            default:
                Exception exception = (Exception) obj;
                // Shows a fixed message through the navigation coordinator, then resets the model
                // before updating the view state, so the state is recomputed after the reset.
                SelectedFileForUploadViewModel.getNavigationCoordinator(this.model).showMessage(2131952849);
                this.model.reset();
                SelectedFileForUploadViewModel.access$updateViewStateFor(this.model);
                return Unit.INSTANCE;
        }
    }
}
