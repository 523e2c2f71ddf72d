/*
 * Connects the app's external-conversation operations to a socket link. Four suspending calls each
 * park their continuation in a field, send an event through connectionProtocol.attachHandlers, and
 * wait until a reply path resumes it. For bots and templates this class registers its own
 * SocketHandler. Fetch and details replies must be fed in from outside through
 * failFetchConversations, completeFetchConversations or handleConversationDetailsResponse. All
 * other calls build an event or a JSONObject from the request and send it without waiting for an
 * answer.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptPendingExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CancelExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ChannelTransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CloseExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationDetailsResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplateParameter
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
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

/**
 * connectionProtocol carries typed events and reply handlers, socketMezuPresenceController emits
 * raw JSONObjects, userDataSource supplies the current user for newConversation, and the decoder
 * parses bot and template replies.
 */
class MezuExternalConversationAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val socketMezuPresenceController: SocketMezuPresenceController,
    private val userDataSource: UserDataSource,
    private val moshiExternalConversationCreationDecoder: MoshiExternalConversationCreationDecoder,
): ExternalConversationAPI {

    /**
     * Each of these four fields holds at most one pending call of its kind. It is set before the
     * request goes out and reset to null once resumed, so a later reply that finds null resumes
     * nothing.
     */
    private var fetchConversationsContinuation: CancellableContinuation<FetchExternalConversationsResponse>? = null
    private var conversationDetailsContinuation: CancellableContinuation<ExternalConversationDetailsResponse>? = null
    private var botsContinuation: CancellableContinuation<List<ExternalConversationBot>>? = null
    private var templateParametersContinuation: CancellableContinuation<ExternalConversationTemplate>? = null

    // Sent as the JSON argument of the "/whatsapp" command text
    @Serializable
    data class WhatsappPayload(
        val type: String,
        val userId: String,
        val tel: String,
        val bot: String,
        val startWithVA: Boolean
    )

    /**
     * Suspends until completeFetchConversations or failFetchConversations is called. No reply
     * handler is registered here, so whatever receives the server's answer must call one of them.
     */
    override suspend fun fetchExternalConversations(request: FetchExternalConversationsRequest): FetchExternalConversationsResponse {
        return suspendCancellableCoroutine { cont ->
            fetchConversationsContinuation = cont
            // The continuation is stored before the event is attached, so a reply that arrives at
            // once can already find it.
            connectionProtocol.attachHandlers(
                FetchExternalConversationsEvent(
                    next = request.next,
                    userId = request.userId,
                    timeZone = request.timeZone,
                    tms = request.tms,
                    timeZoneOffset = request.timeZoneOffset,
                    duid = request.duid
                )
            )
        }
    }

    /**
     * Suspends until handleConversationDetailsResponse parses the reply and resumes this
     * continuation.
     */
    override suspend fun getExternalConversationDetails(request: GetExternalConversationDetailsRequest): ExternalConversationDetailsResponse {
        return suspendCancellableCoroutine { cont ->
            conversationDetailsContinuation = cont
            connectionProtocol.attachHandlers(
                GetExternalConversationDetailsEvent(
                    userId = request.userId,
                    duid = request.duid,
                    convId = request.convId,
                    next = request.next,
                    timeZoneOffset = request.timeZoneOffset,
                    timeZone = request.timeZone,
                    tms = request.tms
                )
            )
        }
    }

    /**
     * Fails the pending fetch with the given exception. The safe call makes it a no-op when
     * nothing is pending, and clearing the field makes a second call a no-op too.
     */
    fun failFetchConversations(exception: Exception) {
        fetchConversationsContinuation?.resumeWithException(exception)
        fetchConversationsContinuation = null
    }

    /**
     * Resumes the pending fetch with the paging stamp and the flag for whether more pages follow.
     */
    fun completeFetchConversations(tms: Long, next: Boolean) {
        val response = FetchExternalConversationsResponse(tms, next)
        fetchConversationsContinuation?.resume(response)
        fetchConversationsContinuation = null
    }

    /**
     * Turns a details reply into an ExternalConversationDetailsResponse and resumes the waiting
     * getExternalConversationDetails call, or fails that call when the payload cannot be parsed.
     */
    fun handleConversationDetailsResponse(response: JSONObject) {
        try {
            // getJSONObject, getString and getJSONArray throw JSONException when a key is missing,
            // which sends control to the catch below. isFinal and translation fall back to false.
            val text = response.getJSONObject("text")
            val convId = text.getString("convId")
            val isFinal = text.optBoolean("isFinal", false)
            val convData = text.getJSONArray("convData")
            val translation = text.optBoolean("translation")

            val messages = arrayListOf<ExternalConversationMessage>()
            val length = convData.length()
            var tms = Long.MAX_VALUE

            for (i in 0 until length) {
                // Each convData entry is itself a JSON string and is parsed a second time. A
                // malformed entry throws JSONException and fails the whole call.
                val messageString = convData.getString(i)
                val messageJson = JSONObject(messageString)
                // Keeps the smallest timestamp seen. optLong yields 0 when "timestamp" is absent,
                // so one entry without it makes the date 0. Example: timestamps 1700, 1500, 1600
                // give 1500.
                tms = min(tms, messageJson.optLong("timestamp"))
                // Entries that fromJson maps to null are dropped from the list, but their
                // timestamps were already counted above.
                ExternalConversationMessage.fromJson(messageJson, null)?.let { message ->
                    messages.add(message)
                }
            }

            // An empty convData never lowers the Long.MAX_VALUE start, so the date is set to 0
            // instead.
            if (tms == Long.MAX_VALUE) tms = 0L
            val result = ExternalConversationDetailsResponse(
                convId = convId,
                isFinal = isFinal,
                date = tms,
                translation = translation,
                messages = messages
            )
            conversationDetailsContinuation?.resume(result)
        } catch (e: JSONException) {
            conversationDetailsContinuation?.resumeWithException(e)
        }
        // Cleared after both success and failure, so a repeated reply does not resume the same
        // continuation twice.
        conversationDetailsContinuation = null
    }

    /**
     * Fire-and-forget: the event is attached and no reply is awaited.
     */
    override fun markExternalConversationAsRead(request: MarkAsReadExternalConversationRequest) {
        // Each event field is copied one-to-one from the request.
        connectionProtocol.attachHandlers(
            MarkAsReadExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                timestamp = request.timestamp,
                tms = request.tms,
                duid = request.duid,
                userId = request.userId,
                convId = request.convId,
                bot = request.bot,
                tel = request.tel,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Sends the close event built from the request and returns at once, with no reply awaited.
     */
    override fun closeExternalConversation(request: CloseExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            CloseExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Starts a new WhatsApp-bot conversation by emitting an "imMessage". When getUser returns
     * null, it returns without sending anything.
     */
    override fun newConversation(request: NewConversationRequest) {
        val user = userDataSource.getUser()
            ?: return Unit

        // The device's default zone supplies both the zone id and the offset sent below.
        val timeZone = TimeZone.getDefault()

        val newIMData = JSONObject()
        newIMData.put("userId", user.userId)
        newIMData.put("duid", user.duid)
        newIMData.put("deviceType", DeviceType.Android.value)

        val whatsappPayload = WhatsappPayload(
            type = "start_im",
            userId = user.userId,
            tel = request.tel,
            bot = request.bot,
            startWithVA = request.startWithVA
        )

        // kotlinx.serialization encodes the payload, so the text becomes "/whatsapp " followed by
        // an object like {"type":"start_im","userId":…,"tel":…,"bot":…,"startWithVA":…}.
        val payloadJson = Json.encodeToString(WhatsappPayload.serializer(), whatsappPayload)
        newIMData.put("text", "/whatsapp $payloadJson")
        newIMData.put("timeZone", timeZone.id)
        // getOffset returns milliseconds for the current instant, daylight saving included.
        // Dividing by 60,000 gives minutes, e.g. UTC+2 gives 7,200,000 ms and sends 120.
        newIMData.put("timeZoneOffset", timeZone.getOffset(Date().time).div(60_000))
        // tms is the current time in epoch milliseconds, read separately from the Date used for
        // the offset.
        newIMData.put("tms", Date().time)
        newIMData.put("action", 200)

        // Goes out through the presence controller's emit on the "imMessage" event rather than
        // through connectionProtocol.
        socketMezuPresenceController.emitIfConnected(newIMData, "imMessage")
        return Unit
    }

    /**
     * Builds one flat JSONObject from fixed keys plus one key per template parameter and emits it
     * as "sendWhatsappTemplate".
     */
    override fun sendExternalConversationTemplate(request: SendExternalConversationTemplateRequest) {
        val data = JSONObject()
        data.put("convId", request.convId)
        data.put("bot", request.bot)
        data.put("tel", request.tel)
        data.put("AGENT_NAME", request.agentName)
        data.put("AGENT_TEXT", "")
        data.put("name", request.templateName)
        // Parameters are written after the fixed keys, and JSONObject.put replaces existing
        // values, so a parameter named, say, "bot" would overwrite the bot set above.
        for (parameter in request.templateParameters) {
            data.put(parameter.name, parameter.value)
        }

        socketMezuPresenceController.emitIfConnected(data, "sendWhatsappTemplate")
        return Unit
    }

    /**
     * Sends a reject event for the conversation without waiting for a reply.
     */
    override fun rejectExternalConversation(request: RejectExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            RejectExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Asks for a hand-off of the conversation from originUserId to destinationChannelId, without
     * waiting for a reply.
     */
    override fun channelTransferExternalConversation(request: ChannelTransferExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            TransferChannelExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                originUserId = request.originUserId,
                destinationChannelId = request.destinationChannelId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Hands the conversation to a group. The request's tms is passed as the event's timestamp
     * field.
     */
    override fun groupTransferExternalConversation(request: GroupTransferExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            TransferGroupExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                timestamp = request.tms,
                originUserId = request.originUserId,
                destinationGroupId = request.destinationGroupId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Hands the conversation from originUserId to destinationUserId, without waiting for a reply.
     */
    override fun transferExternalConversation(request: TransferExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            TransferExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                originUserId = request.originUserId,
                destinationUserId = request.destinationUserId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Accepts a pending conversation using the request's timestamp field, without waiting for a
     * reply.
     */
    override fun acceptPendingExternalConversation(request: AcceptPendingExternalConversationRequest) {
        connectionProtocol.attachHandlers(
            AcceptPendingExternalConversationEvent(
                timeZoneOffset = request.timeZoneOffset,
                timestamp = request.timestamp,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Cancels an outgoing transfer. Here the request's timestamp goes into the event's tms field.
     */
    override fun cancelExternalConversationTransfer(request: CancelExternalConversationTransferRequest) {
        connectionProtocol.attachHandlers(
            CancelOutgoingExternalConversationTransferEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.timestamp,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Accepts an incoming transfer. The request's timestamp is passed through as the event's
     * timestamp.
     */
    override fun acceptExternalConversationTransfer(request: AcceptExternalConversationTransferRequest) {
        connectionProtocol.attachHandlers(
            AcceptIncomingExternalConversationTransferEvent(
                timeZoneOffset = request.timeZoneOffset,
                timestamp = request.timestamp,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Rejects an incoming transfer, passing tms through, without waiting for a reply.
     */
    override fun rejectExternalConversationTransfer(request: RejectExternalConversationTransferRequest) {
        connectionProtocol.attachHandlers(
            RejectIncomingExternalConversationTransferEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone
            )
        )
        return Unit
    }

    /**
     * Suspends until the "getGroupsIMChannels" reply is decoded. The request event is attached
     * first, and the handler that resolves the call is registered right after it.
     */
    override suspend fun getExternalConversationBots(): List<ExternalConversationBot> {
        return suspendCancellableCoroutine { cont ->
            botsContinuation = cont
            connectionProtocol.attachHandlers(
                GetGroupsIMChannelsEvent()
            )
            connectionProtocol.registerHandler(
                SocketHandler("getGroupsIMChannels") { response ->
                    val jsonObject = response.firstOrNull()
                    val encryptedData = jsonObject.toString()

                    try {
                        // Decoded items become bots sorted by name with the default case-sensitive
                        // String order, e.g. "Sales", "Billing", "alpha" become Billing, Sales,
                        // alpha.
                        val payload = moshiExternalConversationCreationDecoder.decodeGroupsImChannels(encryptedData)

                        botsContinuation?.resume(
                            payload.map { item ->
                                item.toExternalConversationBot()
                            }.sortedBy { it.name }
                        )
                    } catch (e: Exception) {
                        // Any exception from decoding or mapping fails the suspended call instead
                        // of escaping the handler.
                        botsContinuation?.resumeWithException(e)
                    }

                    // Cleared after either outcome, so later deliveries to this handler find null
                    // and resume nothing.
                    botsContinuation = null
                }
            )
        }
    }

    /**
     * Suspends until the "getWhatsappTemplateParameters" reply arrives. The event carries the
     * template name and the bot's id, and a handler registered after sending resolves the call.
     */
    override suspend fun getExternalConversationTemplate(
        bot: ExternalConversationBot,
        templateName: String
    ): ExternalConversationTemplate {
        return suspendCancellableCoroutine { cont ->
            templateParametersContinuation = cont
            connectionProtocol.attachHandlers(
                GetWhatsappTemplateParametersEvent(
                    templateName = templateName,
                    bot = bot.id
                )
            )
            connectionProtocol.registerHandler(
                SocketHandler("getWhatsappTemplateParameters") { response ->
                    val jsonObject = response.firstOrNull()
                    // As with bots, only the first reply element is decoded, and an empty reply is
                    // passed on as the text "null".
                    val encryptedData = jsonObject.toString()

                    try {
                        // The template text comes from the decoded body. Each parameter keeps its
                        // name and default and is sorted by name, so "b", "a" come back as a, b.
                        val payload = moshiExternalConversationCreationDecoder.decodeWhatsappTemplateParameters(encryptedData)

                        templateParametersContinuation?.resume(
                            ExternalConversationTemplate(
                                text = payload.data.body.templateText,
                                parameters = payload.data.body.parameters.map { parameter ->
                                    ExternalConversationTemplateParameter(
                                        name = parameter.name,
                                        default = parameter.default
                                    )
                                }.sortedBy { it.name }
                            )
                        )
                    } catch (e: Exception) {
                        // Decoding or mapping errors of any kind fail the suspended call.
                        templateParametersContinuation?.resumeWithException(e)
                    }

                    // Cleared in both outcomes, so a repeated reply does not resume a finished
                    // call.
                    templateParametersContinuation = null
                }
            )
        }
    }

}
