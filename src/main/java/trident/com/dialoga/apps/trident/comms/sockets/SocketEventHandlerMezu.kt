/*
 * Routes Socket.IO events from a SocketIOController into parsing, storage and listener callbacks
 * for direct chats, channels, groups, scheduled messages and in-call media services.
 * registerSocketHandlers binds each event name to a handler. "onImMessage" payloads are switched
 * on their "type" field and "message" payloads on their "action" field, both inside coroutines on
 * Dispatchers.Default; the remaining events are handled directly inside the socket callback.
 * Handlers build message or state objects from org.json payloads, write them through the injected
 * data sources, and then pass results to each registered MezuNotifier. The notifier list is
 * guarded by this instance's monitor, which addNotifier, removeNotifier and every loop over the
 * list share. Contact, broadcast and channel lists are stored by runnables posted to one dedicated
 * HandlerThread looper.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import javax.inject.Inject
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log

import com.google.gson.Gson

import java.util.Collections
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.NotifierLocator
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSourceWriter
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledMessagesListEvent
import trident.com.dialoga.apps.trident.domain.scheduled.mapper.ScheduledAckMapper
import trident.com.dialoga.apps.trident.domain.scheduled.mapper.ScheduledMessageEventMapper
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.Emotion
import trident.com.dialoga.apps.trident.pojos.Gender
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MediaProcessEventSource
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.TranscriptionEvent
import trident.com.dialoga.apps.trident.runnables.StoreBroadcastListRunnable
import trident.com.dialoga.apps.trident.runnables.StoreChannelListRunnable
import trident.com.dialoga.apps.trident.runnables.StoreContactListRunnable
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.SetCallTranslationActionsEnabledUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase.ReceivedCurrentCallTranscriptionsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.HandlePreviousChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.HandlePreviousGroupMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandleGetChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandleGetThotMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuHandleGetConvID
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuHandleSendWhatsAppTemplatesResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetSocketEventHandlerMezu
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * Built by injection. The handlers below share the injected data sources, tridentScope for
 * background coroutines and loggerApi for warnings; the class also acts as a NotifierLocator.
 */
class SocketEventHandlerMezu @Inject constructor(
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    private val readChatOrderDataSource: ReadChatOrderDataSource,
    private val imMessageDataSource: ImMessageDataSource,
    private val notificationUtils: NotificationUtils,
    private val mezuInternalNotifier: MezuInternalNotifier,
    private val widgetSocketEventHandlerMezu: WidgetSocketEventHandlerMezu,
    private val scheduledMessagesMediator: ScheduledMessagesMediator,
    private val callDataSource: CallDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val userDataSource: UserDataSource,
    private val broadcastListMediator: BroadcastListMediator,
    private val channelDataStore: ChannelDataStore,
    private val preferenceUtils: PreferenceUtils,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val fileMessageChecker: FileMessageChecker,
    private val imContactGroupDataSource: ImContactGroupDataSource,
    private val imContactGroupMemberDataSource: ImContactGroupMemberDataSource,
    private val contactDataSource: ContactDataSource,
    private val tridentScope: TridentScope,
    private val localContactDataSourceWriter: LocalContactDataSourceWriter,
    private val callLanguagesWriter: CallLanguagesWriter,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    private val callEmotionStateDataSource: CallEmotionStateDataSource,
    private val setCallTranslationActionsEnabledUseCase: SetCallTranslationActionsEnabledUseCase,
    private val receivedCurrentCallTranscriptionsUseCase: ReceivedCurrentCallTranscriptionsUseCase,
    private val loggerApi: LoggerApi,
    private val handlePreviousChannelMessagesUseCase: HandlePreviousChannelMessagesUseCase,
    private val handlePreviousGroupMessagesUseCase: HandlePreviousGroupMessagesUseCase,
    mezuHandleGetConvID: MezuHandleGetConvID,
    private val mezuHandleSendWhatsAppTemplatesResponse: MezuHandleSendWhatsAppTemplatesResponse,
    private val handleGetChatMessages: HandleGetChatMessages,
    private val handleGetThotMessages: HandleGetThotMessages,
) : NotifierLocator {

    // Created once per handler instance and reused for every scheduled ACK and every scheduled
    // message list, instead of being built per event.
    private val scheduledAckMapper = ScheduledAckMapper()
    private val scheduledMessageEventMapper = ScheduledMessageEventMapper()

    // Exposes a few private members to code that holds a handler instance, so that code does not
    // need its own injected copies.
    companion object {
        private const val TAG = "SocketEventHandlerMezu"

        fun getPreferenceUtils(handler: SocketEventHandlerMezu) = handler.preferenceUtils

        fun getCallDataSource(handler: SocketEventHandlerMezu) = handler.callDataSource

        /** Runs [action] on every registered notifier. */
        fun dispatchNotifierFunction(handler: SocketEventHandlerMezu, action: (MezuNotifier) -> Unit) =
            handler.forEachNotifier(action)
    }

    // add and remove are @Synchronized on this instance, and forEachNotifier iterates while
    // holding the same monitor, so the list cannot change through those methods during an
    // iteration. The list's own synchronized wrapper is a separate lock.
    private val notifiers: MutableList<MezuNotifier> =
        Collections.synchronizedList(mutableListOf<MezuNotifier>())
    // The thread is started once, at construction. Every Handler(looper) below posts onto this one
    // thread, so the contact, broadcast and channel list runnables run one at a time in the order
    // they were posted.
    private val looper: Looper = HandlerThread("SocketLooper").apply { start() }.looper
    private val channelMessagesJsonParser = ChannelMessagesJsonParser
    private val groupMessagesJsonParser = GroupMessagesJsonParser
    // Unlike the two parser objects above, the thot parser is an instance because it needs
    // fileMessageChecker to recognise file payloads.
    private val thotMessagesJsonParser = ThotMessagesJsonParser(fileMessageChecker)

    @Synchronized
    fun addNotifier(notifier: MezuNotifier) {
        // The contains check keeps duplicates out, judged by the notifier's equals, so a listener
        // registered twice still gets each callback only once.
        if (!notifiers.contains(notifier)) {
            notifiers.add(notifier)
        }
    }

    @Synchronized
    fun removeNotifier(notifier: MezuNotifier) {
        // Removing a notifier that was never added simply leaves the list unchanged.
        notifiers.remove(notifier)
    }

    // Notifies every registered listener while holding this instance's lock.
    private inline fun forEachNotifier(crossinline action: (MezuNotifier) -> Unit) {
        // The action runs on the calling thread while the monitor is held. A slow notifier
        // therefore delays addNotifier, removeNotifier and any other dispatch until it returns.
        // Launches made from inside the action only hold the lock while they are being started.
        synchronized(this) {
            for (n in notifiers) action(n)
        }
    }

    // Must be called once the controller exists; until then no socket event reaches any handler.
    fun registerSocketHandlers(socketController: SocketIOController) {
        // Each event gets its own coroutine on Dispatchers.Default so the suspend handlers can
        // call suspending data sources. Two events that arrive back to back may therefore be
        // processed concurrently and finish in either order.
        socketController.on("onImMessage") { args ->
            tridentScope.launch(Dispatchers.Default) {
                handleImMessageResponse(args)
            }
        }
        // This event and those below run directly in the socket callback. Several of them cast
        // args[0] without a try, so their payload shape is a precondition.
        socketController.on("status_changed") { args -> onStatusChanged(args) }
        socketController.on("groups_members_status") { args -> onGroupsMembersStatus(args) }
        socketController.on("message") { args ->
            tridentScope.launch(Dispatchers.Default) {
                handleImMessage(args)
            }
        }
        socketController.on("whatsappFile") { args -> onWhatsAppFile(args) }
        socketController.on("getTransferGroups") { args -> onGetTransferGroups(args) }
        socketController.on("getTotalHistory") { args -> onGetTotalHistory(args) }
        // "getIMDetails" is routed to onImError, which treats a JSONObject in args[0] as a read
        // update and otherwise falls back to args[1].
        socketController.on("getIMDetails") { args -> onImError(args) }
        socketController.on("sendWhatsappTemplate") { args -> onSendWhatsappTemplate(args) }
        socketController.on("disconnect") { args -> onDisconnect(args) }
    }

    // Expects a JSONArray in args[0]. An empty args array or a payload of another type throws
    // inside the try, so the error is logged and no notifier is called.
    private fun onGetTransferGroups(args: Array<out Any?>) {
        try {
            val jsonArray = args[0] as JSONArray

            forEachNotifier { notifier -> notifier.onJsonArray(jsonArray) }
        } catch (e: Exception) {
            Log.e(TAG, "onGetTransferGroups exception: $args", e)
        }
    }

    // args[0] must be a JSONObject, because of the cast on the next line. The runnable receives
    // the same payload in string form and stores it on the looper thread.
    private fun handleContactList(args: Array<out Any?>) {
        val jsonData = args[0] as JSONObject

        // The monitor is held only while the runnable is posted. Posting itself does not wait for
        // storage, so the lock is released before the contact list is written.
        synchronized(this@SocketEventHandlerMezu) {
            val handler = Handler(looper)

            // ContactListStoredCallback receives this handler, so the runnable can report back to
            // it after storing.
            handler.post(
                StoreContactListRunnable(
                    contactDataSource,
                    if (args.isEmpty()) "" else args[0].toString(),
                    ContactListStoredCallback(this@SocketEventHandlerMezu),
                    channelDataStore,
                    imContactGroupDataSource,
                    imContactGroupMemberDataSource,
                    tridentScope,
                    userDataSource,
                    localContactDataSourceWriter,
                )
            )
        }

        // Runs right after posting, so notifiers get onJsonNotification before the runnable has
        // finished storing the contacts.
        notifyListeners(jsonData)
    }

    // Handles two payload shapes. An "init-multiple" action is a full snapshot of services and
    // languages for the call; any other payload is a single-service update keyed by "service".
    // Everything sits in one try, so a JSONException part way through logs the error and skips the
    // remaining steps, leaving only the earlier writes applied.
    private fun handleServiceEvent(json: JSONObject) {
        try {
            if (json.has("action") && json.getString("action") == "init-multiple") {
                loggerApi.logWarning(TAG, json.toString())
                // Notifiers get the raw snapshot before any parsing, so they still see it when a
                // later step throws.
                forEachNotifier { notifier -> notifier.onSocketPayload(json) }

                setCallTranslationActionsEnabledUseCase.setTranslationActionsEnabled()

                // Top-level "streams" takes priority; "status.streams" is read only when there is
                // no top-level "streams".
                if (json.has("streams")) {
                    val streamsArray = json.getJSONArray("streams")

                    updateCallSelectedLanguages(streamsArray)
                }
                else if (json.has("status")) {
                    val statusObject = json.getJSONObject("status")

                    if (statusObject.has("streams")) {
                        val streamsArray = statusObject.getJSONArray("streams")

                        updateCallSelectedLanguages(streamsArray)
                    }
                }

                // These two flags come from "services" (always-on services). hasServiceRecording
                // later becomes the third argument of onJsonMute.
                var hasServiceRecording = false
                var hasTranscriptionService = false

                // Entries without a "service" key, and unknown service names, are ignored.
                if (json.has("services")) {
                    val servicesJson = json.getJSONArray("services")
                    val servicesLength = servicesJson.length()

                    for (i in 0 until servicesLength) {
                        val serviceObject = servicesJson.getJSONObject(i)

                        if (serviceObject.has("service")) {
                            when (serviceObject.getString("service")) {
                                "recording" -> hasServiceRecording = true
                                "transcription" -> hasTranscriptionService = true
                            }
                        }
                    }
                }

                // hasRecordingService defaults to true and is reset to false only when
                // "services_ondemand" is present. For example: no key gives true, [] gives false,
                // and [{"service":"recording"}] gives true.
                var hasRecordingService = true
                var hasNoiseCancellationService = false
                var hasVoiceTranslationService = false
                var hasAudioTranslationService = false

                if (json.has("services_ondemand")) {
                    val servicesObject = json.getJSONArray("services_ondemand")
                    hasRecordingService = false

                    val servicesLength = servicesObject.length()

                    for (i in 0 until servicesLength) {
                        val serviceObject = servicesObject.getJSONObject(i)

                        if (serviceObject.has("service")) {
                            when (serviceObject.getString("service")) {
                                "translation" -> hasVoiceTranslationService = true
                                "noise_cancellation" -> hasNoiseCancellationService = true
                                "recording" -> hasRecordingService = true
                                "audio_translation" -> hasAudioTranslationService = true
                            }
                        }
                    }
                }

                // optJSONArray yields null when the key is missing or is not an array. The list
                // then stays empty and an empty list is still written below, replacing any earlier
                // languages.
                val transcriptionLanguagesList = ArrayList<String>()
                val transcriptionLanguagesJson = json.optJSONArray("transcription_languages")

                if (transcriptionLanguagesJson != null) {
                    val length = transcriptionLanguagesJson.length()

                    for (i in 0 until length) {
                        val languageJson = transcriptionLanguagesJson.getString(i)

                        transcriptionLanguagesList.add(languageJson)
                    }
                }

                val translationLanguagesList = ArrayList<String>()
                val translationLanguagesJson = json.optJSONArray("translation_languages")

                if (translationLanguagesJson != null) {
                    val length = translationLanguagesJson.length()

                    for (i in 0 until length) {
                        val languageJson = translationLanguagesJson.getString(i)

                        translationLanguagesList.add(languageJson)
                    }
                }

                val translatableLanguagesList = ArrayList<String>()
                val translatableLanguagesJson = json.optJSONArray("translatable_languages")

                if (translatableLanguagesJson != null) {
                    val length = translatableLanguagesJson.length()

                    for (i in 0 until length) {
                        val languagesJson = translatableLanguagesJson.getString(i)

                        translatableLanguagesList.add(languagesJson)
                    }
                }

                // Mapping: "translatable_languages" goes to setTranslationLanguages,
                // "transcription_languages" to setIncomingLanguages and "translation_languages" to
                // setOutgoingLanguages.
                callLanguagesWriter.setTranslationLanguages(
                    ArrayList(
                        translatableLanguagesList.map { lang ->
                            CallLanguage(lang)
                        }
                    )
                )
                callLanguagesWriter.setIncomingLanguages(
                    ArrayList(
                        transcriptionLanguagesList.map { lang ->
                            CallLanguage(lang)
                        }
                    )
                )
                callLanguagesWriter.setOutgoingLanguages(
                    ArrayList(
                        translationLanguagesList.map { lang ->
                            CallLanguage(lang)
                        }
                    )
                )
                // The on-demand "translation" service enables outgoing transcription, the
                // always-on "transcription" service enables transcription translation, and
                // "audio_translation" enables voice translation.
                callLanguagesWriter.setOutgoingTranscriptionEnabled(hasVoiceTranslationService)
                callLanguagesWriter.setTranscriptionTranslationEnabled(hasTranscriptionService)
                callLanguagesWriter.setVoiceTranslationEnabled(hasAudioTranslationService)

                // Argument order is the on-demand recording flag, then noise cancellation, then
                // the always-on recording flag.
                forEachNotifier { muteListener ->
                    muteListener.onJsonMute(
                        hasRecordingService,
                        hasNoiseCancellationService,
                        hasServiceRecording
                    )
                }

                // Returning here means an "init-multiple" payload is never also treated as a
                // single-service event, even when it carries a "service" key.
                return
            }

            // Service names not listed below are ignored without logging.
            if (json.has("service")) {
                when (json.getString("service")) {
                    "transcription" -> {
                        // Streams are taken from the top level first and otherwise from "status";
                        // a payload with neither is only logged at debug level.
                        if (json.has("streams")) {
                            handleTranscriptionStreams(json)
                        } else if (json.has("status")) {
                            val statusJson = json.getJSONObject("status")

                            if (statusJson.has("streams")) {
                                handleTranscriptionStreams(statusJson)
                            }
                        } else {
                            Log.d(TAG, "$json")
                        }
                    }

                    "recording" -> {
                        handleRecording(json)
                    }

                    "language_id" -> {
                        handleLanguageDetection(json)
                    }

                    "emotion" -> {
                        // handleEmotion is a suspend function because it emits into emotion state,
                        // so it runs in a coroutine. Its failures are therefore not caught by the
                        // surrounding try.
                        tridentScope.launch {
                            handleEmotion(json)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error", ex)
        }
    }

    // Stores the recording event of the current call.
    private fun handleRecording(json: JSONObject) {
        // Runs on Dispatchers.Default so handleServiceEvent returns without waiting. Exceptions
        // thrown inside the action happen in the coroutine, outside this method's try.
        tridentScope.launch(Dispatchers.Default) {
            RecordingAction(json, this@SocketEventHandlerMezu).run()
        }
    }

    // Each stream needs both "source" and "language", otherwise it is skipped. "incoming" sets the
    // incoming selection and any other source sets the outgoing one. When several streams share a
    // side, the last one wins:
    // [{"source":"incoming","language":"en"},{"source":"incoming","language":"fr"}] leaves "fr"
    // selected.
    private fun updateCallSelectedLanguages(streamsArray: JSONArray) {
        val streamLength = streamsArray.length()

        for (i in 0 until streamLength) {
            val streamJson = streamsArray.getJSONObject(i)

            if (streamJson.has("source") && streamJson.has("language")) {
                val source = streamJson.getString("source")
                val language = streamJson.getString("language")

                if (source == "incoming") {
                    currentCallSelectedLanguagesDataSource.setSelectedIncomingLanguage(CallLanguage(language))
                } else {
                    currentCallSelectedLanguagesDataSource.setSelectedOutgoingLanguage(CallLanguage(language))
                }
            }
        }
    }

    // Reads data.body.data as a list of ids. A missing level throws JSONException out to
    // handleImMessage's catch, and then nothing is saved.
    private fun handleReadChatOrder(obj: JSONObject) {
        val data = obj.getJSONObject("data")
        val body = data.getJSONObject("body")
        val jsonArray = body.getJSONArray("data")
        val ids = mutableListOf<String>()
        // for loop to add all the ids to the list
        for (i in 0 until jsonArray.length()) {
            // A failing element is logged and skipped, so the remaining ids are still saved in
            // their original order.
            try {
                ids.add(jsonArray.getString(i)!!)
            } catch (e: Exception) {
                Log.e(TAG, "getReadChatOrder", e)
            }
        }
        readChatOrderDataSource.saveOrder(ids)

        // The unread update is sent only after the new order has been saved.
        notificationUtils.sendUnreadUpdate()
    }

    // Each element must carry "userId" and "count". A single bad element throws out of the loop,
    // and the whole batch is then discarded before saveOrderCounts.
    private fun handleUnreadChatOrder(obj: JSONObject) {
        val data = obj.getJSONObject("data")
        val body = data.getJSONObject("body")
        val jsonArray = body.getJSONArray("data")

        val counters = HashMap<String, Int>()
        // unread count per user id
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)

            // A repeated userId overwrites the earlier one: entries a=2 and then a=5 store a=5.
            counters[obj.getString("userId")] = obj.getInt("count")
        }
        readChatOrderDataSource.saveOrderCounts(counters)
        notificationUtils.sendUnreadUpdate()
    }

    // Builds an incoming channel message. message starts as the whole "text" object serialised,
    // may be replaced by the raw file JSON, and is finally set to the inner "text" string further
    // down, so the inner string is what gets stored. A missing "text", "srvTms", "messageId",
    // "channelId" or "from" throws JSONException to handleImMessageResponse.
    private fun handleChannelMessage(resp: JSONObject) {
        val text = resp.getJSONObject("text")
        val tms = text.getLong("srvTms")
        val messageId = resp.getString("messageId")
        val message = text.toString()
        val channelId = resp.getString("channelId")
        val from = resp.getString("from")
        // Date(long) reads srvTms as milliseconds since the epoch.
        val messageDate = Date(tms)
        // duid stays empty for incoming channel messages, whereas own channel messages take it
        // from the messageId suffix.
        val messageDateStr = ""
        val messageStatusStr = MessageStatus.REACHED_DESTINATION
        val forwarded = text.optBoolean("forwarded", false)

        var forwardedBy: String? = null

        if (text.has("userForwarding")) {
            forwardedBy = text.optString("userForwarding")
        }

        val channelMessage = ChannelMessage(
            id = messageId,
            message = message,
            channelId = channelId,
            from = from,
            date = messageDate,
            duid = messageDateStr,
            status = messageStatusStr,
            responseTo = null,
            edited = false,
            attachment = null,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )

        val user = userDataSource.getUser()

        // Type 2 when the sender is the current user and 1 otherwise. With no current user the
        // type keeps the value ChannelMessage gives it by default.
        if (user != null) {
            if (channelMessage.from == user.userId) {
                channelMessage.messageType = 2
            } else {
                channelMessage.messageType = 1
            }
        }

        if (resp.has("text")) {
            // Only JSONException is swallowed. Unparsable file JSON therefore also skips the
            // responseTo parsing below, leaving responseTo null.
            try {
                val rawText = resp.getJSONObject("text").getString("text")

                if (fileMessageChecker.isFileMessage(rawText)) {
                    channelMessage.message = rawText

                    val fileJson = JSONObject(rawText)

                    // A file payload changes the type by the current effectiveMessageType: 2
                    // becomes 9, and any other value becomes 10.
                    if (fileJson.has("msgType") && fileJson.getString("msgType") == "file") {
                        if (channelMessage.effectiveMessageType == 2) {
                            channelMessage.messageType = 9
                        } else {
                            channelMessage.messageType = 10
                        }
                    }
                }

                // A reply needs "tms", "text" and "messageId"; "ownerId" falls back to "".
                if (!resp.getJSONObject("text").isNull("responseTo")) {
                    val respTo = resp.getJSONObject("text").getJSONObject("responseTo")
                    val tms = respTo.getLong("tms")
                    val textTo = respTo.getString("text")
                    val messageIdTo = respTo.getString("messageId")
                    val ownerId = respTo.optString("ownerId", "")
                    channelMessage.responseTo = ImResponseTo(
                        tms = tms,
                        text = textTo,
                        messageId = messageIdTo,
                        ownerId = ownerId
                    )
                }
            } catch (_: JSONException) {
            }
        }

        // This overrides the raw file text set above, so even file messages store the inner "text"
        // string while keeping their file type.
        channelMessage.message = text.getString("text")

        // Storage and notification happen after this method returns. The insert comes before
        // markChannelRead, which comes before the callbacks, so notifiers see a message that is
        // already stored.
        tridentScope.launch(Dispatchers.Default) {
            channelMessageDataSource.insertMessage(channelMessage)
            readMessagesStateDataSource.markChannelRead(channelMessage.channelId)

            forEachNotifier { notifier ->
                notifier.onChannelMessage(
                    channelMessage
                )
            }
        }
    }

    // Same steps as handleChannelMessage, with the conversation id taken from "groupId" and stored
    // in channelId.
    private fun handleGroupMessage(resp: JSONObject) {
        val text = resp.getJSONObject("text")
        val tms = text.getLong("srvTms")
        val messageId = resp.getString("messageId")
        val message = text.toString()
        val channelId = resp.getString("groupId")
        val from = resp.getString("from")
        val messageDate = Date(tms)
        val messageDateStr = ""
        val messageStatusStr = MessageStatus.REACHED_DESTINATION
        val forwarded = text.optBoolean("forwarded", false)

        var forwardedBy: String? = null

        if (text.has("userForwarding")) {
            forwardedBy = text.optString("userForwarding")
        }

        val channelMessage = ChannelMessage(
            id = messageId,
            message = message,
            channelId = channelId,
            from = from,
            date = messageDate,
            duid = messageDateStr,
            status = messageStatusStr,
            responseTo = null,
            edited = false,
            attachment = null,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )

        val user = userDataSource.getUser()
        // The preset 2 means a group message still gets type 2 when no current user is available,
        // unlike the channel handler.
        channelMessage.messageType = 2
        if (user != null) {
            if (channelMessage.from == user.userId) {
                channelMessage.messageType = 2
            } else {
                channelMessage.messageType = 1
            }
        }

        if (resp.has("text")) {
            try {
                val rawText = resp.getJSONObject("text").getString("text")

                if (fileMessageChecker.isFileMessage(rawText)) {
                    channelMessage.message = rawText

                    val fileJson = JSONObject(rawText)

                    if (fileJson.has("msgType") && fileJson.getString("msgType") == "file") {
                        if (channelMessage.effectiveMessageType == 2) {
                            channelMessage.messageType = 9
                        } else {
                            channelMessage.messageType = 10
                        }
                    }
                }

                if (!resp.getJSONObject("text").isNull("responseTo")) {
                    val respTo = resp.getJSONObject("text").getJSONObject("responseTo")
                    val tms = respTo.getLong("tms")
                    val textTo = respTo.getString("text")
                    val messageIdTo = respTo.getString("messageId")
                    val ownerId = respTo.optString("ownerId", "")
                    channelMessage.responseTo = ImResponseTo(
                        tms = tms,
                        text = textTo,
                        messageId = messageIdTo,
                        ownerId = ownerId
                    )
                }
            } catch (_: JSONException) {
            }
        }

        channelMessage.message = text.getString("text")

        tridentScope.launch(Dispatchers.Default) {
            channelMessageDataSource.insertMessage(channelMessage)
            readMessagesStateDataSource.markChannelRead(channelMessage.channelId)

            forEachNotifier { notifier -> notifier.onChannelMessage(channelMessage) }
        }
    }

    // Shared by "ownMessageChannel" and "ownMessageGroup". Here "recipient" becomes channelId and
    // the payload's "from" becomes the sender, held in a local named channelId. Status is READ,
    // and unlike incoming messages the channel is not marked read. Any exception is logged under
    // "getChannelMessages" and nothing is stored.
    private fun handleOwnChannelMessage(resp: JSONObject) {
        try {
            val text = resp.getJSONObject("text")
            val message = text.getString("text")
            val destinationId = text.getString("recipient") ?: ""

            val messageId = resp.getString("messageId")
            val channelId = resp.getString("from")
            val messageDate = Date(text.getLong("srvTms"))
            // extract takes the second dot-separated part of the messageId: "abc.123" gives "123",
            // and an id without a dot gives "".
            val messageDateStr = extract(resp.getString("messageId"))
            val messageStatus = MessageStatus.READ

            val forwarded = text.optBoolean("forwarded", false)
            var forwardedBy: String? = null
            if (text.has("userForwarding")) {
                forwardedBy = text.optString("userForwarding")
            }

            val channelMessage = ChannelMessage(
                id = messageId,
                message = message,
                channelId = destinationId,
                from = channelId,
                date = messageDate,
                duid = messageDateStr,
                status = messageStatus,
                responseTo = null,
                edited = false,
                attachment = null,
                forwarded = forwarded,
                userForwarding = forwardedBy
            )

            // has plus isNull means both a missing key and an explicit JSON null leave responseTo
            // unset.
            if (text.has("responseTo") && !text.isNull("responseTo")) {
                val respTo = text.getJSONObject("responseTo")
                val tms = respTo.getLong("tms")
                val textTo = respTo.getString("text")
                val messageIdTo = respTo.getString("messageId")
                val ownerId = respTo.optString("ownerId", "")
                channelMessage.responseTo = ImResponseTo(
                    tms = tms,
                    text = textTo,
                    messageId = messageIdTo,
                    ownerId = ownerId
                )
            }

            // The file check uses the message's own isFileMessage. With type preset to 2,
            // effectiveMessageType decides between 9 and 10.
            channelMessage.messageType = 2

            if (channelMessage.isFileMessage) {
                if (channelMessage.effectiveMessageType == 2) {
                    channelMessage.messageType = 9
                } else {
                    channelMessage.messageType = 10
                }
            }

            tridentScope.launch(Dispatchers.Default) {
                channelMessageDataSource.insertMessage(channelMessage)

                forEachNotifier { notifier -> notifier.onChannelMessage(channelMessage) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "getChannelMessages", e)
        }
    }

    // Stores a direct message sent by the current user. The time comes from the outer "tms", not
    // "srvTms", and the sender field holds the "recipient". The text stays the whole "text" object
    // serialised unless it carries a file payload.
    private suspend fun handleOwnMessage(resp: JSONObject) {
        val text = resp.getJSONObject("text")
        val tms = resp.getLong("tms")
        var message = text.toString()
        var rspTo: ImResponseTo? = null

        if (text.has("responseTo") && !text.isNull("responseTo")) {
            val respTo = text.getJSONObject("responseTo")
            val ts = respTo.getLong("tms")
            val txt = respTo.getString("text")
            val mid = respTo.getString("messageId")
            val ownerId = respTo.optString("ownerId", "")
            rspTo = ImResponseTo(tms = ts, text = txt, messageId = mid, ownerId = ownerId)
        }

        var msgType = 2

        // Only a file payload whose JSON has msgType "file" switches the type to 9 and the text to
        // the raw file JSON. Text that is not valid JSON keeps type 2.
        if (text.has("text")) {
            try {
                val rawText = text.getString("text")

                if (fileMessageChecker.isFileMessage(rawText)) {
                    val fileJson = JSONObject(rawText)

                    if (fileJson.has("msgType") && fileJson.getString("msgType") == "file") {
                        msgType = 9
                        message = rawText
                    }
                }
            } catch (e: JSONException) {
            }
        }

        val messageId = resp.getString("messageId")
        val messageDate = Date(tms)
        val destination = text.getString("recipient")
        // The numeric "status" is mapped through MessageStatus.fromValue; a missing "status"
        // throws before anything is saved.
        val messageStatus = MessageStatus.fromValue(text.getInt("status"))
        val forwarded = text.optBoolean("forwarded", false)
        var forwardedBy: String? = null

        if (text.has("userForwarding")) {
            forwardedBy = text.optString("userForwarding")
        }

        val msg = ImMessage(
            messageId = messageId,
            date = messageDate,
            text = message,
            type = msgType,
            sender = destination,
            status = messageStatus,
            responseTo = rspTo,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )

        // Save, then notify, then move the recipient in the chat order. Notifiers therefore see
        // the message before addToOrder runs.
        imMessageDataSource.saveMessage(msg)
        forEachNotifier { notifier -> notifier.onImMessage(msg) }

        readChatOrderDataSource.addToOrder(text.getString("recipient"))
    }

    // Stores an outgoing message of the "Tot" kind. The sender is fixed to "remote", the status is
    // REACHED_DESTINATION and the message id is empty when "messageId" is absent. Notifiers get
    // onImMessageSent instead of onImMessage.
    private suspend fun handleOwnMessageTot(resp: JSONObject) {
        val text = resp.getJSONObject("text")
        val tms = resp.getLong("tms")
        var message = text.toString()
        var file: String? = null
        var eventName = if (resp.has("messageId")) resp.getString("messageId") else ""
        val messageDate = Date(tms)
        val destination = "remote"
        val messageStatus = MessageStatus.REACHED_DESTINATION

        var msgType = 2

        // The comparison is with the literal text "null", so a "file" key whose value reads as
        // "null" counts as no file.
        val hasFile = text.has("file") && text.getString("file") != "null"

        // The message becomes the file value only when that value is non-empty. The type becomes 9
        // in that case, and also later through the text branch whenever hasFile is true.
        if (hasFile) {
            if (text.getString("file").isNotEmpty() && text.getString("file") != "null") {
                message = text.getString("file")
                msgType = 9
            }
        }

        if (text.has("text")) {
            try {
                val rawText = text.getString("text")
                // A file payload in "text" takes priority over the "file" value: it replaces
                // message and forces type 9.
                if (fileMessageChecker.isFileMessage(rawText)) {
                    val fileJson = JSONObject(rawText)
                    if (fileJson.has("msgType") && fileJson.getString("msgType") == "file") {
                        message = rawText
                        msgType = 9
                    }
                } else if (hasFile) {
                    file = rawText
                    msgType = 9
                }
            } catch (e: JSONException) {
            }
        }
        val forwarded = false
        val forwardedBy: String? = null
        val msg = ImMessage(
            messageId = eventName,
            date = messageDate,
            text = message,
            type = msgType,
            sender = destination,
            status = messageStatus,
            responseTo = null,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )
        imMessageDataSource.saveMessage(msg)

        forEachNotifier { notifier -> notifier.onImMessageSent(msg) }
    }

    // Stores an incoming plain text response as type 1, with the whole response JSON serialised as
    // its text, so consumers must parse the payload again. A missing "tms" or "from" throws before
    // saving.
    private suspend fun handlePlainTextResponse(resp: JSONObject) {
        val msgType = 1

        val tms = resp.getLong("tms")
        val eventName = if (resp.has("messageId")) resp.getString("messageId") else ""
        val messageDate = Date(tms)
        val message = resp.toString()
        val from = resp.getString("from")
        val messageStatus = MessageStatus.REACHED_DESTINATION
        val forwarded = false
        val forwardedBy: String? = null
        val msg = ImMessage(
            messageId = eventName,
            date = messageDate,
            text = message,
            type = msgType,
            sender = from,
            status = messageStatus,
            responseTo = null,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )

        imMessageDataSource.saveMessage(msg)
        // Every conversation is marked unread after the save and before notifiers get
        // onImMessageUpdate.
        readMessagesStateDataSource.markAllUnread()
        forEachNotifier { notifier -> notifier.onImMessageUpdate(msg) }
    }

    // Each thot handler passes a fixed type code to handleThotEntry: audio 17, image 15, video 16
    // and file 18.
    private suspend fun handleThotAudio(resp: JSONObject) {
        handleThotEntry(resp, 17)
    }

    private suspend fun handleThotImage(resp: JSONObject) {
        handleThotEntry(resp, 15)
    }

    private suspend fun handleThotVideo(resp: JSONObject) {
        handleThotEntry(resp, 16)
    }

    private suspend fun handleThotFile(resp: JSONObject) {
        handleThotEntry(resp, 18)
    }

    // Same storage path as handlePlainTextResponse, with the caller choosing the type. The stored
    // text is the full response JSON, and the message id is empty when "messageId" is missing.
    private suspend fun handleThotEntry(
        resp: JSONObject,
        msgType: Int
    ) {
        val tms = resp.getLong("tms")
        val eventName = if (resp.has("messageId")) resp.getString("messageId") else ""
        val messageDate = Date(tms)
        val message = resp.toString()
        val from = resp.getString("from")
        val messageStatus = MessageStatus.REACHED_DESTINATION
        val forwarded = false
        val forwardedBy: String? = null
        val msg = ImMessage(
            messageId = eventName,
            date = messageDate,
            text = message,
            type = msgType,
            sender = from,
            status = messageStatus,
            responseTo = null,
            forwarded = forwarded,
            userForwarding = forwardedBy
        )

        imMessageDataSource.saveMessage(msg)
        readMessagesStateDataSource.markAllUnread()
        forEachNotifier { notifier -> notifier.onImMessageUpdate(msg) }
    }

    private fun onWhatsAppFile(args: Array<out Any?>) {
        try {
            // Parsing the string form means args[0] can be a JSONObject or a JSON string. Any
            // failure is logged and no notifier is called.
            val json = JSONObject(args[0].toString())

            forEachNotifier { notifier -> notifier.onJsonNotification(json) }
        } catch (e: Exception) {
            Log.e(TAG, "onWhatsAppFile exception: $args", e)
        }
    }

    private fun onSendWhatsappTemplate(args: Array<out Any?>) {
        // The cast is outside any try, so a payload of another type throws from the socket
        // callback.
        val convJson = args[0] as JSONObject

        mezuHandleSendWhatsAppTemplatesResponse.handleResponse(convJson)
    }

    private fun handleIsTyping(json: JSONObject) {
        // The message stays "" when "text.text" is absent or unreadable; that failure is logged
        // and notifiers still get called.
        var message: String? = ""

        try {
            if (json.has("text") && json.getJSONObject("text").has("text")) {
                message = json.getJSONObject("text").getString("text")
            }
        } catch (ex: Exception) {
            Log.e(TAG, "handleIsTyping", ex)
        }

        // A missing "from" is not caught here and propagates to handleImMessageResponse's
        // JSONException catch.
        val from = json.getString("from")

        forEachNotifier { notifier -> notifier.onUserTyping(from, message) }
    }

    // Resets the API request intervals when the socket disconnects
    private fun onDisconnect(args: Array<out Any?>) {
        Log.d(TAG, "On disconnect")

        apiRequestIntervalStore.reset()
    }

    // The fallback runs on any exception in the try, including one thrown by a notifier. Only when
    // at least two args are present is args[1] treated as new user info.
    private fun onImError(args: Array<out Any?>) {
        try {
            val errorMessage = args[0] as JSONObject

            forEachNotifier { notifier -> notifier.onJsonRead(errorMessage) }
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
            if (args.size >= 2) {
                val newUserInfo = args[1] as JSONObject

                forEachNotifier { notifier -> notifier.onNewUserInfo(newUserInfo) }
            }
        }
    }

    private fun onStatusChanged(args: Array<out Any?>) {
        // Both status handlers below cast args[0] directly and pass it on unparsed.
        val json = args[0] as JSONObject

        forEachNotifier { notifier -> notifier.onJsonMute(json) }
    }

    private fun onGroupsMembersStatus(args: Array<out Any?>) {
        val json = args[0] as JSONObject

        forEachNotifier { notifier -> notifier.onJsonSubscribe(json) }
    }

    // Does nothing without "timestamp". Each stream with "data" becomes one transcription message.
    // Its id is the stream "id" joined to the timestamp, so id "s1" with timestamp 42 gives
    // "s1.42", and it counts as outgoing unless the source is "incoming".
    private fun handleTranscriptionStreams(json: JSONObject) {
        if (json.has("timestamp")) {
            val timestamp = json.getLong("timestamp")

            val streamsArray = json.getJSONArray("streams")
            val streamLength = streamsArray.length()

            for (i in 0 until streamLength) {
                val streamJson = streamsArray.getJSONObject(i)

                if (streamJson.has("data")) {
                    val event = TranscriptionEvent()

                    event.language = streamJson.getString("id")
                    event.eventId = streamJson.getString("source")
                    // The value is discarded, but getString still throws when "language" is
                    // missing, which aborts the remaining streams.
                    streamJson.getString("language")

                    val dataJson = streamJson.getJSONObject("data")

                    if (dataJson.has("status")) {
                        dataJson.getString("status")
                    }

                    if (dataJson.has("start_conversation")) {
                        dataJson.getString("start_conversation")
                    }

                    if (dataJson.has("alternatives")) {
                        // Only the first alternative is used. An empty "alternatives" array makes
                        // getString(0) throw, which ends processing of this payload.
                        event.text = dataJson.getJSONArray("alternatives").getString(0)
                    }

                    if (dataJson.has("original_texts") &&
                        dataJson.getJSONArray("original_texts").length() > 0
                    ) {
                        event.translation =
                            dataJson.getJSONArray("original_texts").getString(0)
                    }

                    if (dataJson.has("is_final")) {
                        event.isFinalResult = dataJson.getBoolean("is_final")
                    }

                    if (dataJson.has("start_speech")) {
                        // The confidence field of the event is filled from "start_speech", and the
                        // duration below from "end_speech".
                        event.confidence = dataJson.getDouble("start_speech")
                    }

                    if (dataJson.has("end_speech_time")) {
                        dataJson.getString("end_speech_time")
                    }

                    if (dataJson.has("confidence")) {
                        dataJson.getString("confidence")
                    }

                    if (dataJson.has("end_speech")) {
                        event.setDuration(dataJson.getDouble("end_speech"))
                    }

                    if (dataJson.has("translationLanguage")) {
                        event.source = dataJson.getString("translationLanguage")
                    }

                    val source = event.source

                    // A "translationLanguage" in the data also updates the selected transcription
                    // translation language before the message is delivered.
                    if (source != null) {
                        val selectedLanguage = CallLanguage(source)

                        currentCallSelectedLanguagesDataSource.setSelectedTranscriptionTranslationLanguage(
                            selectedLanguage
                        )
                    }

                    // The text defaults to "" when there were no alternatives, while the
                    // translation may stay null.
                    receivedCurrentCallTranscriptionsUseCase.receive(
                        CallTranscriptionMessage(
                            "${event.language}.$timestamp",
                            event.eventId != "incoming",
                            event.text ?: "",
                            event.translation,
                            event.isFinalResult,
                            event.confidence
                        )
                    )
                }
            }
        }
    }

    // Language and gender are reported independently for each stream that has "data". "isFinal"
    // defaults to false, and a source other than "incoming" counts as OUTGOING. A missing
    // "streams" throws to handleServiceEvent's catch.
    private fun handleLanguageDetection(json: JSONObject) {
        val streamsArray = json.getJSONArray("streams")
        val streamLength = streamsArray.length()

        for (i in 0 until streamLength) {
            val streamJson = streamsArray.getJSONObject(i)

            if (streamJson.has("data")) {
                val dataJson = streamJson.getJSONObject("data")
                val sourceStr = streamJson.getString("source")
                val source = if (sourceStr == "incoming") {
                    MediaProcessEventSource.INCOMING
                } else {
                    MediaProcessEventSource.OUTGOING
                }
                val isFinal = dataJson.optBoolean("isFinal", false)

                if (dataJson.has("language")) {
                    val value = dataJson.getString("language")
                    val event = DetectedLanguageEvent(
                        source = source,
                        language = value,
                        isFinal = isFinal
                    )

                    forEachNotifier { notifier ->
                        notifier.onLanguageDetected(
                            event
                        )
                    }
                }

                if (dataJson.has("gender")) {
                    val value = dataJson.getString("gender")
                    val event = DetectedGenderEvent(
                        source = source,
                        gender = if (value == "male") {
                            Gender.MALE
                        } else {
                            Gender.FEMALE
                        },
                        isFinal = isFinal
                    )

                    forEachNotifier { notifier ->
                        notifier.onGenderDetected(
                            event
                        )
                    }
                }
            }
        }
    }

    private fun onGetTotalHistory(args: Array<out Any?>) {
        try {
            val json = args[0] as JSONObject

            // One coroutine per notifier on Dispatchers.Default calls the two-argument
            // onGetTotalHistory. Notifiers do not wait for each other, and the lock is held only
            // while the coroutines are launched.
            forEachNotifier { notifier ->
                tridentScope.launch(Dispatchers.Default) {
                    onGetTotalHistory(notifier, json)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "onGetTotalHistory exception: $args", e)
        }
    }

    // on contact event
    @Synchronized
    private fun notifyListeners(json: JSONObject) {
        // The method lock and forEachNotifier's block use the same monitor; Kotlin monitors are
        // reentrant, so taking it twice is harmless.
        forEachNotifier { notifier -> notifier.onJsonNotification(json) }
    }

    private fun extract(input: String) = if (input.contains(".")) {
        // The dot is escaped because split takes a regex here. "a.b.c" gives "b"; trailing empty
        // parts are dropped before indexing.
        val pattern = "\\.".toRegex()

        pattern.split(input).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
    } else {
        ""
    }

    private fun handleScheduledMessagesList(json: JSONObject) {
        // Gson maps the payload onto ScheduledMessagesListEvent. When success is false, the list
        // is ignored and nothing is stored or reported.
        val event = Gson().fromJson(json.toString(), ScheduledMessagesListEvent::class.java)

        if (event.success) {
            val list = event.text!!.list
            val allEventMessages =
                list.map { scheduledMessageEventMapper.decodeValue(it) }

            // Each entry is decoded through the mapper and the whole batch is handed over in one
            // saveAll call.
            scheduledMessagesMediator.saveAll(ArrayList(allEventMessages))
        }
    }

    private fun handleScheduledAck(json: JSONObject) {
        val event = Gson().fromJson(json.toString(), ScheduledAckEvent::class.java)
        val message = event.data!!

        // The event's subType is copied onto the message before mapping, so the stored scheduled
        // message carries it.
        message.messageType = event.subType

        // "add" inserts, "delete" removes by id and "update" replaces. Any other operation stores
        // nothing, but notifiers still get onScheduledAck below.
        when (event.operation) {
            "add" -> {
                scheduledMessagesMediator.insert(
                    scheduledAckMapper.toScheduledMessage(
                        message
                    )
                )
            }

            "delete" -> {
                scheduledMessagesMediator.deleteMessage(message.id)
            }

            "update" -> {
                scheduledMessagesMediator.update(
                    scheduledAckMapper.toScheduledMessage(
                        message
                    )
                )
            }
        }

        forEachNotifier { notifier -> notifier.onScheduledAck(event) }
    }

    private fun handleScheduleError(json: JSONObject) {
        val error = Gson().fromJson(json.toString(), ScheduledErrorEvent::class.java)

        forEachNotifier { notifier -> notifier.onScheduledError(error) }
    }

    private fun handleWhatsAppScheduledMessage(json: JSONObject) {
        // Any missing key throws JSONException; it is logged, msg becomes null and no listener is
        // told.
        val msg = try {
            val convId = json.getString("convId")
            val to = json.getString("tel")
            val from = json.getString("from")
            val messageId = json.getString("messageId")
            val text = json.getJSONObject("text")
            val srvTms = text.getLong("srvTms")
            val srvMsg = text.getString("text")
            if (convId != null && from != null && to != null && messageId != null && srvMsg != null) {
                ExternalConversationScheduledMessage(
                    convId = convId,
                    tel = to,
                    from = from,
                    messageId = messageId,
                    date = Date(srvTms),
                    message = srvMsg
                )
            } else null
        } catch (e: JSONException) {
            Log.e(TAG, "JsonToMessage", e)
            null
        }

        if (msg != null) {
            // Iterates notifiers directly under the same monitor as forEachNotifier. Each listener
            // gets its own Dispatchers.IO coroutine, so delivery happens after the lock is
            // released.
            synchronized(this@SocketEventHandlerMezu) {
                for (listener in notifiers) {
                    tridentScope.launch(Dispatchers.IO) {
                        listener.onScheduledExternalMessage(msg)
                    }
                }
            }
        }
    }

    // Emotion codes -1, 0 and 1 map to SAD, NORMAL and HAPPY, and other codes are ignored.
    // "incoming" streams update remoteEmotion and all other sources update localEmotion; emit is a
    // suspending call.
    private suspend fun handleEmotion(json: JSONObject) {
        val streamsArray = json.getJSONArray("streams")
        val streamLength = streamsArray.length()

        for (i in 0 until streamLength) {
            val streamJson = streamsArray.getJSONObject(i)

            if (streamJson.has("data")) {
                val dataJson = streamJson.getJSONObject("data")
                val sourceStr = streamJson.getString("source")
                val source = if (sourceStr == "incoming") {
                    MediaProcessEventSource.INCOMING
                } else {
                    MediaProcessEventSource.OUTGOING
                }

                if (dataJson.has("emotion")) {
                    val value = when (dataJson.getInt("emotion")) {
                        -1 -> Emotion.SAD // sad
                        0 -> Emotion.NORMAL // neutral
                        1 -> Emotion.HAPPY // happy

                        else -> null
                    }

                    if (value != null) {
                        if (source == MediaProcessEventSource.INCOMING) {
                            callEmotionStateDataSource.remoteEmotion.emit(value)
                        } else {
                            callEmotionStateDataSource.localEmotion.emit(value)
                        }
                    }
                }
            }
        }
    }

    // onImMessage event
    private suspend fun handleImMessageResponse(args: Array<out Any?>) {
        // args[0] must be a JSONObject, and its "type" selects the branch below.
        val messageData = args[0] as JSONObject
        val messageType = messageData.getString("type")

        loggerApi.logWarning(TAG, "onImMessage ${messageType}")

        // Every payload, including types handled nowhere else, goes to onJsonCall before any
        // type-specific handling.
        forEachNotifier { notifier -> notifier.onJsonCall(messageData) }
        // Only JSONException is caught here; other exceptions from the branches end the coroutine.
        try {
            when (messageType) {
                "isTyping" -> {
                    handleIsTyping(messageData)

                    return
                }

                "location-request" -> {
                    // A "location-request" is answered by calling onReconnected on the internal
                    // notifier.
                    mezuInternalNotifier.onReconnected()

                    return
                }

                "contactList" -> {
                    handleContactList(args)

                    return
                }

                "userAssigned" -> {
                    // Any exception from acquiring or from onDisconnected is swallowed. The
                    // release sits outside the try, so it runs in every case.
                    try {
                        SocketLock.getInstance().acquire()

                        mezuInternalNotifier.onDisconnected()
                    } catch (ex: Exception) {
                    }

                    SocketLock.getInstance().release()

                    return
                }

                "broadcastList" -> {
                    // The payload is posted to the looper thread in string form.
                    // BroadcastListStoredCallback gets this handler so the runnable can report
                    // back after storing.
                    val handler = Handler(looper)
                    val broadcasts = if (args.isEmpty()) "" else args[0].toString()
                    val callback = BroadcastListStoredCallback(this@SocketEventHandlerMezu)

                    handler.post(
                        StoreBroadcastListRunnable(
                            mediator = broadcastListMediator,
                            data = broadcasts,
                            delegate = callback
                        )
                    )

                    return
                }

                "channelList" -> {
                    // Same as broadcastList but without a callback; the runnable also gets
                    // tridentScope for its own work.
                    val handler = Handler(looper)
                    val str = if (args.isEmpty()) "" else args[0].toString()

                    handler.post(
                        StoreChannelListRunnable(
                            channelDataStore = channelDataStore,
                            data = str,
                            tridentScope = tridentScope
                        )
                    )

                    return
                }

                "scheduledMessageList" -> {
                    handleScheduledMessagesList(messageData)

                    return
                }

                "scheduleError" -> {
                    handleScheduleError(messageData)

                    return
                }

                "scheduledACK" -> {
                    handleScheduledAck(messageData)

                    return
                }

                "channelMessage" -> {
                    handleChannelMessage(messageData)

                    return
                }

                "ownMessageChannel" -> {
                    handleOwnChannelMessage(messageData)

                    return
                }

                "groupMessage" -> {
                    handleGroupMessage(messageData)

                    return
                }

                "ownMessageGroup" -> {
                    handleOwnChannelMessage(messageData)

                    return
                }

                "isTypingGroup" -> {
                    val from = messageData.getString("from")
                    val groupId = messageData.getString("groupId")

                    // The first argument is false for group typing and true for channel typing
                    // below.
                    forEachNotifier { notifier ->
                        notifier.onJsonTyping(
                            false,
                            groupId,
                            from
                        )
                    }

                    return
                }

                "ownMessage" -> {
                    handleOwnMessage(messageData)

                    return
                }

                "ownMessageTot" -> {
                    handleOwnMessageTot(messageData)

                    return
                }

                "isTypingChannel" -> {
                    val from = messageData.getString("from")
                    val channelId = messageData.getString("channelId")

                    forEachNotifier { notifier ->
                        notifier.onJsonTyping(
                            true,
                            channelId,
                            from
                        )
                    }

                    return
                }

                "plaintextResponse" -> {
                    handlePlainTextResponse(messageData)

                    return
                }

                "thotAudio" -> {
                    handleThotAudio(messageData)

                    return
                }

                "thotImage" -> {
                    handleThotImage(messageData)

                    return
                }

                "thotVideo" -> {
                    handleThotVideo(messageData)

                    return
                }

                "thotFile" -> {
                    handleThotFile(messageData)

                    return
                }

                "media-process-event" -> {
                    // The service payload is nested under "text" and must be a JSONObject.
                    val dataJson = messageData.getJSONObject("text")

                    handleServiceEvent(dataJson)

                    return
                }

                "get_conv_id" -> {
                    Log.d("", "")

                    return
                }

                "readTms" -> {
                    // "readTms" payloads go to notifiers unparsed through onJsonPresence.
                    forEachNotifier { notifier ->
                        notifier.onJsonPresence(messageData)
                    }

                    return
                }

                "ownScheduledMessage" -> {
                    handleWhatsAppScheduledMessage(messageData)

                    return
                }

                "widgetLog" -> {
                    // Each notifier gets its own Dispatchers.IO coroutine running handleWidgetLog
                    // with the same payload.
                    forEachNotifier { notifier ->
                        tridentScope.launch(Dispatchers.IO) {
                            handleWidgetLog(notifier, messageData)
                        }
                    }

                    return
                }

                "widgetNoteAddAck" -> {
                    forEachNotifier { notifier ->
                        notifier.onWidgetNoteAddAck(messageData)
                    }

                    return
                }

                "widgetNoteDeleteAck" -> {
                    forEachNotifier { notifier ->
                        notifier.onWidgetNoteDeleteAck(messageData)
                    }

                    return
                }

                "videoThumbnail" -> {
                    forEachNotifier { notifier ->
                        notifier.onVideoThumbnail(messageData)
                    }

                    return
                }

                "groupMessageVideoThumbnail" -> {
                    forEachNotifier { notifier ->
                        notifier.onGroupMessageVideoThumbnail(messageData)
                    }

                    return
                }

                "channelMessageVideoThumbnail" -> {
                    forEachNotifier { notifier ->
                        notifier.onChannelMessageVideoThumbnail(messageData)
                    }

                    return
                }

                "ownVideoThumbnail" -> {
                    forEachNotifier { notifier ->
                        notifier.onOwnVideoThumbnail(messageData)
                    }

                    return
                }

                "thotVideoThumbnail" -> {
                    forEachNotifier { notifier ->
                        notifier.onThotVideoThumbnail(messageData)
                    }

                    return
                }

                "hallesLog" -> {
                    // As with widgetLog, each notifier gets a separate IO coroutine with its own
                    // HallesLogAction.
                    forEachNotifier { notifier ->
                        tridentScope.launch(Dispatchers.IO) {
                            HallesLogAction(notifier, messageData).run()
                        }
                    }

                    return
                }

                "whatsapp-incoming" -> {
                    val dataJson = messageData.getJSONObject("text")
                    // The "whatsapp_in" tag is passed to fromJson. When fromJson returns null, no
                    // notifier hears about the message.
                    val msg = ExternalConversationMessage.fromJson(dataJson, "whatsapp_in")

                    if (msg != null) {
                        forEachNotifier { notifier ->
                            tridentScope.launch(Dispatchers.IO) {
                                WhatsAppIncomingAction(notifier, dataJson, msg).run()
                            }
                        }
                    }

                    return
                }

                "whatsapp-outgoing" -> {
                    val dataJson = messageData.getJSONObject("text")
                    // Mirrors the incoming case with the "whatsapp_out" tag and
                    // WhatsAppOutgoingAction.
                    val msg = ExternalConversationMessage.fromJson(dataJson, "whatsapp_out")

                    if (msg != null) {
                        forEachNotifier { notifier ->
                            tridentScope.launch(Dispatchers.IO) {
                                WhatsAppOutgoingAction(notifier, dataJson, msg).run()
                            }
                        }
                    }

                    return
                }

                else -> {
                    // Types not matched above are passed on to the widget handler, so new widget
                    // event types reach it without changes here.
                    widgetSocketEventHandlerMezu.handleImMessageResponse(messageData)

                    return
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error", e)
        }
    }

    // message event
    private suspend fun handleImMessage(args: Array<out Any?>) {
        try {
            val messageData = args[0] as JSONObject
            // A payload is handled only with an "action" and "success" true. A missing "success"
            // throws and is logged by the outer catch, and {"action":"x","success":false} returns
            // silently.
            if (!messageData.has("action") || !messageData.getBoolean("success")) {
                // If there's no action or the action was not successful, we dismiss the message
                return
            }
            when (messageData.getString("action") ?: return) {
                "getReadChatOrder" -> handleReadChatOrder(messageData)
                "getUnreadChatOrder" -> handleUnreadChatOrder(messageData)
                "getTotMessages" -> try {
                    // handleGetThotMessages runs only after parsing succeeds, and notifiers are
                    // told only when the parsed list is non-empty. A parse or handling failure
                    // logs a warning instead of reaching the outer catch.
                    val messageList = thotMessagesJsonParser.parse(messageData)

                    handleGetThotMessages.handle(messageData)

                    if (messageList.data.isNotEmpty()) {
                        forEachNotifier { notifier -> notifier.onImMessages(messageList.data) }
                        return
                    } else return
                } catch (ex: Exception) {
                    loggerApi.logWarning(TAG, "Exception parsing and storing thot messages")
                }

                "getChatMessages" -> {
                    handleGetChatMessages.handle(messageData)
                }

                "getChannelMessages" -> {
                    // Without a current user, channel history is dropped silently, since the
                    // parser needs the user id for each message.
                    val userId = userDataSource.getUser()?.userId ?: return
                    try {
                        val channelMessages =
                            channelMessagesJsonParser.parseChannelMessages(messageData, userId)

                        handlePreviousChannelMessagesUseCase.loadPreviousMessages(channelMessages)
                    } catch (ex: Exception) {
                        loggerApi.logWarning(
                            TAG,
                            "Exception parsing and storing channel messages"
                        )
                    }
                }

                "getGroupMessages" -> {
                    // Same as the channel branch, but parsed as group history; the failure warning
                    // text is shared with the channel branch.
                    val userId = userDataSource.getUser()?.userId ?: return

                    try {
                        val groupMessages =
                            groupMessagesJsonParser.parseGroupMessages(messageData, userId)

                        handlePreviousGroupMessagesUseCase.handlePreviousGroupMessages(
                            groupMessages
                        )
                    } catch (ex: Exception) {
                        loggerApi.logWarning(
                            TAG,
                            "Exception parsing and storing channel messages"
                        )
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
        }
    }
}
