/*
 * Keeps the local store of external company contacts in step with a server list, as a MezuNotifier
 * that reacts to socket events. onStart2 asks the requester for the list, and the reply is handled
 * when onJsonCall receives the type "externalContactList". That reply is parsed by the mapper
 * inside a coroutine on tridentScope, where unsynced local contacts are first passed to
 * runInTransaction and the parsed contacts are inserted afterwards. A handful of callbacks are
 * forwarded unchanged to MezuEventDispatcher, and the rest do nothing.
 */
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
import trident.com.dialoga.apps.trident.mezu.contact.ExternalContactListRequester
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
 * The mapper turns the reply text into ExternalContact values, and contactDataSource is read and
 * written only from the launched coroutine. loggerApi receives any exception thrown there.
 */
class ExternalContactListHandler @Inject constructor(
    private val mapper: ExternalContactMapper,
    private val contactDataSource: ContactDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi,
    private val contactListRequester: ExternalContactListRequester
): MezuNotifier {

    companion object {
        /**
         * Passed to logError as both the tag and the message.
         */
        private const val TAG = "ExternalContactListHandler"
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    /**
     * Scheduled errors are forwarded, while onScheduledAck above is ignored.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) = MezuEventDispatcher.onScheduledError(event)

    override suspend fun onJsonCommand(json: JSONObject) {}

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {
    }

    /**
     * getString throws when "type" or "text" is missing, and this happens on the caller's thread
     * before any coroutine starts, so the catch block below never sees it.
     */
    @Throws(JSONException::class)
    override fun onJsonCall(response: JSONObject) {
        val type = response.getString("type")

        // Only "externalContactList" is acted on; any other type falls through the when and
        // nothing happens.
        when(type) {
            "externalContactList" -> {
                // The text is compared with the exact strings "null" and "[]", so an empty list
                // written with spaces, such as "[ ]", takes the parsing branch instead.
                val rawValue = response.getString("text")

                // onJsonCall returns as soon as the coroutine is launched, so the store changes
                // after the caller has already moved on.
                tridentScope.launch {
                    try {
                        // On an empty reply every unsynced contact is passed to runInTransaction
                        // and nothing is inserted.
                        if(rawValue == "null" || rawValue == "[]") {
                           contactDataSource.getUnsyncedContacts().run {
                               contactDataSource.runInTransaction(this)
                           }
                        } else {
                            // Any exception the mapper throws is caught below before the store is
                            // touched, so a malformed reply leaves the contacts unchanged.
                            val parsedContacts = mapper.parseContacts(rawValue)
                            // Unsynced entries whose id matches no parsed userId are passed to
                            // runInTransaction.
                            val unsyncedContacts = contactDataSource.getUnsyncedContacts()

                            (unsyncedContacts.filter { contact ->
                                parsedContacts.none { it.userId == contact.id }
                            }).let {
                                // Example: unsynced ids a, b, c and parsed userIds b, d give a and
                                // c here; b and d are then inserted by the next call.
                                contactDataSource.runInTransaction(it)
                            }

                            // This runs after runInTransaction. userId is the id, the company owns
                            // the contact, and name fills both name and displayName. External
                            // contacts have no phone and start unstarred.
                            contactDataSource.insertContacts(
                                parsedContacts.map { externalContact ->
                                    Contact(
                                        id = externalContact.userId,
                                        name = externalContact.name,
                                        displayName = externalContact.name,
                                        owner = externalContact.companyId,
                                        isStarred = false,
                                        phone = "",
                                        type = ContactType.EXTERNAL_COMPANY_CONTACT,
                                        isBidirectional = externalContact.isBidirectional,
                                        companyId = externalContact.companyId,
                                        companyName = externalContact.companyName
                                    )
                                }
                            )
                        }
                    } catch (e: Exception) {
                        // runInTransaction and insertContacts are separate calls, so a failure in
                        // insertContacts is logged here after the first step has already run.
                        loggerApi.logError(e, TAG, TAG)
                    }
                }
            }
        }
    }

    /**
     * Each IM callback is passed straight to MezuEventDispatcher, and this handler keeps no state
     * for them.
     */
    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onJsonSync(response: JSONObject) {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onReset() {
    }

    override fun onStart2() {
        // This is the only place that starts a fetch. The list itself is processed when an
        // "externalContactList" call reaches onJsonCall.
        contactListRequester.requestExternalContacts()
    }

    override fun onEnd() {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    /**
     * Subscribe and read events are forwarded unchanged.
     */
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.onJsonSubscribe(json)

    override fun onJsonRead(json: JSONObject) = MezuEventDispatcher.onJsonRead(json)

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override suspend fun onJsonConfig(response: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.onKeyValue(key, value)

    /**
     * Only text is forwarded; the second argument t is dropped.
     */
    override fun onTextEvent(text: String, t: String) = MezuEventDispatcher.onTextEvent(text)

    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.onJsonPing(json)

    override fun onSocketPayload(json: JSONObject) = MezuEventDispatcher.onSocketPayload(json)

    override fun onJsonArray(array: JSONArray) = MezuEventDispatcher.onJsonArray(array)

    override fun onRetry() {
    }

    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.onJsonMute(json)

    override fun onConnectionLost() {
    }
}
