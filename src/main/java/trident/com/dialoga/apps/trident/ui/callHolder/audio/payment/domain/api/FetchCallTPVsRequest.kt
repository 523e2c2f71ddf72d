/*
 * Request for fetchCallTPVs: user credentials plus time zone, offset in minutes and
 * epoch-millisecond timestamp.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api

data class FetchCallTPVsRequest(
    val userId: String,
    val token: String,
    val duid: String,
    val timeZone: String,
    val timeZoneOffset: Int,
    val tms: Long
)
