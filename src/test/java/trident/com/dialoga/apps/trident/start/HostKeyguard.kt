package trident.com.dialoga.apps.trident.start

import android.app.Activity
import android.app.KeyguardManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowKeyguardManager

/**
 * The device's keyguard, for the start command. Android takes a request to dismiss it with no callback (the
 * callback is optional; the call screen passes none when it shows over the lock screen); Robolectric's
 * keyguard calls the absent callback and throws. Here a request with no callback is taken as Android takes it.
 */
@Implements(KeyguardManager::class)
class HostKeyguard : ShadowKeyguardManager() {
    @Implementation
    override fun requestDismissKeyguard(activity: Activity, callback: KeyguardManager.KeyguardDismissCallback?) {
        if (callback != null) super.requestDismissKeyguard(activity, callback)
    }
}
