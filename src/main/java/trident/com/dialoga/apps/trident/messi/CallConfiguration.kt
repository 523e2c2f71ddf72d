/*
 * Pairs a call destination with its ani and prints both inside braces.
 */
package trident.com.dialoga.apps.trident.messi

data class CallConfiguration(
    val destination: String,
    val ani: String,
) {
    override fun toString(): String {
        return String.format("{destination=%s, ani=%s}", destination, ani)
    }
}
