package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * The video-call messages sent to another user: the room invite, busy, reject and accept.
 */
interface HallesAPI {

    fun startVideoCall(contactId: String, roomName: String)

    fun sendBusy(destinationNumber: String)

    fun rejectCall(origin: String)

    fun acceptIncomingCall(origin: String)

}
