/*
 * Dialog click handler that opens the system screen for this app's notification settings, then
 * closes the dialog.
 */
package trident.com.dialoga.apps.trident.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * NotificationSettingsListener — tıklandığında uygulamanın bildirim ayarları ekranını açar
 * ve diyaloğu kapatır.
 */
public final class NotificationSettingsListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public NotificationSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        Context context = this.activity;
        // The package is sent under both the unprefixed app_package key and
        // Settings.EXTRA_APP_PACKAGE, plus app_uid, so a settings screen reading either key finds
        // the app.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // Started from the activity context, so no NEW_TASK flag is needed.
        context.startActivity(intent);
        dialogInterface.dismiss();
    }
}
