/*
 * Walks every page of the external conversations endpoint for the current user, asking for each
 * page by cursor until the server marks one as final. The page contents themselves are neither
 * returned nor stored here; only the paging fields of each response are used. Any Exception thrown
 * while paging is logged as a warning and ends the call, so the caller gets no signal of failure.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.FetchExternalConversationsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class FetchExternalConversationsUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val conversationApi: ExternalConversationAPI,
    private val logger: LoggerApi
) {

    suspend operator fun invoke() {
        // Without a user, no request is made.
        val user = userDataSource.getUser() ?: return

        try {
            var isLastPage = false
            // Zero requests the first page, and each later request passes the previous response's
            // next value.
            var cursor: Long = 0L
            // The time zone and now are captured once before the loop, so every page request
            // carries the same timestamp and offset.
            val timezone = TimeZone.getDefault()
            val now = Date()
            // Page through the results until the server reports completion
            while (!isLastPage) {
                val response = conversationApi.fetchExternalConversations(
                    FetchExternalConversationsRequest(
                        user.userId,
                        user.duid,
                        timezone.getOffset(now.time) / 60000,
                        timezone.id,
                        now.time,
                        cursor
                    )
                )
                // Only isFinal and next are read from each response. The loop repeats until
                // isFinal is true.
                isLastPage = response.isFinal
                cursor = response.next
            }
        } catch (e: Exception) {
            // Only the exception's toString is logged, and it is not rethrown.
            logger.logWarning(LOG_TAG, e.toString())
        }
    }

    companion object {
        /**
         * Tag attached to the warning logged when paging fails.
         */
        private const val LOG_TAG = "FetchExternalConversationsUseCase"
    }
}
