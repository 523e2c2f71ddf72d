/*
 * Builds a HallesCall wired to its own socket signaling. Each call gets a fresh SocketConnection
 * to the configured host and a VideoCallSocketSignaling over that connection. The same signaling
 * object fills two constructor slots of HallesCall. Its delegate is then pointed back at the call,
 * so events from the socket reach the call.
 */
package app.dialoga.io.hallesKit.video

import android.content.Context
import app.dialoga.io.hallesKit.connection.SocketConnection
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling
import java.net.URISyntaxException

class VideoCallFactory(
    private val context: Context,
    private val hallesConnectionConstants: HallesConnectionConstants,
    private val videoPeerDelegateFactory: VideoPeerDelegateFactory
) {

    @Throws(URISyntaxException::class)
    fun getVideoCall(params: VideoCallParams): HallesCall {
        val socketConnection = SocketConnection(hallesConnectionConstants.host, null)
        val videoCallSocketSignaling = VideoCallSocketSignaling(socketConnection)
        val videoCall = HallesCall(
            params.isOutgoing,
            params,
            videoCallSocketSignaling,
            videoCallSocketSignaling,
            context,
            videoPeerDelegateFactory
        )

        // This must come after construction because the delegate belongs to the call, and the call
        // needs the signaling object first. Until this line, signaling events have no delegate to
        // reach.
        videoCallSocketSignaling.delegate = videoCall.videoCallSocketSignalingDelegate
        return videoCall
    }

}
