package trident.com.dialoga.apps.trident.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PushNotificationsAvailabilityChecker @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManager
) {

    /**
     * Returns true when the app may not show notifications: from Android 13 on the
     * POST_NOTIFICATIONS permission is checked, before that the system notification setting.
     */
    fun isNotificationsDisabled(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below Android 7.0 no setting is read, and notifications always count as enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                !notificationManager.areNotificationsEnabled()
            } else false
        } else {
            // Only an explicit permission denial counts as disabled; the system notification
            // toggle is not read on Android 13 and up.
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
        }
    }
}
