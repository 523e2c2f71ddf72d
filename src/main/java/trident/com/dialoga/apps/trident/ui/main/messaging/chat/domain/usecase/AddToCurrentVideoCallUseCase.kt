/*
 * Invites a member into the current video call, reusing the room id of the call held by
 * hallesVideoCallDataSource.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class AddToCurrentVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val hallesAPI: HallesAPI
) {

    fun addToCurrentCall(toMemberId: String) {

        // If either videoCall or its call is null, the block is skipped and no video call is
        // started.
        hallesVideoCallDataSource.videoCall?.call?.let {
            val callRoomId = it.params.roomId
            hallesAPI.startVideoCall(toMemberId, callRoomId)
        }

    }

}
