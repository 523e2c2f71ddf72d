/*
 * Click listener that forwards a tap to one of ChangeStatusPopupFragment's static status setters,
 * chosen by the action code fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import android.view.View;

public final class ChangeStatusClickListener implements View.OnClickListener {
  public final int action;

  public final ChangeStatusPopupFragment fragment;

  public ChangeStatusClickListener(ChangeStatusPopupFragment fragment, int param) {
    this.action = param;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Codes 0 to 3 pick available, idle, do-not-disturb and come-back-soon. Any other value, such
    // as 4 or -1, falls to out of work.
    switch (action) {
      case 0:
        ChangeStatusPopupFragment.setAvailable(this.fragment);
        break;
      case 1:
        ChangeStatusPopupFragment.setIdle(this.fragment);
        break;
      case 2:
        ChangeStatusPopupFragment.setDoNotDisturb(this.fragment);
        break;
      case 3:
        ChangeStatusPopupFragment.setComeBackSoon(this.fragment);
        break;
      default:
        ChangeStatusPopupFragment.setOutOfWork(this.fragment);
        break;
    }
  }
}
