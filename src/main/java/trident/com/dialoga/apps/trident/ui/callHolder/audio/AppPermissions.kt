/*
 * Builds the list of runtime permissions that calls still need, checking each one through
 * ContextCompat. Newer permissions are checked only on the Android versions that define them. The
 * notification permission is included only until PreferenceUtils records that it was requested.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class AppPermissions @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceUtils: PreferenceUtils
) {
    // True when the permission has not been granted
    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
    }

    /**
     * The array follows the order of the checks: audio, own calls, phone, notifications,
     * full-screen intent. An empty array means nothing is missing.
     */
    fun getMissingPermissions(): Array<String> {
        val permissions = mutableListOf<String>()
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasPermission(Manifest.permission.MANAGE_OWN_CALLS)) {
                permissions.add(Manifest.permission.MANAGE_OWN_CALLS)
            }
        }
        if (hasPermission(Manifest.permission.CALL_PHONE)) {
            permissions.add(Manifest.permission.CALL_PHONE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both conditions must hold, so once the request flag is set, the permission is left
            // out even while it is still denied.
            if (hasPermission(Manifest.permission.POST_NOTIFICATIONS) && !preferenceUtils.isPushNotificationPermissionRequested) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (hasPermission(Manifest.permission.USE_FULL_SCREEN_INTENT)) {
                permissions.add(Manifest.permission.USE_FULL_SCREEN_INTENT)
            }
        }
        return permissions.toTypedArray()
    }
}
