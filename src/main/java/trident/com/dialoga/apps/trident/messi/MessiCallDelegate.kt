package trident.com.dialoga.apps.trident.messi

/**
 * Has the same single callback as MessiCallObserver, keyed by the action string, plus the call's
 * requests to its client.
 */
interface MessiCallDelegate {
    fun onStateChanged(stateData: StateObservableData)

    fun showOngoingCallNotification()

    fun onCallConnected() {}
}
