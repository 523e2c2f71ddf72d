package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.uploads.FileCallback
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.scheduled.model.MessageType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.utils.livedata.combineLiveData
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.utils.Event

abstract class ScheduleMessageViewModel(
    @ApplicationContext
    private val application: Application,
    private val presenceNotifier: MezuPresenceNotifier,
    private val fileUploader: MezuFileUploader,
    private val userDataSource: UserDataSource,
    getDefaultScheduledMessageDateUseCase: GetDefaultScheduledMessageDateUseCase,
    private val updateDefaultDateUseCase: UpdateDefaultScheduledMessageDateUseCase
) : ViewModel(), MezuNotifier {

    private val messageText: MutableLiveData<String> = MutableLiveData("")
    private val repetitionFrequency: MutableLiveData<RepetitionFrequency> = MutableLiveData(RepetitionFrequency.SINGLE)
    /**
     * An empty set matches the initial SINGLE frequency.
     */
    private val selectedDaysOfWeek: MutableLiveData<Collection<DayOfWeek>> = MutableLiveData(hashSetOf())
    private val recipientId: MutableLiveData<String> = MutableLiveData("")
    private val recipientType: MutableLiveData<RecipientType> = MutableLiveData(RecipientType.USER)
    private val isNotSending: MutableLiveData<Boolean> = MutableLiveData(true)
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val warningMessage: MutableLiveData<String> = MutableLiveData()
    private val ackEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val attachedFile: MutableLiveData<ScheduleMessageFile> = MutableLiveData()
    /**
     * Read once at construction; later changes to the stored user are not seen by this instance.
     */
    internal val currentUser: User? = userDataSource.getUser()
    private val scheduleShortcut: MutableLiveData<ScheduleShortcutType> = MutableLiveData(
        ScheduleShortcutType.IN_AN_HOUR)
    /**
     * The initial time comes from the stored default, while the shortcut starts as IN_AN_HOUR
     * whatever that default is.
     */
    private val scheduledTime: MutableLiveData<Instant> = MutableLiveData(
        getDefaultScheduledMessageDateUseCase.getDefaultScheduledMessageDate()
    )

    val messageTextLiveData: MutableLiveData<String> get() = messageText
    val daysOfWeekLiveData: MutableLiveData<Collection<DayOfWeek>> get() = selectedDaysOfWeek
    val errorMessageLiveData: MutableLiveData<String> get() = errorMessage
    val warningMessageLiveData: MutableLiveData<String> get() = warningMessage
    val ackEventLiveData: MutableLiveData<Event<Boolean>> get() = ackEvent
    val recipientIdLiveData: MutableLiveData<String> get() = recipientId
    val recipientTypeLiveData: MutableLiveData<RecipientType> get() = recipientType
    val repetitionFrequencyLiveData: MutableLiveData<RepetitionFrequency> get() = repetitionFrequency
    val attachedFileLiveData: MutableLiveData<ScheduleMessageFile> get() = attachedFile
    protected val shortcutLiveData: MutableLiveData<ScheduleShortcutType> get() = scheduleShortcut
    protected val scheduledTimeLiveData: MutableLiveData<Instant> get() = scheduledTime

    /**
     * Each read of these getters builds a new mapped LiveData, so observe the result once rather
     * than re-reading the property.
     */
    val shortcutSelected: LiveData<Int>
        get() = scheduleShortcut.map { shortcut ->
            when (shortcut) {
                ScheduleShortcutType.TODAY -> R.id.radioButtonToday
                ScheduleShortcutType.TOMORROW -> R.id.radioButtonTomorrow
                ScheduleShortcutType.IN_AN_HOUR -> R.id.radioButtonInOneHour
                ScheduleShortcutType.CUSTOM -> R.id.radioButtonCustom
            }
        }
    val customTimeSelected: LiveData<Boolean>
        get() = scheduleShortcut.map { shortcut -> shortcut == ScheduleShortcutType.CUSTOM }
    val daysOfWeekLabel: LiveData<String>
        get() = selectedDaysOfWeek.map { daysOfWeek ->
            if (daysOfWeek.isEmpty()) {
                application.getString(R.string.repetition_never)
            } else if (daysOfWeek.containsAll(DayOfWeek.values().toList())) {
                application.getString(R.string.repetition_every_day)
            } else {
                daysOfWeek.joinToString(", ") { day ->
                    day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                }
            }
        }
    val scheduledTimeLabel: LiveData<String>
        get() = scheduledTime.map { scheduledTime ->
            val atZone = ZonedDateTime.ofInstant(scheduledTime, ZoneId.systemDefault())
            atZone.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
        }
    val repetitionLabel: LiveData<String>
        get() = repetitionFrequency.map { repetition ->
            when (repetition) {
                RepetitionFrequency.SINGLE -> application.getString(R.string.repetition_one_time)
                RepetitionFrequency.WEEKLY -> application.getString(R.string.repetition_weekly)
                RepetitionFrequency.DAILY -> application.getString(R.string.repetition_daily)
                RepetitionFrequency.MONTHLY -> application.getString(R.string.repetition_monthly)
                RepetitionFrequency.YEARLY -> application.getString(R.string.repetition_yearly)
            }
        }

    /**
     * The display name of the attached file, or an empty string if there is no attached file
     * or its name can't be resolved.
     */
    val fileName: LiveData<String>
        get() = attachedFile.map { file -> resolveFileName(file) }

    internal fun resolveFileName(file: ScheduleMessageFile?): String = file?.resolveText(application) ?: ""

    val attachmentPreview: LiveData<String?>
        get() = attachedFile.map { file -> file?.resolveText(application) }

    /**
     * True while nothing is being sent.
     */
    val canSend: LiveData<Boolean>
        get() = (attachmentPreview as MediatorLiveData<String?>).combineLiveData(isNotSending).map { (preview, notSending) ->
            notSending == true
        }
    /**
     * This is the same instance as isNotSending, so writes here affect canSend and the send flow.
     */
    val sendingState: MutableLiveData<Boolean> = isNotSending

    init {
        // Registered for the life of the ViewModel; onCleared unregisters it.
        presenceNotifier.registerNotifier(this)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
        // not intended to consume channel messages
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
        // not intended to consume detected gender events
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
        // not intended to consume detected language events
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
        // not intended to consume widget record details
    }

    override fun onJsonUpdate(response: JSONObject) {
        // not intended to consume JSON updates
    }

    override fun onReset() {
        // not intended to handle reset events
    }

    override fun onJsonWrite(response: JSONObject) {
        // not intended to consume JSON write events
    }

    override fun onJsonAction(response: JSONObject) {
        // not intended to consume JSON action events
    }

    override fun onStart2() {
        // not intended to handle start events
    }

    override fun onJsonStatus(response: JSONObject) {
        // not intended to consume JSON status events
    }

    override fun onJsonSync(response: JSONObject) {
        // not intended to consume JSON sync events
    }

    override fun onJsonTyping(response: JSONObject) {
        // not intended to consume typing events
    }

    override fun onJsonPresence(response: JSONObject) {
        // not intended to consume presence events
    }

    override fun onJsonCall(response: JSONObject) {
        // not intended to consume call events
    }

    override fun onJsonTick(response: JSONObject) {
        // not intended to consume tick events
    }

    override fun onJsonNotification(response: JSONObject) {
        // not intended to consume JSON notifications
    }

    override fun onEnd() {
        // not intended to handle end events
    }

    override fun onRetry() {
        // not intended to handle retry events
    }

    override fun onConnectionLost() {
        // not intended to handle connection lost events
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
        // not intended to consume message lists
    }

    override suspend fun onExternalConversationMessage(conversationId: String, message: ExternalConversationMessage) {
        // not intended to consume external conversation messages
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
        // not intended to consume external scheduled messages
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {
        // not intended to consume suspend events
    }

    override suspend fun onJsonConfig(json: JSONObject) {
        // not intended to consume JSON config events
    }

    override suspend fun onJsonCommand(json: JSONObject) {
        // not intended to consume JSON commands
    }

    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.onKeyValue(key, value)
    override fun onJsonArray(json: JSONArray) = MezuEventDispatcher.onJsonArray(json)
    override fun onImMessageUpdate(message: ImMessage) = MezuEventDispatcher.onImMessageUpdate(message)
    override fun onImMessages(messages: List<ImMessage>) = MezuEventDispatcher.onImMessages(messages)
    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.onImMessage(message)
    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.onImMessageSent(message)
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.onJsonSubscribe(json)
    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.onJsonMute(json)
    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.onJsonPing(json)
    override fun onJsonRead(json: JSONObject) = MezuEventDispatcher.onJsonRead(json)
    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.onSocketPayload(payload)
    override fun onTextEvent(type: String, text: String) = MezuEventDispatcher.onTextEvent(type)

    /**
     * Sets the repetition frequency of the message.
     *
     * @param repetitionFrequency the [RepetitionFrequency] to set the message to be sent.
     */
    fun setRepetitionFrequency(repetitionFrequency: RepetitionFrequency) {
        // Repeating the current frequency returns early, which keeps days the user picked by hand.
        if (repetitionFrequency == this.repetitionFrequency.value) {
            return
        }

        val newDays: Collection<DayOfWeek> = when (repetitionFrequency) {
            RepetitionFrequency.DAILY ->
                // Select all the days of the week to send the message daily.
                hashSetOf(*DayOfWeek.values())

            RepetitionFrequency.WEEKLY -> {
                // Send the message weekly, starting with today.
                // Calendar counts from Sunday = 1, DayOfWeek from Monday = 1.
                val calendarDay = Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_WEEK)
                // Calendar numbers Sunday as 1, DayOfWeek numbers Monday as 1. The formula shifts
                // by five, wraps mod 7 and adds one: Sunday (1) gives 7 (SUNDAY), Monday (2) gives
                // 1 (MONDAY), Saturday (7) gives 6 (SATURDAY).
                hashSetOf(DayOfWeek.of((calendarDay + 5) % 7 + 1))
            }

            else ->
                // Clear all the selected days which indicates the message will not be repeated.
                emptySet()
        }

        // Frequency and days are always replaced together, so DAILY means all seven days and
        // SINGLE means none.
        this.repetitionFrequency.value = repetitionFrequency
        selectedDaysOfWeek.value = newDays
    }

    /**
     * Sets the days of week that the message will be repeated.
     *
     * @param daysOfWeek the days of week
     */
    fun setDaysOfWeek(daysOfWeek: ArrayList<DayOfWeek>) {
        // contentEquals compares in iteration order, so the same days in a different order count
        // as a change and are reassigned.
        if (daysOfWeek.toTypedArray().contentEquals(selectedDaysOfWeek.value?.toTypedArray())) {
            return
        }
        selectedDaysOfWeek.value = daysOfWeek
    }

    /**
     * Sets the message text.
     *
     * @param text the message text to set.
     */
    fun setMessageText(text: String) {
        if (text == messageText.value) {
            return
        }
        messageText.value = text
    }

    /**
     * Attach a file to the scheduled message to be sent.
     *
     * @param uri the uri of the file.
     */
    fun attachFile(uri: Uri) {
        // Attaching a file clears the text, so a send carries either the file or the text, never
        // both.
        attachedFile.value = ScheduleMessageUriFile(uri)

        // Removes the message text.
        messageText.value = ""
    }

    /**
     * Removes the attached file.
     */
    fun clearAttachedFile() {
        attachedFile.value = null
    }

    /**
     * Tells the scheduled time that the message should be sent.
     *
     * @param timestamp the instant at which the message should be sent.
     */
    fun setScheduledTime(timestamp: Instant) {
        // An unchanged time returns early, so the shortcut is not switched to CUSTOM.
        if (timestamp == scheduledTime.value) {
            return
        }
        scheduledTime.value = timestamp
        // Any explicit time switches the shortcut to CUSTOM, even if it matches a shortcut's time.
        scheduleShortcut.value = ScheduleShortcutType.CUSTOM
    }

    /**
     * Sets the shortcut type and the correspondingly scheduled time.
     *
     * @param newShortcut the shortcut selected.
     */
    fun setShortcut(newShortcut: ScheduleShortcutType) {
        if (newShortcut == scheduleShortcut.value) {
            // The shortcut type has not been updated, nothing to do.
            return
        }

        // CUSTOM only takes effect through setScheduledTime, which stores a time; choosing it here
        // leaves both the time and the current shortcut unchanged.
        if (newShortcut == ScheduleShortcutType.CUSTOM) {
            // The scheduled time and the shortcut remain the same.
            return
        }

        scheduledTime.value = when (newShortcut) {
            ScheduleShortcutType.TODAY -> Instant.now()
            // Means 08:00 local time on the next calendar day, with minutes and seconds zeroed.
            // For example, Tuesday 15:42:10 becomes Wednesday 08:00:00.
            ScheduleShortcutType.TOMORROW ->
                Instant.now().atZone(ZoneId.systemDefault())
                    .plus(1, ChronoUnit.DAYS)
                    .with(ChronoField.HOUR_OF_DAY, 8)
                    .truncatedTo(ChronoUnit.HOURS).toInstant()
            ScheduleShortcutType.IN_AN_HOUR -> Instant.now().plus(1, ChronoUnit.HOURS)
            // Keeps the when exhaustive. CUSTOM has already returned above.
            ScheduleShortcutType.CUSTOM -> return
        }
        scheduleShortcut.value = newShortcut
    }

    /**
     * Callback called when the scheduled message has all the data to be valid.
     */
    protected abstract fun onScheduledMessageReady(message: ScheduledMessage)

    protected fun getCurrentUser(): User? {
        return currentUser
    }

    /**
     * Called when the user wants to send the scheduled message with the specified parameters.
     */
    fun sendScheduledMessage() {
        // Clears the previous attempt's messages so only this attempt's outcome is shown.
        errorMessage.value = null
        warningMessage.value = null
        val messageText: String? = messageText.value
        // This holds the LiveData, not its value; every use below reads .value.
        val timestamp = scheduledTime
        if (messageText.isNullOrEmpty() && attachedFile.value == null) {
            errorMessage.value = application.getString(R.string.error_sending_message)
            // The warning is checked only when the send is rejected. For example, with a time of
            // 10:00:30 and now 10:00:00, now plus one minute is 10:01:00, which is after that
            // time, so the warning shows.
            if (Instant.now().plus(1, ChronoUnit.MINUTES).isAfter(timestamp.value!!)) {
                // The scheduled time is less than a minute away or already past.
                warningMessage.value = application.getString(R.string.note_scheduled_message_discarded)
            }
            return
        }
        // Set only after validation passes. It goes back to true in onScheduledAck,
        // onScheduledError or when the file upload fails.
        isNotSending.value = false
        // An attached file takes precedence over text, matching the content chosen on the next
        // line.
        val messageType: MessageType = if (attachedFile.value != null) MessageType.FILE else MessageType.TEXT
        val scheduledMessage = ScheduledMessage(
            message = attachedFile.value?.text ?: this.messageText.value!!,
            recipientId = recipientId.value!!,
            recipientType = recipientType.value!!,
            messageType = messageType,
            timestamp = timestamp.value!!.toEpochMilli(),
            days = selectedDaysOfWeek.value!!,
            frequency = repetitionFrequency.value!!)
        // Stored as the default for the next message before any upload, so it is kept even if the
        // send does not complete.
        updateDefaultDateUseCase.updateDefaultScheduledMessageDate(
           timestamp.value!!
        )
        val file = attachedFile.value

        // Upload the attached file before the message is ready.
        if (file is ScheduleMessageUriFile) {
            val timeStamp: Long = System.currentTimeMillis()
            var path = ""
            // Without a current user the path stays empty. Otherwise it is
            // "userId.duid.timeStamp".
            if (getCurrentUser() != null) {
                path = getCurrentUser()?.userId + "." + getCurrentUser()?.duid + "." + timeStamp
            }
            val uploadTask = fileUploader.sendFile(
                    recipientId.value!!, file.uri, path, timeStamp, object : FileCallback {
                        override fun onUploadProgress(uploadedS3File: UploadedS3File, percent: Int) {
                        }

                        override fun onUploadComplete(uploadedS3File: UploadedS3File) {
                        }

                        override fun onUploadResponse(uploadedS3File: UploadedS3File,
                                                      uploadResponse: UploadResponse
                        ) {
                            val fileText: String = uploadedS3File.toJson2()

                            // Update the message to include file's info.
                            val messageWithFile: ScheduledMessage =
                                    ScheduledMessage.withMessage(scheduledMessage, fileText)
                            // The message content is replaced by the uploaded file's JSON. The
                            // other callbacks never call onScheduledMessageReady.
                            onScheduledMessageReady(messageWithFile)
                        }

                        override fun onUploadError(message: String?, e: Exception) {
                            isNotSending.postValue(true)
                            errorMessage.postValue(application.getString(R.string.error_sending_message))
                        }
                    })
                .execute()
            // A non-null task means the callback's onUploadResponse will deliver the message. A
            // null task falls through and delivers the message built above straight away.
            if (uploadTask != null) {
                return
            }
        }
        // No upload is pending, directly notify the consumers that the message is ready.
        onScheduledMessageReady(scheduledMessage)
    }

    override fun onScheduledAck(event: ScheduledAckEvent) {
        // Socket callbacks arrive off the main thread, so the values are posted.
        isNotSending.postValue(true)
        // A one-shot Event, so observers act on each acknowledgement only once.
        ackEvent.postValue(Event(true))
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        // The default handling runs first, then the sending state and the error are updated.
        MezuEventDispatcher.onScheduledError(event)
        isNotSending.postValue(true)
        errorMessage.postValue(application.getString(R.string.error_sending_message))
    }

    override fun onCleared() {
        super.onCleared()
        presenceNotifier.unregisterNotifier(this)
    }

    override fun onRangeChanged(fromIndex: Int, toIndex: Int) {
        // not intended to implement onRangeChanged method
    }

    override fun onRangeRemoved(fromIndex: Int, toIndex: Int) {
        // not intended to implement onRangeRemoved method
    }
}
