/*
 * Sends video call signalling for the current user: starting a call, answering busy, rejecting and
 * accepting. Each method reads the stored user, takes the device's default time zone and its
 * current offset, wraps them with the peer id in a request object and hands it to the connection
 * protocol. If no user is stored, nothing is sent.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI

class MezuHallesAPI @Inject constructor(
    private val userDataSource: UserDataSource,
    private val connectionProtocol: ConnectionProtocol,
) : HallesAPI {

    // Time zone offsets are sent in minutes.
    override fun startVideoCall(contactId: String, roomName: String) {
        // A null user ends the method silently, and the caller gets no error or signal.
        val user = this.userDataSource.getUser() ?: return
        val now = Date()
        // The default zone is read on each call, so a zone change on the device shows up in the
        // next request.
        val timeZone = TimeZone.getDefault()
        // No handlers are passed, so none of these methods waits for or reads a reply.
        connectionProtocol.attachHandlers(
            emitable = MezuHallesVideoRequest(
                timeZone = timeZone.id,
                text = roomName,
                to = contactId,
                duid = user.duid,
                userId = user.userId,
                timeZoneOffset = timeZone.getOffset(now.time) / 60_000,
            ),
            handlers = emptyArray(),
        )
    }

    override fun sendBusy(destinationNumber: String) {
        val user = this.userDataSource.getUser() ?: return
        // The instant fixes the offset for getOffset, which returns milliseconds with daylight
        // saving included; dividing by 60,000 gives minutes, so 19,800,000 ms for UTC+5:30 becomes
        // 330 and -18,000,000 ms becomes -300.
        val now = Date()
        val timeZone = TimeZone.getDefault()
        connectionProtocol.attachHandlers(
            emitable = MezuBusyHallesVideoRequest(
                duid = user.duid,
                userId = user.userId,
                timeZone = timeZone.id,
                to = destinationNumber,
                timeZoneOffset = timeZone.getOffset(now.time) / 60_000,
            ),
            handlers = emptyArray(),
        )
    }

    override fun rejectCall(origin: String) {
        val user = this.userDataSource.getUser() ?: return
        val now = Date()
        val timeZone = TimeZone.getDefault()
        connectionProtocol.attachHandlers(
            MezuRejectHallesVideoRequest(
                timeZone = timeZone.id,
                to = origin,
                duid = user.duid,
                userId = user.userId,
                timeZoneOffset = timeZone.getOffset(now.time) / 60_000,
            ),
            handlers = emptyArray(),
        )
    }

    override fun acceptIncomingCall(origin: String) {
        val user = this.userDataSource.getUser() ?: return
        val now = Date()
        val timeZone = TimeZone.getDefault()
        connectionProtocol.attachHandlers(
            MezuAcceptIncomingHallesVideoRequest(
                timeZone = timeZone.id,
                to = origin,
                duid = user.duid,
                userId = user.userId,
                timeZoneOffset = timeZone.getOffset(now.time) / 60_000,
            ),
            handlers = emptyArray(),
        )
    }
}
