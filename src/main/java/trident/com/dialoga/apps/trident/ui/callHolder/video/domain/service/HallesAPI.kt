package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * Only joinRoom takes a URL and token; the rest address a room by roomId.
 */
interface HallesAPI {

    fun joinRoom(url: String, token: String)

    fun leaveRoom(roomId: String)

    fun endRoom(roomId: String)

    fun disconnect(roomId: String)

}
