/*
 * Kotlin Function1 callback that routes file events for one ImMessageFile to
 * ThotMessagesViewModel, choosing the handler by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ImMessageFile;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus;

public final class ThotFileCallback implements Function1 {
    public final int kind;
    public final ImMessageFile file;
    public final ThotMessagesViewModel viewModel;

    public ThotFileCallback(ThotMessagesViewModel thotMessagesViewModel, ImMessageFile imMessageFile, int i) {
        this.kind = i;
        this.viewModel = thotMessagesViewModel;
        this.file = imMessageFile;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                return ThotMessagesViewModel.onFileDownloaded(this.viewModel, this.file);
            default:
                return ThotMessagesViewModel.onFileProgressStatus(this.viewModel, this.file, (ProgressStatus) obj);
        }
    }
}
