/*
 * Forwards a long press to DialPhoneFragment.onPositionLongClick with the position captured at
 * construction.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.view.View;

public final class DialPhonePositionLongClickListener implements View.OnLongClickListener {
    public final DialPhoneFragment fragment;
    public final int position;

    public DialPhonePositionLongClickListener(DialPhoneFragment dialPhoneFragment, int i) {
        this.fragment = dialPhoneFragment;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The handler's boolean goes straight back to Android and tells it whether the long press
        // was consumed.
        return DialPhoneFragment.onPositionLongClick(this.fragment, this.position);
    }
}
