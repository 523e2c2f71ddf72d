/*
 * Kotlin one-argument callback that calls one of two ImMessagesViewModel static handlers for a
 * single ImMessageFile, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ImMessageFile;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus;

public final class ImMessageFileCallback implements Function1 {
    // Selects which callback body runs
    public final int kind;
    public final ImMessageFile file;
    public final ImMessagesViewModel viewModel;

    public ImMessageFileCallback(ImMessagesViewModel imMessagesViewModel, ImMessageFile imMessageFile, int i) {
        this.kind = i;
        this.viewModel = imMessagesViewModel;
        this.file = imMessageFile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 unboxes the argument as an Integer and discards it, so a non-Integer throws
            // ClassCastException and null throws NullPointerException. Any other kind passes the
            // argument on as a ProgressStatus.
            case 0:
                ((Integer) obj).intValue();
                return ImMessagesViewModel.onFileDownloaded$lambda$40(this.viewModel, this.file);
            default:
                return ImMessagesViewModel.onDownloadProgress$lambda$39(this.viewModel, this.file, (ProgressStatus) obj);
        }
    }
}
