/*
 * Zero-argument callback over one IMNotesDialog in which action picks one of three jobs: reading
 * the conversation id argument, building ViewModel extras, or dismissing the dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import android.app.Dialog;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IMNotesDialogInvoker implements Function0 {
    public final int action;
    public final IMNotesDialog dialog;

    @Override
    public final Object invoke() {
        // The result type depends on action: 0 gives a String, 1 gives whatever
        // createViewModelExtras returns, and any other value gives Unit. Callers must cast to
        // match the action they built.
        switch (this.action) {
            case 0: {
                // Conversation id from the fragment arguments, empty when absent.
                BaseBundle arguments = this.dialog.getArguments();
                if (arguments != null) {
                    String convId = arguments.getString("CONV_ID");
                    // A missing bundle and a missing CONV_ID key both fall through to the empty
                    // string, so case 0 never returns null.
                    if (convId != null) {
                        return convId;
                    }
                }
                return "";
            }
            case 1:
                return IMNotesDialog.createViewModelExtras(this.dialog);
            default:
                Dialog dialog = this.dialog.getDialog();
                // When getDialog() returns null, nothing is dismissed and Unit is still returned.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public IMNotesDialogInvoker(IMNotesDialog iMNotesDialog, int i) {
        this.action = i;
        this.dialog = iMNotesDialog;
    }
}
