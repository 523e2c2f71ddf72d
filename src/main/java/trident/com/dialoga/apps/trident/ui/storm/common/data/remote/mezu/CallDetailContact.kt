/*
 * Plain holder of six integers, where lastResult and both scheduled fields may be null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

data class CallDetailContact(
    val list: Int,
    val registry: Int,
    val retry: Int,
    val lastResult: Int?,
    val scheduledDate: Int?,
    val scheduledTelephone: Int?
) {
    companion object
}
