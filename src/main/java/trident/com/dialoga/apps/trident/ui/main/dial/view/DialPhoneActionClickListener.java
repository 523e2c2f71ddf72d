/*
 * Turns a click on one of the dial screen's action views into a call to one of five static
 * handlers on DialPhoneFragment. The handler is picked by the action index fixed at construction,
 * so one listener class serves several views.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.view.View;

public final class DialPhoneActionClickListener implements View.OnClickListener {
    public final int action;
    public final DialPhoneFragment fragment;

    public DialPhoneActionClickListener(DialPhoneFragment dialPhoneFragment, int i) {
        this.action = i;
        this.fragment = dialPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialPhoneFragment.onFirstActionClick(this.fragment);
                return;
            case 1:
                DialPhoneFragment.onSecondActionClick(this.fragment);
                return;
            case 2:
                DialPhoneFragment.onThirdActionClick(this.fragment);
                return;
            case 3:
                DialPhoneFragment.onFourthActionClick(this.fragment);
                return;
            // Indices outside 0 to 3, negatives included, land here.
            default:
                DialPhoneFragment.onFifthActionClick(this.fragment);
                return;
        }
    }
}
