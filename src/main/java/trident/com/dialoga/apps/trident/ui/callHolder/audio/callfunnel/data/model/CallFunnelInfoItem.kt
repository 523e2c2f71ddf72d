/*
 * Immutable record of one call funnel event, built by the mapper; the nullable fields may be
 * absent, and equality compares every field.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model

data class CallFunnelInfoItem(
    val action: String,
    val EVT: String,
    val SRV: String,
    val UID: String,
    val CH: String?,
    val ANI: String?,
    val DES: String,
    val EP: String,
    val LNG: String?,
    val CLI: String,
    val DDI: String?,
    val TIP: String?,
    val DESC: String?,
    val VAL: String?,
    val COD: String?,
    val UIDE: String?,
    val uid: String,
    val timestamp: Long,
)
