/*
 * Holds an action string plus an optional payload, with getters that return them unchanged.
 */
package trident.com.dialoga.apps.trident.messi

class StateObservableData(
    val payload: Any? = null,
    val action: String,
) {
    fun getType(): String = action

    fun getData(): Any? = payload

    companion object
}
