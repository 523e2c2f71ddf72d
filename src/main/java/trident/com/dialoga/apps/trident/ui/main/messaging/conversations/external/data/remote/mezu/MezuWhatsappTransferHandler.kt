/*
 * Routes JSON events from the Mezu notifier to the conversation-details API or to WhatsApp
 * transfer, assignation, acceptance and deletion use cases, keyed by the event's "type" string.
 * Only onJsonCall does any work; every other MezuNotifier callback here is an empty no-op. Each
 * WhatsApp branch decodes the raw event (through the Moshi decoder, or by hand for
 * "whatsapp-accepted"), builds a request from the "text" payload, and launches the use case on
 * tridentScope over Dispatchers.IO, so the callback returns before the use case runs. Decoding
 * errors are caught per branch and logged under TAG.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptedExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAcceptedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAcceptedAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAlreadyAcceptedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAlreadyAcceptedUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferRejectedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferRejectedAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferAcceptedByRemoteUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferCanceledAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferCanceledAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferRejectedByAllUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferRejectedByAllUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppAssignationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppAssignationUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppDeletedRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppDeletedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppTransferCanceledUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppTransferCanceledUseCaseRequest

/**
 * Maneja los eventos de WhatsApp recibidos en [onJsonCall] relativos a la
 * transferencia, asignación y borrado de conversaciones.
 *
 * Al recibir un evento, se parsea el JSON y se delega en el caso de uso
 * correspondiente, lanzado en [tridentScope] sobre [Dispatchers.IO].
 */
class MezuWhatsappTransferHandler(
    private val moshiWhatsAppTransferDecoder: MoshiWhatsAppTransferDecoder,
    private val loggerApi: LoggerApi,
    private val incomingWhatsAppTransferUseCase: IncomingWhatsAppTransferUseCase,
    private val incomingWhatsAppTransferAcceptedAckUseCase: IncomingWhatsAppTransferAcceptedAckUseCase,
    private val incomingWhatsAppTransferRejectedAckUseCase: IncomingWhatsAppTransferRejectedAckUseCase,
    private val incomingWhatsAppTransferAlreadyAcceptedUseCase: IncomingWhatsAppTransferAlreadyAcceptedUseCase,
    private val outgoingWhatsAppTransferAcceptedByRemoteUseCase: OutgoingWhatsAppTransferAcceptedByRemoteUseCase,
    private val whatsAppTransferCanceledUseCase: WhatsAppTransferCanceledUseCase,
    private val outgoingWhatsAppTransferCanceledAckUseCase: OutgoingWhatsAppTransferCanceledAckUseCase,
    private val outgoingWhatsAppTransferRejectedByAllUseCase: OutgoingWhatsAppTransferRejectedByAllUseCase,
    private val whatsAppAssignationUseCase: WhatsAppAssignationUseCase,
    private val acceptedExternalConversationUseCase: AcceptedExternalConversationUseCase,
    private val whatsAppDeletedUseCase: WhatsAppDeletedUseCase,
    private val tridentScope: TridentScope,
    private val mezuExternalConversationAPI: MezuExternalConversationAPI
) : MezuNotifier {
    /**
     * TAG is the log tag passed to every loggerApi.logError call in onJsonCall.
     */
    companion object {
        private const val TAG = "MezuWhatsappTransferHandler"
    }

    /**
     * Runs on the caller's thread and returns once parsing is done and a coroutine is launched; it
     * never waits for a use case to finish.
     */
    override fun onJsonCall(response: JSONObject) {
        // This read sits outside every try block, so a missing "type" key makes JSONObject throw a
        // JSONException out of this method to the caller instead of being logged here.
        val subType = response.getString("type")
        // There is no else branch: a type not listed below matches nothing and the event is
        // dropped silently, with no log entry.
        when (subType) {
            "get_conv_detail" -> {
                // Unlike the WhatsApp branches, this call is neither launched nor wrapped in try,
                // so it runs synchronously on the calling thread and any exception it raises
                // reaches the caller.
                mezuExternalConversationAPI.handleConversationDetailsResponse(response)
            }
            "whatsapp-transfer" -> {
                try {
                    // The decoder receives the JSONObject serialized back to a string; malformed
                    // or incomplete input makes it throw, which lands in the catch below before
                    // any coroutine is started.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransfer(response.toString())
                    // The request is built from the decoded "text" object before launching, so
                    // every decoding or field-access error stays inside this try rather than
                    // inside the coroutine.
                    val useCaseRequest = IncomingWhatsAppTransferUseCaseRequest(
                        bot = decoded.text.bot,
                        tel = decoded.text.tel,
                        convId = decoded.text.convId,
                        subtype = decoded.text.subtype,
                        groupId = decoded.text.groupId,
                    )
                    // launch returns at once, and separate events launched on Dispatchers.IO may
                    // run concurrently, so two events for the same convId are not guaranteed to
                    // reach their use cases in arrival order.
                    tridentScope.launch(Dispatchers.IO) {
                        incomingWhatsAppTransferUseCase(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    // The exception's own string is used as the log message; after logging, the
                    // branch ends and no use case is invoked for this event.
                    loggerApi.logError(exception, TAG, exception.toString())
                }
            }

            "whatsapp-accepted" -> {
                try {
                    // This branch is parsed with org.json directly rather than through the Moshi
                    // decoder, reading the "text" object and its "messages" array.
                    val text = response.getJSONObject("text")
                    val messageList = ArrayList<ExternalConversationMessage>()
                    // getJSONArray throws if "messages" is absent, which aborts the whole event
                    // via the catch below; an empty array yields an empty list that is still
                    // passed to the use case.
                    val array = text.getJSONArray("messages")
                    for (i in 0 until array.length()) {
                        // Each array element is read as a string and parsed as a second JSON
                        // document, so the elements are expected to be JSON text rather than
                        // nested objects.
                        val str = array.getString(i)
                        // A parse failure on any single element aborts the entire event, not just
                        // that message, because the loop runs inside the one try block.
                        val jsonObject = JSONObject(str)
                        // fromJson is called with null as its second argument and may return null;
                        // such entries are skipped, so three array elements with one null result
                        // give a list of two messages.
                        val message = ExternalConversationMessage.fromJson(jsonObject, null)
                        if (message != null) {
                            messageList.add(message)
                        }
                    }
                    // convId is read with text.getString inside the launched block, so an
                    // exception from that read is raised in the coroutine rather than reaching the
                    // catch below.
                    tridentScope.launch(Dispatchers.IO) {
                        // The messages collected above are handed over together with the
                        // conversation id; the list is built fully before launching and is not
                        // touched again here.
                        acceptedExternalConversationUseCase(
                            conversationId = text.getString("convId"),
                            messages = messageList,
                        )
                    }
                } catch (e: Exception) {
                    loggerApi.logError(e, TAG, e.toString())
                }
            }

            "whatsapp-transfer-accepted-ack" ->
                try {
                    // Acceptance acknowledgements carry only convId; that single field is all the
                    // request needs.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferAcceptedAck(response.toString())
                    val useCaseRequest = IncomingWhatsAppTransferAcceptedAckUseCaseRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) {
                        // "whatsapp-transfer-accepted-ack" goes to the incoming-transfer use case,
                        // while "whatsapp-transfer-accepted" further down goes to the outgoing
                        // one; the two strings differ only by the suffix.
                        incomingWhatsAppTransferAcceptedAckUseCase.acknowledgeAcceptance(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-asignation" ->
                try {
                    // The type string is matched literally as "whatsapp-asignation", so the branch
                    // only fires for that exact spelling.
                    val decoded = moshiWhatsAppTransferDecoder.decodeAssignation(response.toString())
                    // The decoded "text" fields are forwarded to the assignation use case.
                    val useCaseRequest = WhatsAppAssignationUseCaseRequest(
                        bot = decoded.text.bot,
                        tel = decoded.text.tel,
                        convId = decoded.text.convId,
                        imReconnection = decoded.text.imReconnection,
                        subtype = decoded.text.subtype,
                        groupId = decoded.text.groupId,
                    )
                    // The assignation request carries imReconnection on top of the same fields the
                    // incoming-transfer request uses.
                    tridentScope.launch(Dispatchers.IO) {
                        whatsAppAssignationUseCase.assign(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-transfer-accepted" ->
                try {
                    // Without the "-ack" suffix, an accepted event is treated as the remote side
                    // taking over a transfer sent from here, hence the outgoing use case.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferAcceptedByRemote(response.toString())
                    val useCaseRequest = OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) {
                        outgoingWhatsAppTransferAcceptedByRemoteUseCase(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-transfer-rejected-ack" ->
                try {
                    // Rejection acknowledgements go to the incoming-transfer side, mirroring the
                    // accepted-ack branch above.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferRejectedAck(response.toString())
                    val request =
                        IncomingWhatsAppTransferRejectedAckUseCaseRequest(
                            convId = decoded.text.convId,
                        )
                    tridentScope.launch(Dispatchers.IO) {
                        incomingWhatsAppTransferRejectedAckUseCase.acknowledgeRejection(request)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-transfer-canceled" ->
                try {
                    // The plain "canceled" event uses a use case with no incoming or outgoing
                    // prefix, while "whatsapp-transfer-canceled-ack" further down goes to the
                    // outgoing one.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferCanceled(response.toString())
                    val request = WhatsAppTransferCanceledUseCaseRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) { whatsAppTransferCanceledUseCase.cancelTransfer(request) }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-deleted" ->
                try {
                    // Deletion needs only the conversation id; the decoded payload supplies
                    // nothing else to the request.
                    val decoded = moshiWhatsAppTransferDecoder.decodeDeleted(response.toString())
                    val request = WhatsAppDeletedRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) { whatsAppDeletedUseCase.delete(request) }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-transfer-rejected-by-all" ->
                try {
                    // "rejected-by-all" is routed to the outgoing-transfer use case, as is
                    // "canceled-ack" below.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferRejectedByAll(response.toString())
                    val request =
                        OutgoingWhatsAppTransferRejectedByAllUseCaseRequest(
                            convId = decoded.text.convId,
                        )
                    tridentScope.launch(Dispatchers.IO) { outgoingWhatsAppTransferRejectedByAllUseCase(request) }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-transfer-canceled-ack" ->
                try {
                    // Canceled acknowledgements are handled as part of outgoing transfers, unlike
                    // the plain canceled event above.
                    val decoded = moshiWhatsAppTransferDecoder.decodeTransferCanceledAck(response.toString())
                    val useCaseRequest = OutgoingWhatsAppTransferCanceledAckUseCaseRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) {
                        outgoingWhatsAppTransferCanceledAckUseCase(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }

            "whatsapp-already-accepted" ->
                try {
                    // The already-accepted event is handled on the incoming-transfer side with
                    // only convId in its request.
                    val decoded = moshiWhatsAppTransferDecoder.decodeAlreadyAccepted(response.toString())
                    val useCaseRequest = IncomingWhatsAppTransferAlreadyAcceptedUseCaseRequest(
                        convId = decoded.text.convId,
                    )
                    tridentScope.launch(Dispatchers.IO) {
                        incomingWhatsAppTransferAlreadyAcceptedUseCase.handleAlreadyAccepted(useCaseRequest)
                    }
                } catch (exception: Exception) {
                    loggerApi.logError(exception, TAG, exception.toString())
                }
        }
    }


    /**
     * From here on, each callback is overridden only to satisfy MezuNotifier; none has any effect,
     * so this handler reacts to the socket solely through onJsonCall.
     */
    override fun onEnd() {
    }

    override fun onReset() {
    }

    override fun onRetry() {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override fun onConnectionLost() {
    }

    /**
     * The "= Unit" expression bodies behave the same as the empty block bodies above: the event is
     * ignored and nothing is logged.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) = Unit

    override fun onImMessages(list: List<ImMessage>) = Unit

    override fun onImMessage(message: ImMessage) = Unit

    override fun onImMessageSent(message: ImMessage) = Unit

    override fun onImMessageUpdate(message: ImMessage) = Unit

    override fun onTextEvent(text: String, dev: String) = Unit

    override fun onSocketPayload(payload: JSONObject) = Unit

    override fun onKeyValue(key: String, value: String) = Unit

    override fun onJsonPing(json: JSONObject) = Unit

    override fun onJsonMute(json: JSONObject) = Unit

    override fun onJsonRead(json: JSONObject) = Unit

    override fun onJsonSubscribe(json: JSONObject) = Unit

    override fun onChannelMessage(channelMessage: ChannelMessage) = Unit

    override fun onJsonArray(jsonArray: JSONArray) = Unit

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) = Unit

    override fun onJsonNotification(response: JSONObject) = Unit

    override fun onJsonStatus(response: JSONObject) = Unit

    override fun onJsonSync(response: JSONObject) = Unit

    override fun onJsonTyping(response: JSONObject) = Unit

    override fun onJsonAction(response: JSONObject) = Unit

    override fun onJsonPresence(response: JSONObject) = Unit

    override fun onJsonUpdate(response: JSONObject) = Unit

    override fun onJsonWrite(response: JSONObject) = Unit

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) = Unit

    override fun onJsonTick(response: JSONObject) = Unit

    override fun onGenderDetected(event: DetectedGenderEvent) = Unit

    override fun onLanguageDetected(event: DetectedLanguageEvent) = Unit

    /**
     * The suspend overrides also return Unit at once without suspending, so a caller awaiting them
     * resumes immediately.
     */
    override suspend fun onJsonConfig(json: JSONObject) = Unit

    override suspend fun onJsonCommand(json: JSONObject) = Unit

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) = Unit

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) = Unit

    override suspend fun onExternalConversationMessage(id: String, message: ExternalConversationMessage) = Unit

    override suspend fun onJsonSuspendEvent(json: JSONObject) = Unit
    /**
     * onStart2 is likewise empty, so starting a session triggers no setup in this handler.
     */
    override fun onStart2() {}
}
