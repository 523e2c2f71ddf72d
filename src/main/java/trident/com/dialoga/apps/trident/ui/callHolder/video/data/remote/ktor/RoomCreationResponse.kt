/*
 * Decoded room-creation reply; removeSuffix drops only one trailing slash, so "a//" becomes "a/".
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor

import kotlinx.serialization.Serializable

@Serializable
data class RoomCreationResponse(
    val status: Int,
    val url: String,
    val shareUrl: String,
    val token: String?,
) {
    fun getUrlWithoutTrailingSlash(): String {
        return url.removeSuffix("/")
    }
}
