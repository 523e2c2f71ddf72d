package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.Room
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.RoomWidgetDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.RoomWidgetLogDataStore
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordTimestamps
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogTransfer
import trident.com.dialoga.apps.trident.external.widget.WidgetReactionTriggers

/** Local storage rules the messaging, WhatsApp and download jobs rest on (jobs.md: LOCAL / Room). */
@RunWith(RobolectricTestRunner::class)
class RoomPersistedDatabaseTest {
    private lateinit var db: RoomPersistedDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomPersistedDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    private fun imMessage(id: String, from: String, srvTms: Long, status: Int = 1) =
        RoomImMessage(id, "hello $id", srvTms, srvTms, null, from, status, 0, 0, null, null, null, null, false, null)

    @Test
    fun memberMessagesAreStoredReadBackAndUpdated() = runBlocking {
        val dao = db.getImMessageDao()
        dao.insertMessages(arrayListOf(imMessage("m2", "ana", 20), imMessage("m1", "ana", 10), imMessage("x", "bob", 5)))

        assertEquals(imMessage("m1", "ana", 10), dao.getMessageById("m1"))
        assertEquals(listOf("m1", "m2"), dao.getMessagesByContactId("ana").map { it.messageId })
        assertEquals(2, dao.countMessages("ana"))

        dao.updateStatus("m1", 3)
        dao.updateText("m1", "edited")
        val m1 = dao.getMessageById("m1")!!
        assertEquals(3, m1.status)
        assertEquals("edited", m1.text)

        dao.deleteMessage("m2")
        assertNull(dao.getMessageById("m2"))
        dao.deleteByContactId("ana")
        assertEquals(listOf("bob"), dao.getAllContactIds())
    }

    @Test
    fun whatsAppMessagesOlderThan24HoursArePurged() = runBlocking {
        val dao = db.getExternalMessagesDao()
        val now = System.currentTimeMillis()
        fun msg(id: String, date: Long, type: String) = RoomExternalConversationMessage(
            id, type, date, "conv", "text", "body", null, null, null, null, null, null, null, null, null, null, null, null, null)
        dao.insertMessages(arrayListOf(msg("old", now - 25 * 3_600_000L, "whatsapp_in"), msg("new", now - 60_000L, "whatsapp_in"),
            msg("out", now, "whatsapp_out")))

        assertEquals("new", dao.findLastByConversationId("conv")?.messageId)
        dao.purgeExpired()
        assertEquals(listOf("new", "out"), dao.getByConversationId("conv").map { it.messageId })
    }

    @Test
    fun aDownloadedFileKeepsOneUriPerLocalPath() = runBlocking {
        val dao = db.getDownloadedFileDao()
        dao.insert(RoomDownloadedFileMatch("/files/a.pdf", "content://downloads/1"))
        dao.insert(RoomDownloadedFileMatch("/files/a.pdf", "content://downloads/2"))

        assertEquals("content://downloads/2", dao.getByFilePath("/files/a.pdf")?.downloadFileUriText)
        assertEquals(1, dao.getAll().size)
        dao.deleteByFilePath("/files/a.pdf")
        assertNull(dao.getByFilePath("/files/a.pdf"))
    }

    @Test
    fun aWebWidgetIsCreatedOnLocalAcceptAndClosedOnce() = runBlocking {
        val memory = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomInMemoryDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = memory.getRoomWidgetDao()
            dao.updateOrInsertAcceptedLocally("w1", WidgetConversation.WidgetType.CHAT, true)
            assertEquals(WidgetState.IN_TRANSFER_TO_USER, dao.getWidget("w1")?.state)
            assertEquals(1, dao.countByTypeAndState(WidgetConversation.WidgetType.CHAT, WidgetState.IN_TRANSFER_TO_USER))

            assertEquals(1, dao.closeWidget("w1", WidgetCloseReason.ATTENDED))
            assertEquals(0, dao.closeWidget("w1", WidgetCloseReason.ATTENDED))
            val closed = dao.getWidget("w1")!!
            assertEquals(WidgetState.CLOSED, closed.state)
            assertEquals(WidgetCloseReason.ATTENDED, closed.closeReason)
            assertEquals(0, dao.closeWidget("unknown", WidgetCloseReason.ATTENDED))
        } finally {
            memory.close()
        }
    }

    @Test
    fun aWebWidgetWithNoReactionExceptionsReadsBackWithNone() = runBlocking {
        val memory = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomInMemoryDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val widgets = RoomWidgetDataSource(memory.getRoomWidgetDao())
            widgets.insertConversation(WidgetConversation().apply { chatId = "w1"; reactionTriggers = WidgetReactionTriggers() })
            assertEquals(emptyList<String>(), widgets.fetchWidget("w1")!!.reactionTriggers!!.exceptions)
        } finally {
            memory.close()
        }
    }

    @Test
    fun aWidgetLogReachesItsObserverWithItsAgentsSummaryAndTransfers() = runBlocking {
        val logs = RoomWidgetLogDataStore(db.getWidgetLogRecordDao(), db.getWidgetLogRecordAttendedByDao(), db.getWidgetAbstractDao(),
            db.getWidgetAbstractLogItemDao(), db.getWidgetLogTransfersDao(), db)
        val seen = Channel<WidgetLogRecord?>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.IO) { logs.getZenleLinFlow("w1").collect { seen.send(it) } }
        assertNull(seen.receive())

        // Saved from the main thread: the save's steps between its writes wait for the looper while the observer reads.
        val save = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
            logs.insertRecord(WidgetLogRecord("w1", null, "visitor9", "chat", WidgetLogRecordTimestamps(1L, 1L, 2L, 95L, 1, 94L),
                listOf(WidgetLogRecordAttendedBy("agent9", "2")), listOf(WidgetLogRecordAbstract("Wants a quote.", "keen", 3L, emptyList())),
                null, null, "g1", listOf(WidgetLogTransfer("agent9", "agent7", "transfer", 4L, true, "agent7")), false))
        }
        val record = withTimeout(5_000) { seen.receive() }!!
        repeat(250) { if (!save.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        observer.cancel()

        assertEquals(listOf(listOf("agent9"), listOf("Wants a quote."), listOf("agent7")),
            listOf(record.widgetAttendedBy.map { it.tridentAgentId }, record.abstract.map { it.abstract }, record.transfers.map { it.to }))
    }

    @Test
    fun oldMemberMessagesAreTrimmedAndUnacknowledgedOnesResent() = runBlocking {
        val source = RoomImMessageDataSource(db.getImMessageDao())
        db.getImMessageDao().insertMessages(arrayListOf(imMessage("a1", "ana", 10), imMessage("a2", "ana", 20, status = 0),
            imMessage("a3", "ana", 30), imMessage("b1", "bob", 5)))

        // The cleanup job deletes the given number of a conversation's oldest messages.
        source.updateMessageStatus("ana", 1)
        assertEquals(listOf("a2", "a3"), db.getImMessageDao().getMessagesByContactId("ana").map { it.messageId })
        assertEquals(2, source.countUnread("ana"))
        // Only messages still in SENT (0) go to the resend pass.
        assertEquals(listOf("a2"), source.getAllMessages().map { it.messageId })
        assertEquals("a3", source.getMessage("ana")?.messageId)
        assertEquals("a2", source.deleteConversation("ana")?.messageId)
    }
}
