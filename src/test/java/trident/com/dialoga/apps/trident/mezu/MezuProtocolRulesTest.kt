package trident.com.dialoga.apps.trident.mezu

import java.lang.reflect.Proxy
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.WidgetNoteACKsHandler
import trident.com.dialoga.apps.trident.domain.scheduled.mapper.ScheduledAckMapper
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.mezu.calllog.MezuCallLogMapper
import trident.com.dialoga.apps.trident.mezu.calllog.response.MezuCall
import trident.com.dialoga.apps.trident.mezu.contact.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.contact.ContactMediatorImpl
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListHandler
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListManager
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactUpdate
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList

/**
 * Rules of the Mezu protocol that scheduled messages (jobs 44-45), call history (112) and contact
 * sync with shared lists (138) rest on.
 */
@RunWith(RobolectricTestRunner::class)
class MezuProtocolRulesTest {

    @Test
    fun scheduledMessageGoesOutWithTheServerCodesAndComesBackUnchanged() {
        val mapper = ScheduledAckMapper()
        val message = ScheduledMessage(
            id = "s1", message = "hi", recipientId = "g1", recipientType = RecipientType.GROUP,
            timestamp = 1000L, days = listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY),
            frequency = RepetitionFrequency.WEEKLY
        )
        val ack = mapper.encodeValue(message)
        assertEquals("group", ack.recipientType)
        assertEquals("g1", ack.groupId)
        assertNull(ack.memberId)
        assertEquals("LV", ack.days)
        assertEquals("w", ack.frequency)
        assertEquals("normal", ack.messageType)

        val back = mapper.decodeValue(ack)
        assertEquals(RecipientType.GROUP, back.recipientType)
        assertEquals("g1", back.recipientId)
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), back.days)
        assertEquals(RepetitionFrequency.WEEKLY, back.frequency)
        assertEquals("hi", back.message)
    }

    @Test
    fun incomingCallPutsTheCallerInTheLocalSlotAndStripsTheExtensionPrefix() {
        val incoming = MezuCallLogMapper().toCallLog(
            MezuCall(uid = "c1", type = 1, ani = "600111222", service = "EXT205", media = null, llm = false)
        )
        assertEquals("600111222", incoming.localNumber)
        assertEquals("205", incoming.remoteNumber)
        val outgoing = MezuCallLogMapper().toCallLog(
            MezuCall(uid = "c2", type = 2, ani = "600111222", service = "EXT205", media = null, llm = false)
        )
        assertEquals("205", outgoing.localNumber)
        assertEquals("600111222", outgoing.remoteNumber)
    }

    @Test
    fun sharedListEventsReachTheDelegateWithListScopedIdsAndFlags() {
        val handler = SharedListHandler()
        val manager = SharedListManager(object : SharedListMediator {
            override fun share(sequence: Long, sharedListId: String) {}
        }, handler)
        val added = ArrayList<Contact>()
        val refreshed = ArrayList<ContactUpdate>()
        manager.setDelegate(object : SharedListDelegate {
            override fun setSharedLists(list: ArrayList<SharedList>) {}
            override fun addContacts(contacts: ArrayList<Contact>, sharedListId: String) { added += contacts }
            override fun refreshContacts(contacts: ArrayList<ContactUpdate>, sharedListId: String) { refreshed += contacts }
            override fun bindSharedList(sharedListId: String, name: String?, description: String?) {}
            override fun unbindSharedList(sharedListId: String) {}
            override fun deleteContacts(sharedListId: String, affected: List<String>) {}
            override fun updateSharedContact(sharedListId: String, sequence: Long?, isFinal: Boolean, contacts: ArrayList<ContactUpdate>) {}
        })

        SharedListHandler.handleAddSharedListContacts(handler, arrayOf(
            """{"sharedListId":"a1","affected":[{"id":"x","name":"Ana","number":"555","isStarred":true}]}"""))
        assertEquals(1, added.size)
        assertEquals("a1.555", added[0].id)
        assertEquals("a1", added[0].owner)
        assertEquals("555", added[0].phone)
        assertEquals(ContactType.SHARED_LIST_CONTACT, added[0].type)

        SharedListHandler.handleRefreshSharedListContacts(handler, arrayOf(
            """{"sharedListId":"a1","affected":[{"name":"Ana","number":"555","isStarred":true}]}"""))
        assertEquals(listOf(ContactUpdate("Ana", "555", isStarred = true, isDeleted = false)), refreshed)
    }

    @Test
    fun bulkContactAddsGoOutInBatchesOfFiveHundred() {
        val sent = ArrayList<Emitable>()
        val protocol = object : ConnectionProtocol {
            override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable }
            override fun unregisterHandler(handler: SocketHandler) {}
            override fun registerHandler(handler: SocketHandler) {}
        }
        var pending: List<ContactPhone> = emptyList()
        val store = object : ContactDataSource {
            override fun addContacts(contacts: List<ContactPhone>) { pending = ArrayList(contacts) }
            override fun removeContacts(contacts: List<ContactPhone>) {}
            override fun getContacts(): List<ContactPhone> = emptyList()
            override fun getSelectedContacts(): List<ContactPhone> = pending
        }
        val mediator = ContactMediatorImpl(protocol, store)
        val contacts = (1..1200).map { i -> ContactPhone().apply { name = "n$i"; number = "$i" } }

        mediator.addContacts(contacts)
        assertEquals(500, sent.last().payload.getJSONArray("contacts").length())
        assertEquals(700, pending.size)
        mediator.syncPendingAdds()
        mediator.syncPendingAdds()
        assertEquals(200, sent.last().payload.getJSONArray("contacts").length())
        assertEquals(false, mediator.hasPendingAdds())
        assertEquals(3, sent.size)
    }

    @Test
    fun widgetNoteAcksWriteTheNoteToTheWidgetAndItsLogUnderTheChatIdFirst() {
        val writes = ArrayList<List<Any?>>()
        fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            writes += listOf(m.name) + args!!.dropLast(1); Unit
        })
        val handler = WidgetNoteACKsHandler(recorder(WidgetDataSource::class.java),
            recorder(WidgetLogDataStore::class.java), TridentScope(Dispatchers.Unconfined))

        handler.onWidgetNoteAddAck(JSONObject("""{"text":{"callId":"c1","chatId":"w1","note":"call back"}}"""))
        handler.onWidgetNoteDeleteAck(JSONObject("""{"text":{"videoId":"v1"}}"""))
        handler.onWidgetNoteAddAck(JSONObject("""{"text":{"note":"lost"}}"""))
        assertEquals(listOf(listOf("transactWidget", "call back", "w1"), listOf("transact", "call back", "w1"),
            listOf("transactWidget", "", "v1"), listOf("transact", "", "v1")), writes)
    }
}
