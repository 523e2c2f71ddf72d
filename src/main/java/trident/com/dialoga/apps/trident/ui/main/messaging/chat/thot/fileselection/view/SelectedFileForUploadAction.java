/*
 * Kotlin no-argument callback bound to a SelectedFileForUploadViewModel. Mode 0 calls sendFile,
 * any other mode calls resetAndNotify, and both then return Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectedFileForUploadAction implements Function0 {
    public final int mode;
    public final SelectedFileForUploadViewModel model;

    public SelectedFileForUploadAction(SelectedFileForUploadViewModel selectedFileForUploadViewModel, int i) {
        this.mode = i;
        this.model = selectedFileForUploadViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.model.sendFile();
                return Unit.INSTANCE;
            case 1:
                this.model.resetAndNotify();
                return Unit.INSTANCE;
            // Every mode except 0 and 1 falls here, so mode 2, for example, also resets and
            // notifies.
            default:
                this.model.resetAndNotify();
                return Unit.INSTANCE;
        }
    }
}
