/*
 * Routes one JSON payload to one of ten MezuNotifier callbacks, chosen by an integer fixed at
 * construction. Because the class is a Function1 over the notifier, an instance can be passed
 * wherever a one-argument callback taking a MezuNotifier is expected.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

/**
 * Hands [payload] to the [MezuNotifier] callback selected by [caseIndex].
 */
class NotifierJsonDispatch(
    val payload: JSONObject,
    val caseIndex: Int
) : Function1<MezuNotifier, Unit> {

    /**
     * Indices 0 through 8 each map to their own callback. Any other value, including negatives and
     * 9 or more, falls to onResultReceived, so an out-of-range index never throws here.
     */
    override fun invoke(mezuNotifier: MezuNotifier) {
        when (this.caseIndex) {
            0 -> {
                mezuNotifier.onEventReceived(this.payload)
                return
            }
            1 -> {
                mezuNotifier.onUpdateReceived(this.payload)
                return
            }
            2 -> {
                mezuNotifier.onChangeReceived(this.payload)
                return
            }
            3 -> {
                mezuNotifier.onStateReceived(this.payload)
                return
            }
            4 -> {
                mezuNotifier.onStatusReceived(this.payload)
                return
            }
            5 -> {
                mezuNotifier.onDataReceived(this.payload)
                return
            }
            6 -> {
                mezuNotifier.onInfoReceived(this.payload)
                return
            }
            7 -> {
                mezuNotifier.onNoticeReceived(this.payload)
                return
            }
            8 -> {
                mezuNotifier.onSyncReceived(this.payload)
                return
            }
            else -> {
                mezuNotifier.onResultReceived(this.payload)
                return
            }
        }
    }

}
