/*
 * Dispatches clicks on the logout dialog's views by a fixed id: 0 runs LogoutDialog.performLogout,
 * and any other id only dismisses the dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import android.view.View;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final LogoutDialog dialog;

    public LogoutDialogClickListener(LogoutDialog dialog, int clickId) {
        this.clickId = clickId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId){
            case 0: LogoutDialog.performLogout(dialog); break;
            default: dialog.dismiss(); break;
        }
    }
}
