/*
 * Declares the operations on external conversations: listing them and reading details, accepting,
 * rejecting, closing, marking as read, sending templates, starting new ones and several kinds of
 * transfer. Every operation except the bot and template lookups takes one request entity from the
 * entities package. The suspend members return data and must be called from a coroutine. The
 * others return nothing, so any outcome has to reach the caller by another route.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service

import kotlin.Throws
import org.json.JSONException
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptPendingExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CancelExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ChannelTransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CloseExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationDetailsResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.FetchExternalConversationsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.FetchExternalConversationsResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.GetExternalConversationDetailsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.GroupTransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.MarkAsReadExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.NewConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.RejectExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.RejectExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.SendExternalConversationTemplateRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.TransferExternalConversationRequest

interface ExternalConversationAPI {
    /**
     * Suspends until the implementation produces a response for the given request, so callers need
     * a coroutine scope.
     */
    suspend fun fetchExternalConversations(
        request: FetchExternalConversationsRequest,
    ): FetchExternalConversationsResponse

    /**
     * This is a plain function with no return value, so if the implementation blocks, it blocks
     * the caller's thread.
     */
    fun acceptPendingExternalConversation(
        request: AcceptPendingExternalConversationRequest,
    )

    fun rejectExternalConversation(
        request: RejectExternalConversationRequest,
    )

    fun closeExternalConversation(
        request: CloseExternalConversationRequest,
    )

    fun markExternalConversationAsRead(
        request: MarkAsReadExternalConversationRequest,
    )

    /**
     * The Throws annotation puts JSONException in the JVM signature, so Java callers must handle
     * it. Kotlin callers are not forced to handle it, but it can still reach them.
     */
    @Throws(JSONException::class)
    fun sendExternalConversationTemplate(
        request: SendExternalConversationTemplateRequest,
    )

    /**
     * Returns the same bot type that ExternalConversationCreationBotsDataSource holds, so the
     * result can be passed straight to setBots.
     */
    suspend fun getExternalConversationBots(): List<ExternalConversationBot>

    /**
     * A template is looked up by bot and name together, and the result has the type that
     * ExternalConversationTemplateParametersDataSource stores.
     */
    suspend fun getExternalConversationTemplate(
        bot: ExternalConversationBot,
        name: String,
    ): ExternalConversationTemplate

    suspend fun getExternalConversationDetails(
        request: GetExternalConversationDetailsRequest,
    ): ExternalConversationDetailsResponse

    /**
     * Each of the three transfer variants takes its own request type.
     * TransferExternalConversationRequest carries the origin and destination users, the time zone
     * fields and tms.
     */
    fun channelTransferExternalConversation(
        request: ChannelTransferExternalConversationRequest,
    )

    fun groupTransferExternalConversation(
        request: GroupTransferExternalConversationRequest,
    )

    fun transferExternalConversation(
        request: TransferExternalConversationRequest,
    )

    /**
     * Accepting, rejecting and cancelling a transfer are separate calls, each with its own request
     * type, and none of them returns a value.
     */
    fun acceptExternalConversationTransfer(
        request: AcceptExternalConversationTransferRequest,
    )

    fun rejectExternalConversationTransfer(
        request: RejectExternalConversationTransferRequest,
    )

    fun cancelExternalConversationTransfer(
        request: CancelExternalConversationTransferRequest,
    )

    /**
     * Declared to throw JSONException for the same reason as sendExternalConversationTemplate.
     */
    @Throws(JSONException::class)
    fun newConversation(
        request: NewConversationRequest,
    )

}
