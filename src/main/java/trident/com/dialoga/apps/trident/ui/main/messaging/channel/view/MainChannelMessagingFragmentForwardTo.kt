/*
 * Forwards the selected messages to a target channel, then posts a ForwardOrReplyTask for that
 * channel to the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.util.Log
import trident.com.dialoga.apps.trident.pojos.SendableType

internal suspend fun MainChannelMessagingFragment.forwardTo(channelId: String, channelType: SendableType) {
    try {
        messagingViewModel.forwardChannelMessagesUseCase.forwardMessages(channelId, channelType, selectedMessages())
    } catch (e: Exception) {
        Log.d(MainChannelMessagingFragment.TAG, e.toString())
        // A failed forward is only logged. Returning here keeps the UI task from running after a
        // failure.
        return
    }
    try {
        activity?.runOnUiThread(ForwardOrReplyTask(this, channelId, channelType, 0))
    } catch (e: Exception) {
        Log.d(MainChannelMessagingFragment.TAG, e.toString())
    }
}
