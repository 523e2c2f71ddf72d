/*
 * Runs one of three actions against the transfer dialog fragment, chosen by the kind passed to the
 * constructor. Kind 0 reads the conversation ID, kind 1 builds the view model factory, and any
 * other kind closes the dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import android.app.Dialog;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogArgumentsCallback implements Function0 {
    public final int kind;
    public final ExternalConversationTransferDialogFragment fragment;

    @Override
    public final Object invoke() {
        ExternalConversationTransferDialogFragment externalConversationTransferDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ExternalConversationTransferDialogFragment.Companion companion = ExternalConversationTransferDialogFragment.Companion;
                BaseBundle arguments = externalConversationTransferDialogFragment.getArguments();
                // Falls back to an empty string when there are no arguments or no CONV_ID entry,
                // so kind 0 never returns null.
                if (arguments != null) {
                    String string = arguments.getString("CONV_ID");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            case 1:
                return ExternalConversationTransferDialogFragment.buildViewModelFactory(externalConversationTransferDialogFragment);
            default:
                Dialog dialog = externalConversationTransferDialogFragment.getDialog();
                // getDialog is null when no dialog exists; dismiss is then skipped and Unit is
                // still returned.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public DialogArgumentsCallback(ExternalConversationTransferDialogFragment externalConversationTransferDialogFragment, int i) {
        this.kind = i;
        this.fragment = externalConversationTransferDialogFragment;
    }
}
