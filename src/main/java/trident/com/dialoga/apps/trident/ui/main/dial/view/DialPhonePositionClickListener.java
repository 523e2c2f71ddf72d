/*
 * Forwards a plain click to DialPhoneFragment.onPositionClick with the position captured when the
 * listener was built, so each item view carries its own fixed index.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.view.View;

public final class DialPhonePositionClickListener implements View.OnClickListener {
    public final DialPhoneFragment fragment;
    public final int position;

    public DialPhonePositionClickListener(DialPhoneFragment dialPhoneFragment, int i) {
        this.fragment = dialPhoneFragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialPhoneFragment.onPositionClick(this.fragment, this.position);
    }
}
