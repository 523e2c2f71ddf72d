/*
 * Holds the state of a screen that schedules a message for an external conversation, and hands the
 * message to a subclass once it passes validation. The UI reads and writes the LiveData fields.
 * scheduleMessage checks the text and the time, builds an ExternalScheduledMessage and passes it
 * to saveScheduledMessage. The socket callbacks onScheduledAck and onScheduledError later reset
 * the sending flag and post either a finish event or an error. The view model registers with
 * MezuPresenceNotifier when built and unregisters when cleared; in between it forwards some socket
 * events to MezuEventDispatcher and ignores the rest.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dispatch.MezuEventDispatcher
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.utils.Event

/**
 * Every MezuNotifier callback is final, so subclasses only decide how a validated message is saved
 * and cannot change how socket events are handled.
 */
abstract class ExternalScheduleMessageViewModel(
    @ApplicationContext private val context: Application,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    userDataSource: UserDataSource
) : ViewModel(),
    MezuNotifier {

    internal val messageText = MutableLiveData("")
    internal val recipient = MutableLiveData<String>("")
    internal val conversation = MutableLiveData<String>("")
    internal val channel = MutableLiveData<String>("")
    internal val senderName = MutableLiveData<String>("")
    /**
     * True means scheduling is available; it turns false only in scheduleMessage and returns to
     * true on the ack or error that follows.
     */
    private val isSending = MutableLiveData(true)
    internal val errorMessage = MutableLiveData<String>()
    internal val warningMessage = MutableLiveData<String>()
    internal val finishEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Read once while the view model is built, so a different user set later in userDataSource is
     * not picked up here.
     */
    internal val currentUser = userDataSource.user
    /**
     * Starts one hour after construction, which keeps the default well clear of the one-minute
     * check in scheduleMessage; protected so subclasses can preset it.
     */
    protected val scheduledTime: MutableLiveData<Instant> = MutableLiveData(Instant.now().plus(1, ChronoUnit.HOURS))

    /**
     * Paired with the unregister in onCleared, so the notifier does not keep a cleared view model.
     */
    init {
        mezuPresenceNotifier.registerNotifier(this)
    }

    /**
     * A subclass that overrides this must call super, or the view model stays registered with the
     * notifier after it is cleared.
     */
    open override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
    }

    /**
     * Callbacks like this one forward their event to MezuEventDispatcher unchanged; the empty ones
     * drop their events.
     */
    final override fun onJsonPing(data: JSONObject) {
        MezuEventDispatcher.onJsonPing(data)
    }

    final override fun onJsonAction(response: JSONObject) {
    }

    final override fun onJsonSync(response: JSONObject) {
    }

    final override fun onJsonStatus(response: JSONObject) {
    }

    final override fun onJsonCall(response: JSONObject) {
    }

    final override fun onJsonRead(data: JSONObject) {
        MezuEventDispatcher.onJsonRead(data)
    }

    final override fun onJsonTyping(response: JSONObject) {
    }

    final override suspend fun onJsonCommand(data: JSONObject) {
    }

    final override fun onJsonSubscribe(data: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(data)
    }

    final override fun onJsonMute(data: JSONObject) {
        MezuEventDispatcher.onJsonMute(data)
    }

    final override fun onJsonPresence(response: JSONObject) {
    }

    final override suspend fun onJsonConfig(response: JSONObject) {
    }

    final override fun onJsonTick(response: JSONObject) {
    }

    final override suspend fun onJsonSuspendEvent(data: JSONObject) {
    }

    /**
     * Setting isSending back to true lets the user tap schedule again once the error text is
     * shown.
     */
    final override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(scheduledErrorEvent)
        // Socket callbacks arrive off the main thread, so the values are posted.
        isSending.postValue(true)
        errorMessage.postValue(context.getString(R.string.fragment_common_edit_schedule_message_error))
    }

    /**
     * On success the flag is reset and a one-shot Event tells the screen to finish; unlike the
     * error, the ack is not forwarded to the dispatcher.
     */
    final override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
        isSending.postValue(true)
        finishEvent.postValue(Event(true))
    }


    final override fun onJsonNotification(json: JSONObject) {
    }

    final override fun onJsonUpdate(response: JSONObject) {
    }

    final override fun onJsonWrite(data: JSONObject) {
        // We don't do anything here
    }

    final override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    final override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    final override fun onStart2() {
    }

    /**
     * Only the type reaches the dispatcher; the text argument is not passed on.
     */
    final override fun onTextEvent(type: String, text: String) {
        MezuEventDispatcher.onTextEvent(type)
    }

    final override fun onRetry() {
    }

    final override fun onConnectionLost() {
    }

    final override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    final override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    final override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    final override fun onRangeChanged(firstPosition: Int, itemCount: Int) {
    }

    final override fun onRangeRemoved(start: Int, count: Int) {
    }

    final override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    final override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    final override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    final override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    final override fun onEnd() {
    }

    final override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    final override suspend fun onExternalConversationMessage(
        phone: String,
        message: ExternalConversationMessage
    ) {
        // We don't do anything here
    }

    final override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
        // We don't do anything here
    }

    final override fun onReset() {
    }

    final override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    final override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }

    fun getRecipient(): MutableLiveData<String> {
        return recipient
    }

    fun getConversation(): MutableLiveData<String> {
        return conversation
    }

    fun getChannel(): MutableLiveData<String> {
        return channel
    }

    fun getMessageText(): MutableLiveData<String> {
        return messageText
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getFinishEvent(): MutableLiveData<Event<Boolean>> {
        return finishEvent
    }

    fun getWarningMessage(): MutableLiveData<String> {
        return warningMessage
    }

    fun getSending(): MutableLiveData<Boolean> {
        return isSending
    }

    fun getScheduledTimeText(): LiveData<String> {
        // Each call builds a new mapped LiveData, and each emitted value gets a new formatter. The
        // instant is shown in the device's default time zone and locale as a two-digit day, a
        // short month name, a four-digit year, the word at and a 24-hour time.
        return scheduledTime.map { SimpleDateFormat("dd MMM yyyy 'at' HH:mm", Locale.getDefault()).format(Date(it.toEpochMilli())) }
    }

    fun getSenderName(): MutableLiveData<String> {
        return senderName
    }

    protected fun getCurrentUser(): User? {
        return currentUser
    }

    fun scheduleMessage() {
        // Both messages are cleared first, so results from an earlier failed attempt cannot block
        // this one.
        errorMessage.value = null
        warningMessage.value = null
        // An empty text stops here, as does a scheduled time that is already too close; both are
        // shown when both apply.
        if (messageText.value.isNullOrEmpty()) {
            errorMessage.value = context.getString(R.string.fragment_common_edit_schedule_message_error)
        }
        // Warns when the time is less than a minute away or already past. For example, with now at
        // 10:00:00 and a scheduled time of 10:00:30, now plus a minute is 10:01:00, which compares
        // greater, so the warning is set.
        if (Instant.now().plus(1, ChronoUnit.MINUTES).compareTo(scheduledTime.value!!) > 0) {
            warningMessage.value = context.getString(R.string.fragment_common_edit_schedule_message_scheduled_time_in_past)
        }
        if (errorMessage.value != null || warningMessage.value != null) {
            return
        }
        // With sender name Support and text Hi, this gives *Support by Trident:* Hi, with the
        // asterisks wrapping only the prefix.
        val text = String.format("*%s by Trident:* %s", senderName.value!!, messageText.value!!)
        val scheduledTimestamp = scheduledTime.value!!.toEpochMilli()
        // Recipient, conversation and channel are not checked here and are sent as they stand,
        // empty strings included.
        val recipientId = recipient.value!!
        val conversationId = conversation.value!!
        val channelId = channel.value!!
        // Holds the schedule icon off until onScheduledAck or onScheduledError, so a second tap
        // does not send the message twice.
        isSending.value = false
        saveScheduledMessage(
            ExternalScheduledMessage(
                text,
                scheduledTimestamp,
                recipientId,
                conversationId,
                channelId
            )
        )
    }

    /**
     * Subclasses store or send the message here; isSending stays false until onScheduledAck or
     * onScheduledError runs.
     */
    protected abstract fun saveScheduledMessage(scheduledMessage: ExternalScheduledMessage)

    /**
     * Returning on an equal value avoids notifying observers again with the same text; because it
     * uses setValue, this must run on the main thread.
     */
    fun setMessageText(message: String) {
        if (message == messageText.value) {
            return
        }
        messageText.value = message
    }

    /**
     * Same guard as setMessageText, comparing Instants by value; ScheduledTimeListener calls this
     * when a time is picked.
     */
    fun setScheduledTime(time: Instant) {
        if (time == scheduledTime.value) {
            return
        }
        scheduledTime.value = time
    }
}
