/*
 * Builds Socket.IO sockets on the "/voice" path whose connection query carries the current user,
 * auth token, device and time-zone details. createSocket targets the server given by
 * ServerAddress, while createSocketForUrl sends the same parameters to a URL chosen by the caller.
 * Values are read at call time, so a socket created while no user or token is stored carries empty
 * userId, duid, notificationId and token.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import android.os.Build
import io.socket.client.Socket
import java.util.Date
import java.util.TimeZone
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.comms.ServerAddress

class MessiSessionSocketFactory(
    factory: SocketFactory,
    private val userDataSource: UserDataSource,
    private val authTokenDataSource: AuthTokenDataSource,
) : SocketIOFactory {

    override fun createSocket(): Socket {
        // A missing user or token becomes an empty string rather than failing. timeZoneOffset is
        // the current offset in minutes, including daylight saving. For example, UTC+2 gives
        // 7200000 ms, which becomes "120", and UTC-5 gives "-300".
        val params = mapOf(
                "userId" to userDataSource.getUser()?.userId.orEmpty(),
                "token" to authTokenDataSource.getLatestToken().orEmpty(),
                "duid" to userDataSource.getUser()?.duid.orEmpty(),
                "deviceType" to 1,
                "notificationId" to userDataSource.getUser()?.gcmId.orEmpty(),
                "timeZoneOffset" to (TimeZone.getDefault().getOffset(Date().getTime()) / 60 / 1000).toString(),
                "timeZone" to TimeZone.getDefault().id,
                "clientVersion" to "20181112",
                "reconnectionSupport" to true,
                "description" to (Build.BRAND + " " + Build.MODEL + " - (" + android.os.Build.VERSION.SDK_INT + ")"),
        )
        return SocketFactory.createSocket(ServerAddress.url("https://voice-sockets.example"), "/voice", params)
    }

    fun createSocketForUrl(url: String): Socket {
        // Uses the same parameters as createSocket; only the target URL differs.
        val params = mapOf(
                "userId" to userDataSource.getUser()?.userId.orEmpty(),
                "token" to authTokenDataSource.getLatestToken().orEmpty(),
                "duid" to userDataSource.getUser()?.duid.orEmpty(),
                "deviceType" to 1,
                "notificationId" to userDataSource.getUser()?.gcmId.orEmpty(),
                "timeZoneOffset" to (TimeZone.getDefault().getOffset(Date().getTime()) / 60 / 1000).toString(),
                "timeZone" to TimeZone.getDefault().id,
                "clientVersion" to "20181112",
                "reconnectionSupport" to true,
                "description" to (Build.BRAND + " " + Build.MODEL + " - (" + android.os.Build.VERSION.SDK_INT + ")"),
        )
        return SocketFactory.createSocket(url, "/voice", params)
    }
}
