/*
 * Builds the presence Socket.IO socket and attaches the current session as query parameters: user
 * id, latest auth token, device id, notification id and the device's time zone. Query encoding and
 * socket options are handled by the SocketFactory object.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.client.Socket
import java.util.Date
import java.util.TimeZone
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.comms.ServerAddress

class MezuSessionSocketFactory constructor(
    socketFactory: SocketFactory,
    private val userDataSource: UserDataSource,
    private val authTokenDataSource: AuthTokenDataSource
) : SocketIOFactory {

    override fun createSocket(): Socket {
        // A missing user, field or token becomes an empty string, so a socket is still built with
        // blank values.
        val userId = userDataSource.getUser()?.userId.orEmpty()
        val token = authTokenDataSource.getLatestToken().orEmpty()
        val duid = userDataSource.getUser()?.duid.orEmpty()
        val notificationId = userDataSource.getUser()?.gcmId.orEmpty()
        // This is the offset in minutes at the current instant, daylight saving included; for
        // example, 3600000 ms becomes "60".
        val timeZoneOffset = (TimeZone.getDefault().getOffset(Date().time) / 60000).toString()
        val timeZoneString = TimeZone.getDefault().id
        return SocketFactory.createSocket(
            ServerAddress.url("https://presence.example"),
            "/presence-im/",
            mapOf(
                "userId" to userId,
                "token" to token,
                "duid" to duid,
                "deviceType" to 1,
                "notificationId" to notificationId,
                "timeZoneOffset" to timeZoneOffset,
                "timeZone" to timeZoneString
            )
        )
    }
}
