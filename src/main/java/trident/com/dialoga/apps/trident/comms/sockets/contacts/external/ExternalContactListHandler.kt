package trident.com.dialoga.apps.trident.comms.sockets.contacts.external

import dispatch.MezuEventDispatcher
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ExternalContact
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Socket listener for external contacts. Only "externalContactList" calls do work here. Several
 * callbacks forward to MezuEventDispatcher, and the others do nothing.
 */
class ExternalContactListHandler @Inject constructor(
    private val mapper: ExternalContactMapper,
    private val contactDataSource: ContactDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
): MezuNotifier {

    companion object {
        private const val TAG = "ExternalContactListHandler"
    }

    override fun onDetectedLanguage(event: DetectedLanguageEvent) {
    }

    override fun onDetectedGender(event: DetectedGenderEvent) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onScheduledError(event: ScheduledErrorEvent) = MezuEventDispatcher.onScheduledError(event)

    override suspend fun onCommand(json: JSONObject) {}

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {
    }

    override suspend fun onExternalConversationScheduledMessage(message: ExternalConversationScheduledMessage) {
    }

    override suspend fun onSuspendEvent(json: JSONObject) {
    }

    @Throws(JSONException::class)
    override fun onCall(response: JSONObject) {
        // getString throws JSONException when "type" is missing. This happens before any coroutine
        // starts, so the caller gets the error instead of the logger.
        val type = response.getString("type")

        // Call types other than "externalContactList" are ignored.
        when(type) {
            "externalContactList" -> {
                // This is read on the calling thread, so a missing "text" also throws
                // JSONException to the caller.
                val rawValue = response.getString("text")

                // onCall returns before any data source work runs. Failures from here on are
                // logged, not thrown.
                tridentScope.launch {
                    try {
                        // The exact strings "null" and "[]" count as an empty list. Every unsynced
                        // contact is passed to runInTransaction, and nothing is inserted.
                        if(rawValue == "null" || rawValue == "[]") {
                           contactDataSource.getUnsyncedContacts().run {
                               contactDataSource.runInTransaction(this)
                           }
                        } else {
                            // Parsing runs before any data source call. Malformed text therefore
                            // leaves stored contacts untouched and is only logged.
                            val parsedContacts = mapper.parseContacts(rawValue)
                            // Unsynced entries without an equal parsed entry are passed to
                            // runInTransaction. Equality follows the elements' equals and
                            // hashCode, because the comparison is done on sets.
                            val unsyncedContacts = contactDataSource.getUnsyncedContacts()

                            (unsyncedContacts.toSet().subtract(
                                parsedContacts.toSet()
                            ).toList() as List<Contact>).let {
                                contactDataSource.runInTransaction(it)
                            }

                            // This runs after runInTransaction. userId fills both id and userId,
                            // and name fills both name and displayName. Every contact starts
                            // offline, with no chat.
                            contactDataSource.insertContacts(
                                parsedContacts.map { externalContact ->
                                    Contact(
                                        id = externalContact.userId,
                                        name = externalContact.name,
                                        displayName = externalContact.name,
                                        workspaceId = externalContact.companyId,
                                        isOnline = false,
                                        userId = externalContact.userId,
                                        chatId = null,
                                        contactType = ContactType.EXTERNAL_COMPANY_CONTACT,
                                        isBidirectional = externalContact.isBidirectional,
                                        companyId = externalContact.companyId,
                                        companyName = externalContact.companyName
                                    )
                                }
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception ends this update with one log entry. Nothing is retried.
                        loggerApi.logError(TAG, e , TAG)
                    }
                }
            }
        }
    }

    override fun onMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override suspend fun onSync(response: JSONObject) {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onReset() {
    }

    override fun onStart2() {

    }

    override fun onEnd() {
    }

    override fun onTick(response: JSONObject) {
    }

    override fun onTick2(response: JSONObject) {
    }

    override fun onPresence(response: JSONObject) {
    }

    override fun onSubscribe(json: JSONObject) = MezuEventDispatcher.onJsonSubscribe(json)

    override fun onRead(json: JSONObject) = MezuEventDispatcher.onJsonRead(json)

    override fun onUpdate(response: JSONObject) {
    }

    override fun onWrite(response: JSONObject) {
    }

    override fun onStatus(response: JSONObject) {
    }

    override fun onError(response: JSONObject) {
    }

    override fun onAction(response: JSONObject) {
    }

    override fun onRangeChange(start: Int, end: Int) {
    }

    override fun onRangeRemove(start: Int, end: Int) {
    }

    override fun onGenericNotification(response: JSONObject) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.onKeyValue(key, value)

    /**
     * Only text is forwarded; t is not passed on.
     */
    override fun onTextEvent(text: String, t: String) = MezuEventDispatcher.onTextEvent(text)

    override fun onPing(json: JSONObject) = MezuEventDispatcher.onJsonPing(json)

    override fun onSocketJSONObjNotification(json: JSONObject) = MezuEventDispatcher.onSocketPayload(json)

    override fun onJSONArray(array: JSONArray) = MezuEventDispatcher.onJSONArray(array)

    override fun onRetry() {
    }

    override fun onMute(json: JSONObject) = MezuEventDispatcher.onJsonMute(json)

    override fun onConnectionLost() {
    }
}
