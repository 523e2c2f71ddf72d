/*
 * Holds one call funnel event as ready-to-show strings, one per column.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation

data class CallFunnelInfoRow(
    val time: String,
    val event: String,
    val ani: String,
    val service: String,
    val language: String,
    val otherFields: String,
)
