package trident.com.dialoga.apps.trident.ui.callHolder.audio

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * CallRequiredPermissions is a utility class responsible for evaluating
 * which permissions required for call-related functionality have not yet been granted.
 *
 * This class checks permissions based on the Android version to determine
 * which permissions are actually needed and returns a list of missing ones.
 *
 * @param context The context used to check permission statuses.
 */
class CallRequiredPermissions @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Checks if a given permission is not yet granted.
     *
     * @param permission The permission string to check (e.g., Manifest.permission.RECORD_AUDIO)
     * @return true if the permission is missing; false if granted
     */
    private fun isPermissionMissing(permission: String): Boolean {
        // checkSelfPermission returns only GRANTED or DENIED, so anything not DENIED counts as
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Determines which permissions are required and returns those that are missing.
     *
     * The set of permissions required depends on the Android SDK version:
     * - Always checks RECORD_AUDIO
     * - If Android 12+ (SDK 31): checks BLUETOOTH_CONNECT
     * - If Android 10+ (SDK 29): checks ACCESS_FINE_LOCATION and ACCESS_BACKGROUND_LOCATION
     * - Below Android 10: checks ACCESS_COARSE_LOCATION and BLUETOOTH_ADMIN
     *
     * @return An array of permission strings that are currently missing
     */
    fun getMissingPermissions(): Array<String> {
        // An empty array means every required permission is already granted.
        val missingPermissions = mutableListOf<String>()

        if (isPermissionMissing(Manifest.permission.RECORD_AUDIO)) {
            missingPermissions.add(Manifest.permission.RECORD_AUDIO)
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                if (isPermissionMissing(Manifest.permission.BLUETOOTH_CONNECT)) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                if (isPermissionMissing(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                if (isPermissionMissing(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    missingPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
            else -> {
                if (isPermissionMissing(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (isPermissionMissing(Manifest.permission.BLUETOOTH_ADMIN)) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH_ADMIN)
                }
            }
        }

        // Duplicates cannot occur, because each permission is added at most once.
        return missingPermissions.toTypedArray()
    }

    /**
     * Determines whether background location permission should be explicitly requested.
     *
     * Returns true only on Android 10 and 11 (SDK 29 to 30) and only if
     * ACCESS_BACKGROUND_LOCATION is not already granted.
     *
     * @return true if ACCESS_BACKGROUND_LOCATION should be requested; false otherwise
     */
    fun shouldRequestBackgroundLocation(): Boolean {
        // This is checked first, so a granted permission yields false on every SDK level.
        val isAlreadyGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return if (isAlreadyGranted) {
            false
        } else {
            when {
                // On SDK 31+ getMissingPermissions never lists background location, so no separate
                // request is made there.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> false
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> true
                else -> false
            }
        }
    }
}
