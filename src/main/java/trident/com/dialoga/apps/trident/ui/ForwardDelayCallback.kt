/*
 * Schedules a MainActivityRunnable for the chosen forward destination one second after invoke. The
 * mode is mapped to the runnable's mode: 0 gives 1, 1 gives 0, and any other value gives 2.
 */
package trident.com.dialoga.apps.trident.ui

import android.os.Handler
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination

class ForwardDelayCallback(
    val activity: MainActivity,
    val fragment: MainFragment,
    val mode: Int
) : (ForwardDestination) -> Unit {
    override fun invoke(destination: ForwardDestination) {
        when (mode) {
            // Handler() binds to the calling thread's Looper, so invoke must run on a thread that
            // has one.
            0 -> Handler().postDelayed(
                MainActivityRunnable(activity, destination, fragment, 1),
                1000L
            )
            1 -> Handler().postDelayed(
                MainActivityRunnable(activity, destination, fragment, 0),
                1000L
            )
            else -> Handler().postDelayed(
                MainActivityRunnable(activity, destination, fragment, 2),
                1000L
            )
        }
    }
}
