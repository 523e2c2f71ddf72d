/*
 * Click listener that closes the transference dialog passed to its constructor by calling
 * dismiss().
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import android.view.View;

public final class WidgetTransferenceDismissListener implements View.OnClickListener {
    public final WidgetTransferenceDialog dialog;

    public WidgetTransferenceDismissListener(WidgetTransferenceDialog widgetTransferenceDialog) {
        this.dialog = widgetTransferenceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stable = WidgetTransferenceDialog.$stable;
        this.dialog.dismiss();
    }
}
