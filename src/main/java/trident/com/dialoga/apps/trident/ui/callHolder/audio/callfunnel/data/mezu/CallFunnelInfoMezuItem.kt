/*
 * Holds one call-funnel event as parsed by Moshi, with each property bound to the JSON key of the
 * same spelling, so UID and uid are separate fields.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on a missing or null value for any non-null property that has no
 * default; nullable properties become null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class CallFunnelInfoMezuItem(
    @Json(name = "action") val action: String,
    @Json(name = "EVT") val EVT: String,
    @Json(name = "SRV") val SRV: String,
    @Json(name = "UID") val UID: String,
    @Json(name = "CH") val CH: String? = null,
    @Json(name = "ANI") val ANI: String? = null,
    @Json(name = "DES") val DES: String,
    @Json(name = "EP") val EP: String,
    @Json(name = "LNG") val LNG: String? = null,
    @Json(name = "CLI") val CLI: String,
    @Json(name = "DDI") val DDI: String? = null,
    @Json(name = "TIP") val TIP: String? = null,
    @Json(name = "DESC") val DESC: String? = null,
    @Json(name = "VAL") val VAL: String? = null,
    @Json(name = "COD") val COD: String? = null,
    @Json(name = "UIDE") val UIDE: String? = null,
    @Json(name = "uid") val uid: String,
    @Json(name = "timestamp") val timestamp: Long
)
