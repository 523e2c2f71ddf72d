package trident.com.dialoga.apps.trident.messi

internal class StateObservableData(
    val payload: Any? = null,
    val action: String,
) {
    /**
     * An empty companion lets other code declare extensions on StateObservableData.Companion.
     */
    companion object
}
