package trident.com.dialoga.apps.trident.messi

/**
 * Has the same single callback as MessiCallObserver, keyed by the action string.
 */
internal interface MessiCallDelegate {
    fun onStateChanged(stateData: StateObservableData)
}
