/*
 * Turns socket payloads from the media-processing service into call state. An "init-multiple"
 * action sets the selectable languages, the enabled services, recording and noise cancellation,
 * while per-service events carry transcriptions, emotions, language detections and recording
 * results. onSocketPayload is the entry point: it parses the JSON and routes it to private
 * handlers, which write into injected data sources and use cases or into the CurrentCallMedia that
 * getCurrentCallMedia resolves. Emotion and recording events run as coroutines on tridentScope, so
 * they finish after the payload call has returned. A few other notifier callbacks forward straight
 * to MezuEventDispatcher, and the rest do nothing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu

import javax.inject.Inject
import android.util.Log
import dispatch.MezuEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.Emotion
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MediaProcessEventSource
import trident.com.dialoga.apps.trident.pojos.TranscriptionEvent
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.SetCallTranslationActionsEnabledUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase.ReceivedCurrentCallTranscriptionsUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * All collaborators are constructor-injected, and the class keeps no mutable fields of its own.
 * Each payload is therefore handled from its JSON alone, together with whatever the injected
 * sources already hold.
 */
class InitMultipleHandler @Inject constructor(
    private val setCallTranslationActionsEnabledUseCase: SetCallTranslationActionsEnabledUseCase,
    private val callLanguagesWriter: CallLanguagesWriter,
    private val tridentScope: TridentScope,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    private val receivedCurrentCallTranscriptionsUseCase: ReceivedCurrentCallTranscriptionsUseCase,
    private val preferenceUtils: PreferenceUtils,
    private val callDataSource: CallDataSource,
    private val callEmotionStateDataSource: CallEmotionStateDataSource,
    private val messiClient: MessiClient,
    private val currentCallMediaDataSource: CurrentCallMediaDataSource
): MezuNotifier {

    companion object {
        /**
         * Tag shared by every Log call in this class.
         */
        private val TAG = "InitMultipleHandler"
    }

    /**
     * Walks each stream that has both "data" and "data.emotion", maps the integer to an Emotion
     * and emits it on the remote flow for incoming audio or the local flow otherwise. It is a
     * suspend function because it calls emit, which is why the "emotion" branch launches it.
     */
    private suspend fun handleEmotion(response: JSONObject) {
        // getJSONArray throws when "streams" is missing. Because this runs inside a launched
        // coroutine, that exception is not seen by the try blocks in onSocketPayload.
        val streams: JSONArray = response.getJSONArray("streams")
        val size = streams.length()

        for (i in 0 until size) {
            val jsonObject: JSONObject = streams.getJSONObject(i)
            if(!jsonObject.has("data")) continue
            val data: JSONObject = jsonObject.getJSONObject("data")
            // Only the exact string "incoming" maps to INCOMING, so "outgoing" and any other value
            // map to OUTGOING. getString throws if "source" is absent.
            val mediaProcessEventSource = if(jsonObject.getString("source") == "incoming") {
                MediaProcessEventSource.INCOMING
            } else {
                MediaProcessEventSource.OUTGOING
            }

            if(!data.has("emotion")) continue

            val emotionInt: Int = data.getInt("emotion")
            // Example: 1 gives HAPPY and -1 gives SAD. A value such as 2 gives null, so the let
            // below is skipped and nothing is emitted for that stream.
            val emotion: Emotion? = when(emotionInt) {
                -1 -> Emotion.SAD
                0 -> Emotion.NORMAL
                1 -> Emotion.HAPPY
                else -> null
            }

            emotion?.let {
                if(mediaProcessEventSource == MediaProcessEventSource.INCOMING) {
                    callEmotionStateDataSource.remoteEmotion.emit(it)
                } else {
                    callEmotionStateDataSource.localEmotion.emit(it)
                }
            }
        }
    }

    /**
     * Builds one DetectedLanguageEvent per stream that carries "data.language", holding the stream
     * direction, the language string and the final flag. Each event goes to the current call's
     * media rather than to a data source.
     */
    private fun handleLanguageId(response: JSONObject) {
        val streams: JSONArray = response.getJSONArray("streams")

        val size = streams.length()
        for (i in 0 until size) {
            val jsonObject: JSONObject = streams.getJSONObject(i)
            if(!jsonObject.has("data")) continue
            val data: JSONObject = jsonObject.getJSONObject("data")
            val mediaProcessEventSource =
                if (jsonObject.getString("source") == "incoming") MediaProcessEventSource.INCOMING else MediaProcessEventSource.OUTGOING
            // isFinal defaults to false when the key is missing, so a detection is treated as
            // non-final unless the payload says otherwise.
            val isLast = data.optBoolean("isFinal", false)

            if(!data.has("language")) continue

            val language = data.getString("language")
            val detectedLanguageEvent = DetectedLanguageEvent(mediaProcessEventSource, language, isLast)

            // The call media is looked up again for every stream. When there is no current call,
            // the event is dropped silently.
            getCurrentCallMedia()?.recordDetectedLanguage(detectedLanguageEvent)
        }
    }

    /**
     * Applies the languages selected for each direction from an array of {source, language}
     * objects. Entries missing either key are skipped, and entries are applied in array order.
     */
    private fun handleLanguages(array: JSONArray) {
        val size = array.length()
        for (i in 0 until size) {
            val jsonObject: JSONObject = array.getJSONObject(i)

            if (!jsonObject.has("source")) continue
            if (!jsonObject.has("language")) continue

            val source = jsonObject.getString("source")
            val language = jsonObject.getString("language")

            // As elsewhere in this class, any source other than exactly "incoming" is treated as
            // the outgoing side.
            if (source == "incoming") {
                currentCallSelectedLanguagesDataSource.setSelectedIncomingLanguage(CallLanguage(language))
            } else {
                currentCallSelectedLanguagesDataSource.setSelectedOutgoingLanguage(CallLanguage(language))
            }

        }
    }

    /**
     * Without a top-level "timestamp" the whole payload is ignored. Otherwise every stream that
     * has "data" yields one CallTranscriptionMessage passed to the use case. A missing "id",
     * "source" or "language" makes getString throw, which ends the loop and leaves earlier streams
     * already delivered.
     */
    private fun handleTranscription(response: JSONObject) {
        if(!response.has("timestamp")) return

        val timestamp = response.getLong("timestamp")
        val streams = response.getJSONArray("streams")
        val size = streams.length()
        for (i in 0 until size) {
            val jsonObject = streams.getJSONObject(i)

            if(!jsonObject.has("data")) continue

            val transcriptionEvent = TranscriptionEvent()
            // The stream "id" is kept in transcriptionEvent.language and later becomes the prefix
            // of the message id.
            val language = jsonObject.getString("id")
            transcriptionEvent.language = language
            transcriptionEvent.eventId = jsonObject.getString("source")
            val languageISO = jsonObject.getString("language")

            val jSONObjectTranscription = jsonObject.getJSONObject("data")

            if (jSONObjectTranscription.has("status")) {
                jSONObjectTranscription.getString("status")
            }
            if (jSONObjectTranscription.has("start_conversation")) {
                jSONObjectTranscription.getString("start_conversation")
            }
            if (jSONObjectTranscription.has("alternatives")) {
                val alternatives: JSONArray = jSONObjectTranscription.getJSONArray("alternatives")
                // Only the first alternative becomes the text. An empty alternatives array makes
                // getString(0) throw.
                val item = alternatives.getString(0)
                transcriptionEvent.text = item
            }
            // The length check keeps getString(0) from throwing on an empty array. Only the first
            // original text is used as the translation.
            if (jSONObjectTranscription.has("original_texts") && jSONObjectTranscription.getJSONArray("original_texts").length() > 0) {
                transcriptionEvent.translation =
                    jSONObjectTranscription.getJSONArray("original_texts").getString(0)
            }
            if (jSONObjectTranscription.has("is_final")) {
                transcriptionEvent.isFinalResult = jSONObjectTranscription.getBoolean("is_final")
            }
            if (jSONObjectTranscription.has("start_speech")) {
                jSONObjectTranscription.getDouble("start_speech")
            }
            if (jSONObjectTranscription.has("end_speech_time")) {
                jSONObjectTranscription.getString("end_speech_time")
            }
            if (jSONObjectTranscription.has("confidence")) {
                transcriptionEvent.confidence = jSONObjectTranscription.getDouble("confidence")
            }
            if (jSONObjectTranscription.has("end_speech")) {
                // The "end_speech" number is passed to setDuration.
                transcriptionEvent.setDuration(jSONObjectTranscription.getDouble("end_speech"))
            }
            if (jSONObjectTranscription.has("translationLanguage")) {
                // The translation language is kept in transcriptionEvent.source. The block below
                // then publishes it as the selected transcription translation language whenever it
                // is non-null.
                transcriptionEvent.source = jSONObjectTranscription.getString("translationLanguage")
            }

            transcriptionEvent.source?.let {
                currentCallSelectedLanguagesDataSource.setSelectedTranscriptionTranslationLanguage(
                    CallLanguage(it))
            }

            // Example: a stream with id "es" in a payload with timestamp 42 produces the id
            // "es.42". Streams in the same payload share the timestamp, so only their ids tell
            // them apart.
            val transcriptionMessage = CallTranscriptionMessage(
                id = "${transcriptionEvent.language}.$timestamp",
                outgoing = transcriptionEvent.eventId != "incoming",
                text = transcriptionEvent.text ?: "",
                translation = transcriptionEvent.translation,
                finalResult = transcriptionEvent.isFinalResult,
                confidence = transcriptionEvent.confidence
            )

            receivedCurrentCallTranscriptionsUseCase.receive(transcriptionMessage)
        }
    }

    /**
     * Returns null when there is no current call or the call has no callUUID. Otherwise it returns
     * whatever the data source holds for that UUID. It resolves afresh on each call and caches
     * nothing.
     */
    fun getCurrentCallMedia(): CurrentCallMedia? {
        return messiClient.currentCall?.callUUID?.let {
            currentCallMediaDataSource.getCurrentCallMedia(it)
        }
    }

    /**
     * Empty overrides here and below accept the callback and do nothing in this handler.
     */
    override fun onJsonNotification(response: JSONObject) { }

    /**
     * Only the source is forwarded to the dispatcher; the text argument is not passed on.
     */
    override fun onTextEvent(source: String, text: String) {
        MezuEventDispatcher.onTextEvent(source)
    }

    /**
     * Accepts two shapes (SocketEventHandlerMezu forwards the first): an "init-multiple" action that configures the call, or a per-service
     * event keyed by "service". The outer catch only logs, so a malformed field stops processing,
     * but state written before it stays applied.
     */
    override fun onSocketPayload(response: JSONObject) {
        try {
            // The "action" check comes first, so a payload that has both this action and a
            // "service" key takes only this branch.
            if (response.has("action") && response.getString("action") == "init-multiple") {
                // Translation actions are enabled for every init-multiple payload, whatever
                // services it lists.
                setCallTranslationActionsEnabledUseCase.setTranslationActionsEnabled()

                // Top-level "streams" takes priority. "status.streams" is read only when no
                // top-level streams exist.
                if (response.has("streams")) {
                    val streams = response.getJSONArray("streams")
                    handleLanguages(streams)
                } else if (response.has("status")) {
                    val status = response.getJSONObject("status")
                    if (status.has("streams")) {
                        val streams = status.getJSONArray("streams")
                        handleLanguages(streams)
                    }
                }
                var transcriptionEnabled = false
                var requestedRecording = false
                // From "services", only "transcription" and "recording" have an effect. The first
                // enables outgoing transcription and the second starts recording at the end of
                // this branch.
                if (response.has("services")) {
                    val services = response.getJSONArray("services")
                    val count = services.length()
                    for (index in 0 until count) {
                        val obj = services.getJSONObject(index)
                        if (obj.has("service")) {
                            val name = obj.getString("service")
                            if(name != null) {
                                when (name) {
                                    "transcription" -> {
                                        transcriptionEnabled = true
                                    }
                                    "recording" -> {
                                        requestedRecording = true
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
                // Without an on-demand service list, recording on demand stays enabled
                var requestedOnDemand = true
                var transcriptionTranslationEnabled = false
                var voiceTranslationEnabled = false
                var noiseCancellationEnabled = false
                // A present "services_ondemand" list switches on-demand recording off unless it
                // contains a "recording" entry. Example: [{"service":"translation"}] sets
                // requestedOnDemand to false and transcriptionTranslationEnabled to true.
                if (response.has("services_ondemand")) {
                    requestedOnDemand = false
                    val services = response.getJSONArray("services_ondemand")
                    val count: Int = services.length()
                    for (index in 0 until count) {
                        val obj: JSONObject = services.getJSONObject(index)
                        if (obj.has("service")) {
                            val service = obj.getString("service")
                            if(service != null) {
                                when (service) {
                                    "audio_translation" -> {
                                        voiceTranslationEnabled = true
                                    }
                                    "translation" -> {
                                        transcriptionTranslationEnabled = true
                                    }
                                    "recording" -> {
                                        requestedOnDemand = true
                                    }
                                    "noise_cancellation" -> {
                                        noiseCancellationEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }

                // A missing or non-array language field yields an empty list, so the matching
                // setter below is still called, with an empty list.
                val transcriptionLanguagesJson = response.optJSONArray("transcription_languages")
                val transcriptionLanguages = mutableListOf<String>()
                if (transcriptionLanguagesJson != null) {
                    val length = transcriptionLanguagesJson.length()
                    for (j in 0 until length) {
                        val language = transcriptionLanguagesJson.getString(j)
                        transcriptionLanguages.add(language)
                    }
                }

                val translationLanguagesJson = response.optJSONArray("translation_languages")
                val translationLanguages = mutableListOf<String>()
                if (translationLanguagesJson != null) {
                    val length = translationLanguagesJson.length()
                    for (j in 0 until length) {
                        val language = translationLanguagesJson.getString(j)
                        translationLanguages.add(language)
                    }
                }

                val translatableLanguagesJson = response.optJSONArray("translatable_languages")
                val translatableLanguages = mutableListOf<String>()
                if(translatableLanguagesJson != null) {
                    val length = translatableLanguagesJson.length()
                    for (j in 0 until length) {
                        val language = translatableLanguagesJson.getString(j)
                        translatableLanguages.add(language)
                    }
                }
                // The keys map crosswise: translatable_languages feeds the translation languages,
                // transcription_languages the incoming languages, and translation_languages the
                // outgoing languages.
                callLanguagesWriter.setTranslationLanguages(ArrayList(translatableLanguages.map {
                    CallLanguage(it)
                }))
                callLanguagesWriter.setIncomingLanguages(ArrayList(transcriptionLanguages.map {
                    CallLanguage(it)
                }))
                callLanguagesWriter.setOutgoingLanguages(ArrayList(translationLanguages.map {
                    CallLanguage(it)
                }))

                callLanguagesWriter.setTranscriptionTranslationEnabled(transcriptionTranslationEnabled)
                // The flag from the "services" list, not from "services_ondemand", drives outgoing
                // transcription.
                callLanguagesWriter.setOutgoingTranscriptionEnabled(transcriptionEnabled)
                callLanguagesWriter.setVoiceTranslationEnabled(voiceTranslationEnabled)

                // Each of the three media actions looks the call up separately, and each is
                // skipped when there is no current call.
                getCurrentCallMedia()?.setRecordingOnDemand(requestedOnDemand)

                // Noise cancellation is sent on every init-multiple. It is false unless
                // "noise_cancellation" appears in services_ondemand.
                getCurrentCallMedia()?.sendNoiseCancellation(
                    enabled = noiseCancellationEnabled
                )

                // Recording starts only after on-demand mode and noise cancellation have been sent
                // to the same media lookup path.
                if (requestedRecording) {
                    getCurrentCallMedia()?.startRecording()
                }

            } else if (response.has("service")) {
                // getString throws if "service" is not a string. Service names outside the four
                // listed fall into the empty else branch.
                when(response.getString("service")) {
                    "transcription" -> {
                        // Each service branch has its own try, so its errors are logged here and
                        // never reach the outer catch.
                        try {
                            if (response.has("streams")) {
                                handleTranscription(response)
                            } else if (response.has("status")) {
                                response.getJSONObject("status").let {
                                    if (it.has("streams")) {
                                        handleTranscription(it)
                                    }
                                }
                            } else {
                                // Transcription payloads with neither streams nor status are only
                                // logged at debug level.
                                Log.d(TAG, response.toString())
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "Error", e)
                        }
                    }
                    "emotion" -> {
                        try {
                            // Launched on tridentScope because handleEmotion suspends. It runs
                            // after onSocketPayload has returned.
                            tridentScope.launch {
                                handleEmotion(response)
                            }
                        } catch (e: Exception) {
                            // This catch covers only starting the coroutine. Exceptions thrown
                            // later inside handleEmotion are not caught here.
                            Log.e(TAG, "Error", e)
                        }
                    }
                    "recording" -> {
                        try {
                            // The block runs on Dispatchers.IO after this method returns. A
                            // missing "data" or "filename" throws inside the coroutine, not into
                            // this try.
                            tridentScope.launch(context = Dispatchers.IO) {
                                // Only recording payloads whose action is "event" update anything;
                                // all other recording actions are ignored.
                                if (response.has("action") && response.getString("action")
                                        .equals("event")
                                ) {
                                    val jsonObject = response.getJSONObject("data")
                                    // With no stored resource preference, nothing is updated. The
                                    // stored value names the call log, and the "filename" from
                                    // the data becomes its recording.
                                    preferenceUtils.preferenceByResource?.let { preference ->
                                        callDataSource.updateNote(
                                            callLogId = preference,
                                            notes = jsonObject.getString("filename")
                                        )
                                        // Clearing after the update means a second recording event
                                        // finds no stored preference and changes nothing.
                                        preferenceUtils.clearResourcePreference()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "Error", e)
                        }
                    }
                    "language_id" -> {
                        try {
                            // Unlike emotion, language detection runs synchronously on the
                            // caller's thread.
                            handleLanguageId(response)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error", e)
                        }
                    }
                    else -> {

                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from the init-multiple branch and from reading "service". The
            // per-service branches log their own failures.
            Log.e(TAG, "Error", e)
        }
    }

    /**
     * Key/value pairs are forwarded to MezuEventDispatcher unchanged.
     */
    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override suspend fun onJsonConfig(config: JSONObject) { }

    override fun onJsonWrite(response: JSONObject) { }

    override suspend fun onJsonCommand(command: JSONObject) { }

    override fun onJsonSync(response: JSONObject) { }

    override fun onJsonTick(response: JSONObject) { }

    override fun onJsonTyping(response: JSONObject) { }

    /**
     * Read receipts are forwarded unchanged, while the neighbouring sync, tick and typing
     * callbacks are ignored.
     */
    override fun onJsonRead(response: JSONObject) {
        MezuEventDispatcher.onJsonRead(response)
    }

    override fun onJsonCall(response: JSONObject) { }

    /**
     * Raw JSON arrays are forwarded as received; nothing is parsed here.
     */
    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onJsonPresence(response: JSONObject) { }

    override fun onJsonStatus(response: JSONObject) { }

    override fun onJsonAction(response: JSONObject) { }

    /**
     * Mute updates are forwarded unchanged to the dispatcher.
     */
    override fun onJsonMute(response: JSONObject) {
        MezuEventDispatcher.onJsonMute(response)
    }

    override fun onJsonUpdate(response: JSONObject) { }

    override suspend fun onJsonSuspendEvent(response: JSONObject) { }

    override fun onJsonPing(response: JSONObject) {
        MezuEventDispatcher.onJsonPing(response)
    }

    override fun onRangeChanged(first: Int, last: Int) { }

    override fun onRangeRemoved(first: Int, last: Int) { }

    override fun onJsonSubscribe(response: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(response)
    }

    /**
     * The four instant-message callbacks only forward to the matching MezuEventDispatcher methods.
     */
    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) { }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) { }

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) { }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) { }

    /**
     * Scheduled errors are forwarded, while scheduled acknowledgements just above are ignored.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) { }

    override fun onGenderDetected(event: DetectedGenderEvent) { }

    /**
     * Left empty because detections reach the call media through the "language_id" service in
     * onSocketPayload instead.
     */
    override fun onLanguageDetected(event: DetectedLanguageEvent) { }
    override fun onEnd() { }
    override fun onStart2() { }
    override fun onRetry() { }

    override fun onReset() { }
    override fun onChannelMessage(channelMessage: ChannelMessage) { }

    /**
     * Connection loss triggers nothing here; call media state set earlier is left as it was.
     */
    override fun onConnectionLost() { }
}
