/*
 * Sends a click on a popup option to one of two static DialPhoneFragment handlers. It passes the
 * PopupWindow along with the fragment so the handler can act on the popup the click came from.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.view.View;
import android.widget.PopupWindow;

public final class DialPhonePopupClickListener implements View.OnClickListener {
    public final int action;
    public final DialPhoneFragment fragment;
    public final PopupWindow popupWindow;

    public DialPhonePopupClickListener(DialPhoneFragment dialPhoneFragment, PopupWindow popupWindow, int i) {
        this.action = i;
        this.fragment = dialPhoneFragment;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialPhoneFragment.onFirstPopupOptionClick(this.fragment, this.popupWindow);
                return;
            // Only action 0 picks the first option; every other value picks the second.
            default:
                DialPhoneFragment.onSecondPopupOptionClick(this.fragment, this.popupWindow);
                return;
        }
    }
}
