/*
 * Decides ConnectionService support from the package manager each time the property is read.
 */
package trident.com.dialoga.apps.trident.messi

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal class PackageManagerConnectionServiceCapability(
    private val context: Context,
) : ConnectionServiceCapability {

    override val isSupported: Boolean
        get() {
            val packageManager = context.packageManager

            // On Android 13 and later, either FEATURE_TELECOM or FEATURE_CONNECTION_SERVICE is
            // enough, and FEATURE_TELECOM is only read on those releases, which added it. Earlier
            // releases need FEATURE_CONNECTION_SERVICE. Both branches also require Android 8 (O)
            // or later.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)
                        || packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE))
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            } else {
                (packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            }
        }
}
