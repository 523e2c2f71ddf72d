/*
 * One callback receives every state change, and the changes are told apart by their action string.
 */
package trident.com.dialoga.apps.trident.messi

interface MessiCallObserver {
    fun onStateChanged(stateData: StateObservableData)
}
