/*
 * Click listener that holds one ForwardMessageDialog and dismisses it on every click of the view
 * it is set on, whatever that view is.
 */
package trident.com.dialoga.apps.trident.ui.forward;

import android.view.View;

public final class ForwardMessageDialogDismissListener implements View.OnClickListener {
    public final ForwardMessageDialog dialog;

    public ForwardMessageDialogDismissListener(ForwardMessageDialog forwardMessageDialog) {
        this.dialog = forwardMessageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
