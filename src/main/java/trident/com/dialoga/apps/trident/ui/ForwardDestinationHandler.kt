/*
 * Forwards to a destination after a one-second delay, using a Handler on the calling thread's
 * Looper. The mode is mapped to a ForwardRunnable mode: 0 gives 3, 1 gives 2, and any other value
 * gives 0.
 */
package trident.com.dialoga.apps.trident.ui

import android.os.Handler
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination

class ForwardDestinationHandler(val fragment: MainFragment, val mode: Int) :
    (ForwardDestination) -> Unit {
    override fun invoke(destination: ForwardDestination) {
        when (mode) {
            0 -> {
                // ForwardRunnable sends 3 through its else branch and treats 0 and 2 alike, so
                // every mode here ends in navigation.
                Handler().postDelayed(
                    ForwardRunnable(fragment, destination, 3),
                    1000L
                )
            }
            1 -> Handler().postDelayed(
                ForwardRunnable(fragment, destination, 2),
                1000L
            )
            else -> {
                Handler().postDelayed(
                    ForwardRunnable(fragment, destination, 0),
                    1000L
                )
            }
        }
    }
}
