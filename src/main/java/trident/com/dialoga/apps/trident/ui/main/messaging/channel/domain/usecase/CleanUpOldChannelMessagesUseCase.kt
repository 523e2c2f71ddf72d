/*
 * Caps each stored channel or group at 1000 messages. cleanUpOldMessages first checks for a
 * logged-in user on the calling thread. It then launches on the shared TridentScope with the IO
 * dispatcher. There it reads every channel from ChannelDataStore, counts its messages and asks
 * deleteOldestMessages to remove the surplus. Any exception ends the pass and is logged, not
 * rethrown.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource

class CleanUpOldChannelMessagesUseCase @Inject constructor(
    private val channelDataStore: ChannelDataStore,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val userDataSource: UserDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) {
    companion object {
        private const val TAG = "CleanUpOldChannelMessagesUseCase"
    }

    /**
     * Returns at once while the work runs later, so callers can neither wait for it nor see its
     * failures.
     */
    fun cleanUpOldMessages() {
        // Current user ID, null when no user is logged in
        val currentUserId = userDataSource.getUser()?.userId

        // If there's no logged-in user, do not perform cleanup
        if (currentUserId == null) return

        tridentScope.launch(Dispatchers.IO) {
            try {
                // Get all stored channels
                val channels = channelDataStore.getAll()

                val maxMessagesPerChannel = 1000

                // For each channel, check and delete excess messages
                for (channel in channels) {
                    // getChannelOrGroupId() supplies the key for both the count and the delete, so
                    // channels and groups are trimmed the same way.
                    val messageCount = channelMessageDataSource.countChannelMessages(
                        channel.getChannelOrGroupId()
                    )

                    if (messageCount > maxMessagesPerChannel) {
                        // Example: a channel with 1250 messages gets 250 deleted, while one with
                        // exactly 1000 is skipped by the strict comparison.
                        val messagesToDelete = messageCount - maxMessagesPerChannel
                        channelMessageDataSource.deleteOldestMessages(
                            channelId = channel.getChannelOrGroupId(),
                            countToDelete = messagesToDelete
                        )
                    }
                }
            } catch (e: Exception) {
                // One catch wraps the whole loop, so channels after the failing one are not
                // trimmed in this pass.
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }
}
