/*
 * Handles a notice that an incoming video call was accepted. If the JSON's messageId does not
 * contain the signed-in user's duid, the stored video call's hold is ended. With no signed-in user
 * or no stored video call, nothing happens.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class IncomingVideoCallAcceptedUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    fun onVideoCallAccepted(it: JSONObject) {
        val currentUser = userDataSource.getUser()
        if (currentUser != null) {
            // getString throws a JSONException when messageId is missing.
            val answeredMessageId: String = it.getString("messageId")
            // Answered on another device of the same user
            if (!answeredMessageId.contains(currentUser.duid)) {
                hallesVideoCallDataSource.videoCall?.onEndHold()
            }
        }
    }
}
