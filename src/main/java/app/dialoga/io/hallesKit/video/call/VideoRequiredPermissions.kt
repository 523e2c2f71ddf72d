/*
 * Works out which Android runtime permissions a video call still lacks, checking each one against
 * the app's current grants and the device's API level. getRequiredPermissions() and
 * getOptionalPermissions() return only the permissions that are denied, so an empty array means
 * nothing needs requesting. isBackgroundLocationRequired() reports whether background location
 * still has to be asked for.
 */
package app.dialoga.io.hallesKit.video.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class VideoRequiredPermissions(
    private val context: Context
) {

    fun getRequiredPermissions(): Array<String>
    {
        val permissions = arrayListOf<String>()

        // The microphone is checked on every API level, before any version-specific permission.
        if(isMicrophonePermissionNotAvailable())
            permissions.add(Manifest.permission.RECORD_AUDIO)

        // Only the first matching branch runs. API 31 and up asks only for BLUETOOTH_CONNECT, API
        // 29 and 30 ask for fine and background location, and older releases ask for coarse
        // location and BLUETOOTH_ADMIN. For example, on API 30 with the microphone granted and
        // both location permissions denied, the result is [ACCESS_FINE_LOCATION,
        // ACCESS_BACKGROUND_LOCATION].
        when
        {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            {
                if(isBluetoothConnectNotAvailable())
                    permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            {
                if(isLocationNotAvailable())
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

                if(isBackgroundLocationNotAvailable())
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            else ->
            {
                if(isPermissionNotAvailable(Manifest.permission.ACCESS_COARSE_LOCATION))
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)

                if(isBluetoothNotAvailable())
                    permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
            }
        }

        return permissions.toTypedArray()
    }

    fun getOptionalPermissions(): Array<String>
    {
        val permissions = arrayListOf<String>()

        // The camera is returned only here and never appears in the required list.
        if(isCameraNotAvailable())
            permissions.add(Manifest.permission.CAMERA)

        return permissions.toTypedArray()
    }

    fun isBackgroundLocationRequired(): Boolean
    = when {
        isPermissionAvailable(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> false
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> false
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> true
        else -> false
    }

    private fun isPermissionAvailable(permission: String)
    = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun isPermissionNotAvailable(permission: String)
    = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED

    private fun isMicrophonePermissionNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.RECORD_AUDIO)

    private fun isCameraNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.CAMERA)

    private fun isLocationNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun isBackgroundLocationNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private fun isBluetoothNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.BLUETOOTH_ADMIN)

    private fun isBluetoothConnectNotAvailable()
    = isPermissionNotAvailable(Manifest.permission.BLUETOOTH_CONNECT)
}
