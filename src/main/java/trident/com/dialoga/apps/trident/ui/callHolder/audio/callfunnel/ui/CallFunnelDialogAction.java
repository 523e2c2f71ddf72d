/*
 * A Kotlin Function0 that runs one of two actions on a CallFunnelDialogFragment, chosen by the
 * integer action code given at construction.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallFunnelDialogAction implements Function0 {
    public final int action;
    public final CallFunnelDialogFragment fragment;

    public CallFunnelDialogAction(CallFunnelDialogFragment callFunnelDialogFragment, int action) {
        this.action = action;
        this.fragment = callFunnelDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 0 returns whatever CallFunnelDialogFragment.readCallUid yields for the fragment.
        // Any other code, for example 1, dismisses the fragment's dialog and returns Unit.
        switch (this.action) {
            case 0:
                return CallFunnelDialogFragment.readCallUid(this.fragment);
            default:
                Dialog dialog = this.fragment.getDialog();
                // getDialog() can be null when the fragment has no dialog, so the dismiss step is
                // skipped in that case rather than throwing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
