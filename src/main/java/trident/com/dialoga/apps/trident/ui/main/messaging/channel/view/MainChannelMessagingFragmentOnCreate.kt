/*
 * Loads the fragment's channel by ID. It retries the data store once on null and posts a
 * FragmentActionRunnable if the channel is still missing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal suspend fun MainChannelMessagingFragment.loadChannel() {
    channel = channelDataStore.get(channelId)
    if (channel == null) {
        channel = channelDataStore.get(channelId)
        if (channel == null) {
            activity?.runOnUiThread(FragmentActionRunnable(this, 9))
        }
    }
}
