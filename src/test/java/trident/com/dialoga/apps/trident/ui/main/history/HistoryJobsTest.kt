package trident.com.dialoga.apps.trident.ui.main.history

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomPersistedDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.domain.video.VideoLogDuration
import trident.com.dialoga.apps.trident.domain.video.VideoLogEvents
import trident.com.dialoga.apps.trident.domain.video.VideoLogUser
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.RoomVideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoParticipantsListItem
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailViewModel
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstractTag
import trident.com.dialoga.apps.trident.ui.common.clipboard.data.ClipboardManagerCopyToClipboard
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewModel
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MezuSearchInTridentAPI
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchAllDecoder
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInTridentUseCase
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.ui.main.dial.DialJobsTest.CallEngine
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType
import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailFragment
import android.widget.EditText
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListViewModel
import trident.com.dialoga.apps.trident.domain.video.AlternativeVideoCallMediaTag
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.CallTranscriptionDialogFragment
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycleImpl
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.im.MezuIMNotesAPI
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetNotesDataSource
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialogViewModel
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionViewModel
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage
import trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionDialog
import trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionViewModel
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordTimestamps
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailViewModel
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordTimestamps
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailViewModel
import org.robolectric.shadows.ShadowMediaPlayer
import okhttp3.OkHttpClient
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases.ClipAudioUseCase
import org.robolectric.shadows.util.DataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu.MezuVideoTranscriptionDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionRepository
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase.GetVideoTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MezuCallResumeAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MoshiSendEmailDecoder
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.SendCallResumeEmailUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.DeleteIMNoteUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.SaveIMNoteUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.InMemoryPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTagger
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstractLogItem
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.android.controller.ActivityController
import trident.com.dialoga.apps.trident.domain.models.CallMediaTag
import trident.com.dialoga.apps.trident.domain.models.CallMediaTagger
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallTranscriptionDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoParticipantsDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogFragment

/** History jobs in the signed-in app: the history tab of MainActivity over the app's Room store, the detail screens it opens, the missed-call push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [CallEngine::class],
    instrumentedPackages = ["trident.com.dialoga.apps.trident.messi.MessiClient"])
class HistoryJobsTest {


    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        CallEngine.started.clear()
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)).save(
            User("u1", null, "d1", "", "34", listOf("34911000111", "34911000222"), emptyList(), "t",
                false, false, false, null, null))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun call(id: String, local: String, remote: String, type: Int) = CallLog(
        null, id, "u1", local, remote, type, "1700000000000", "65000", null, false, null, false, null, null, null,
        null, null, null, null, null, null, null, null, false, null, false)

    /** The signed-in app's history tab (started, not resumed), with the given records stored through the screen's own view model. */
    private fun historyWith(vararg calls: CallLog, others: List<HistoryIndex> = emptyList()): Triple<MainActivity, RecyclerView, TotalHistoryListViewModel> {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible().also { screen = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.navigation_history)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.screens().filterIsInstance<TotalHistoryListFragment>().single()
        val model = ViewModelProvider(history)[TotalHistoryListViewModel::class.java]
        runBlocking(Dispatchers.IO) {
            model.callDataSource.insertAll(calls.toList())
            model.totalHistoryDataSource.insertAll(calls.mapIndexed { i, c ->
                HistoryIndex(c.callId, TotalHistoryType.AUDIOCALL.value, 1700000000000L + i) } + others)
        }
        return Triple(main, history.requireView().findViewById<RecyclerView>(R.id.rv_call_logs)!!, model)
    }

    /** The activity of [historyWith], kept so that a case can rebuild it. */
    private lateinit var screen: ActivityController<MainActivity>

    /** The activity rebuilt as a rotation rebuilds it (the view models kept); gives back the detail of type D it shows again. */
    private inline fun <reified D : Fragment> rebuilt(): D {
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get().screens().filterIsInstance<D>().single()
    }

    /** The one dialog of type T over this detail, once a tap on [button] (pressed until the detail has its record) opened it. */
    private inline fun <reified T : Fragment> Fragment.opened(button: Int): T {
        repeat(150) { if (childFragmentManager.fragments.none { it is T }) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            requireView().findViewById<View>(button)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The words the Compose content of a dialog shows (its own window, or the window of a Compose dialog in it), after its frames have run. */
    private fun DialogFragment.composeTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.filter { it !== requireActivity().window.decorView }.flatMap { nodes(it) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The screens MainActivity shows: its own fragments and the main shell's. */
    private fun MainActivity.screens(): List<Fragment> = supportFragmentManager.fragments +
        supportFragmentManager.fragments.filterIsInstance<MainFragment>().flatMap { it.childFragmentManager.fragments }

    private fun RecyclerView.rows(expected: Int): List<View> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            if (childCount == expected) return (0 until childCount).map { getChildAt(it) }
            Thread.sleep(20)
        }
        throw AssertionError("the list shows $childCount rows, not $expected")
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun storedCallsAreListedNewestFirst() {
        // Job 108
        val (_, list, _) = historyWith(call("c1", "34911000111", "34600000001", 1), call("c2", "34911000111", "34600000002", 2))

        val rows = list.rows(2)

        assertEquals(listOf(true, true), rows.mapIndexed { i, row -> "3460000000${2 - i}" in row.texts() })
    }

    @Test
    fun aCallStoredWhileTheTabIsOpenShowsInTheWindowsOwnLayout() {
        // Job 108: the list keeps a fixed size, so it is laid out once while empty and must fill the tab, not wrap that empty content.
        val (_, list, _) = historyWith(call("c1", "34911000111", "34655000111", 2))

        repeat(150) { if (list.childCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }

        assertEquals(listOf(true), (0 until list.childCount).map { "34655000111" in list.getChildAt(it).texts() })
    }

    @Test
    fun callingBackFromHistoryUsesTheCallsOwnCallerId() {
        // Job 111
        val (_, list, _) = historyWith(call("c1", "34911000222", "34600000001", 2))

        list.rows(1).single().findViewById<View>(R.id.directionIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("34600000001" to "34911000222"), CallEngine.started)
    }

    @Test
    fun missedCallPushShowsTheCallerAndOpeningTheAppClearsIt() {
        // Job 129
        Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").build().apply {
            runBlocking { getContactDao().insertContact(RoomContact("p1", "Ana", "Ana", "34600000002", false, "u1", null,
                ContactType.PERSONAL_CONTACT, false, null, null)) }
            close()
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        Robolectric.buildService(FcmNotificationListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("to")
            .addData("notification", """{"type":102,"sentDate":1,"body":{"type":1,"date":1,"userId":"u1","call":{"ani":"34600000002","service":"s"}}}""")
            .build())
        repeat(150) { if (notifications.getNotification(3491) == null) Thread.sleep(20) }

        val missed = notifications.getNotification(3491)!!
        assertEquals("TRIDENT_CHANNEL_03", missed.channelId)
        assertEquals(app.getString(R.string.missed_call) to "Ana", missed.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
            missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val callBack = shadowOf(missed.actions.single().actionIntent).savedIntent
        assertEquals("34600000002" to "34911000111", callBack.getStringExtra("destination") to callBack.getStringExtra("ani"))

        val open = shadowOf(missed.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, Intent(open)).create().start()
        repeat(150) { if (notifications.getNotification(3491) != null) Thread.sleep(20) }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aMissedCallPushToAUserWithoutCallerIdsStillShowsTheCaller() {
        // Job 129: an account with no calling numbers
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)).save(
            User("u1", null, "d1", "", "34", emptyList(), emptyList(), "t", false, false, false, null, null))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        Robolectric.buildService(FcmNotificationListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("to")
            .addData("notification", """{"type":102,"sentDate":1,"body":{"type":1,"date":1,"userId":"u1","call":{"ani":"34600000002","service":"s"}}}""")
            .build())
        repeat(150) { if (notifications.getNotification(3491) == null) Thread.sleep(20) }

        val callBack = shadowOf(notifications.getNotification(3491)!!.actions.single().actionIntent).savedIntent
        assertEquals("34600000002" to null, callBack.getStringExtra("destination") to callBack.getStringExtra("ani"))
    }

    @Test
    fun tappingACallOpensItsDetailWhereANoteIsStored() {
        // Job 112
        val (main, list, model) = historyWith(call("c1", "34911000111", "34600000001", 1))

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = main.screens().filterIsInstance<CallLogDetailFragment>().single().requireView()
        repeat(150) {
            if (detail.findViewById<TextView>(R.id.tvDetail)!!.text.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        }
        assertEquals("34600000001", detail.findViewById<TextView>(R.id.tvDetail)!!.text.toString())

        detail.findViewById<EditText>(R.id.edNote)!!.setText("call back tomorrow")
        var notes: String? = null
        repeat(200) {
            notes = runBlocking(Dispatchers.IO) { model.callDataSource.getCallLog("c1")!!.notes }
            if (notes.isNullOrEmpty()) Thread.sleep(20)
        }
        assertEquals("call back tomorrow", notes)
    }

    @Test
    fun aMatchedCallHandedOnWhileTheMagicWandCoversTheMainScreenOpensItsDetail() {
        // Job 106: the magic wand's screens cover the main one (stopped, its state saved) when a matched call is tapped
        val screen = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().saveInstanceState(android.os.Bundle()).stop()
        screen.get().screens().filterIsInstance<MainFragment>().single().navigationCoordinator.notifyCallSelected(call("c1", "34911000111", "34600000001", 1))
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().screens().filterIsInstance<CallLogDetailFragment>().size)
    }

    @Test
    fun aCampaignCallsDetailOpensItsCampaignContact() {
        // Job 165
        val (main, list, _) = historyWith(call("c9", "34911000111", "600123123", 1).copy(trigger = "st"))

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.screens().filterIsInstance<CallLogDetailFragment>().single().requireView().findViewById<View>(R.id.storm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val contact = main.screens().filterIsInstance<StormCallRecordContactDetailFragment>().single()
        assertEquals("c9", contact.requireArguments().getString("CALL_UID"))
    }

    @Test
    fun tappingAVideoCallOpensItsDetailWithTheContactAndParticipants() {
        // Job 121
        Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").build().apply {
            runBlocking {
                getContactDao().insertContact(RoomContact("p1", "Ana", "Ana", "34600000002", false, "u1", null,
                    ContactType.PERSONAL_CONTACT, false, null, null))
                RoomVideoRecordDataStore(getVideoRecordDao(), RoomVideoRecordMapper()).saveRecord(VideoRecord("v1", "34911000111",
                    "p1", 1, VideoLogEvents(1700000000000L, 1700000065000L), VideoLogDuration(65), VideoLogUser("u1"),
                    1700000000000L, null, null, listOf("halles:guest7"), null, false))
            }
            close()
        }
        val (main, list, _) = historyWith(others = listOf(HistoryIndex("v1", TotalHistoryType.VIDEOCALL.value, 1700000000000L)))

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = ViewModelProvider(main.screens().filterIsInstance<VideoRecordDetailFragment>().single())[VideoRecordDetailViewModel::class.java]
        repeat(100) { if (detail.participantsData.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("Ana", detail.nameData.value)
        assertEquals(listOf(VideoParticipantsListItem("guest7", false)), detail.participantsData.value)
    }

    @Test
    fun imSummaryShowsAbstractsAttitudesAndTagsAndCopiesThem() {
        // Job 120
        val summary = ImSummaryViewModel(ClipboardManagerCopyToClipboard(app))
        summary.updateSummary(listOf(
            ImLogAbstract("Asked for a refund.", "calm", listOf(ImLogAbstractTag("refund", 0.9, "refund", 0.9))),
            ImLogAbstract("Agreed on a date.", null, listOf(ImLogAbstractTag("date", 0.5, "date", 0.5)))))

        assertEquals("Asked for a refund.\nAgreed on a date.", summary.abstractLiveData.value)
        assertEquals(listOf("refund (0.9)", "date (0.5)"), summary.tagsLiveData.value)
        summary.copySummary()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("calm\n\n\nAsked for a refund.\nAgreed on a date.", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private inline fun <reified T> nothing(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    @Test
    fun searchSendsTheQueryAndReturnsTheMatchingRecordsByType() {
        // Job 110
        val sent = mutableListOf<JSONObject>()
        var reply = """{"success":true,"error":null,"data":[{"type":"call","data":[{"id":"c1","historyId":null},
            {"id":"c2","historyId":"h2"}]},{"type":"im","data":[{"id":"i1","historyId":null}]}]}"""
        // The server answers on the handler named after the request.
        val mezu = object : ConnectionProtocol {
            override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable.payload.put("action", emitable.action) }
            override fun registerHandler(handler: SocketHandler) { if (handler.name == "searchInTridentAll") handler.callback(arrayOf(reply)) }
            override fun unregisterHandler(handler: SocketHandler) {}
        }
        val search = SearchInTridentUseCase(MezuSearchInTridentAPI(mezu, MoshiSearchAllDecoder(Moshi.Builder().build()), nothing()),
            nothing<APIRequestIntervalStore>(1000L))

        val found = runBlocking { search.search("ana") }

        assertEquals(listOf("call" to listOf("c1", "c2"), "im" to listOf("i1")), found.data.map { it.type to it.data.map { id -> id.data } })
        assertEquals(listOf("searchInTridentAll", "ana", 1000L), sent.single().let { listOf(it.get("action"), it.get("search"), it.get("startDate")) })
        reply = """{"success":false,"error":"x","data":[]}"""
        assertTrue(runCatching { runBlocking { search.search("ana") } }.isFailure)
    }

    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun videoSummaryShowsTheTaggerAndATagTapSeeksToItsIndex() {
        // Job 123
        val summary = VideoCallSummaryViewModel(ClipboardManagerCopyToClipboard(app))
        val seeks = mutableListOf<Int>()
        summary.onSeekRequested = { seeks += it }
        summary.loadMediaTags(VideoCallMediaTagger("Talked about the invoice.", "calm", "s",
            arrayListOf(VideoCallMediaTag("invoice", 0.8, 12), VideoCallMediaTag("date", 0.4, null)),
            listOf(AlternativeVideoCallMediaTag("vip", 1.0, 3)), emptyList()))

        assertEquals("calm" to "Talked about the invoice.", summary.title.value to summary.summary.value)
        assertEquals(listOf("invoice (0.8)", "date (0.4)"), summary.tags.value.map { it.description })
        assertEquals(listOf("vip (1.0)"), summary.forcedTags.value.map { it.description })
        summary.tags.value.forEach { it.onTap?.invoke() }
        summary.forcedTags.value.single().onTap?.invoke()
        assertEquals(listOf(12, 3), seeks)
        summary.copySummary()
        assertEquals("calm\n\nTalked about the invoice.", clip())
    }

    @Test
    fun widgetSummaryShowsAbstractsAttitudesAndTagsAndCopiesThem() {
        // Job 127
        val summary = WidgetSummaryViewModel(ClipboardManagerCopyToClipboard(app))
        summary.updateSummary(listOf(
            WidgetLogRecordAbstract("Wants a quote.", "keen", 1L, listOf(WidgetLogRecordAbstractLogItem("q", 0.7, "quote", 0.2))),
            WidgetLogRecordAbstract("Left an e-mail.", null, 2L, emptyList())))

        assertEquals("Wants a quote.\nLeft an e-mail.", summary.abstractTextData.value)
        assertEquals(listOf("quote (0.7)"), summary.tagListData.value)
        summary.copySummaryToClipboard()
        assertEquals("keen\n\n\nWants a quote.\nLeft an e-mail.", clip())
    }

    @Test
    fun aCallThatEndedIsStoredInTheHistoryFromTheMezuMediaInfo() {
        // Job 108: the call-log handlers that the app registers at its start hear the server's media-info.
        val mezu = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
            override fun connect(): Socket = this
            override fun emit(event: String, vararg args: Any?): Emitter = this
        }
        val controller = binding(SocketIOController::class.java)
        SocketIOController::class.java.getDeclaredField("socketFactory").apply { isAccessible = true }
            .set(controller, object : SocketIOFactory { override fun createSocket(): Socket = mezu })
        controller.connect()

        mezu.listeners("media-info").forEach { it.call(JSONObject("""{"userId":"u1","data":{"type":2,"ani":"34655000111",
            "service":"34911000111","uid":"m1","note":"","trigger":"","events":{"start":1700000000000,"ring":1700000000000,"accept":0,
            "end":1700000030000},"metadata":{"uidWebRTC":"m1","uidSIP":"","ipSIP":""},"duration":{"talk":0,"total":30000},"llm":false}}""")) }
        var stored = emptyList<HistoryIndex>()
        repeat(100) { if (stored.isEmpty()) { Thread.sleep(50); stored = runBlocking(Dispatchers.IO) { binding(TotalHistoryDataSource::class.java).getAll().orEmpty() } } }

        assertEquals(listOf(HistoryIndex("m1", TotalHistoryType.AUDIOCALL.value, 1700000000000L)), stored)
        assertEquals(listOf<Any?>("34911000111", "34655000111", 2),
            runBlocking(Dispatchers.IO) { binding(CallDataSource::class.java).getCallLog("m1")!! }.let { listOf(it.localNumber, it.remoteNumber, it.callType) })
    }

    /** Frames the app puts on the Mezu socket ("imMessage"), through a SocketMezuPresenceController over a socket double. */
    private val frames = LinkedBlockingQueue<JSONObject>()
    private val requests = LinkedBlockingQueue<Pair<String, JSONObject>>()
    private val socket by lazy {
        object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter = also {
                if (event == "imMessage") frames += args[0] as JSONObject else requests += event to args[0] as JSONObject
            }
        }
    }
    private val state = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
    private val io by lazy { SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, nothing()) }
    private fun presence(): SocketMezuPresenceController {
        val logger = nothing<LoggerApi>()
        return SocketMezuPresenceController(app, SocketEventMessageCreator(logger), WidgetConnectivityLifeCycleImpl(), users(),
            TridentScope(Dispatchers.Unconfined), PreferenceUtils(app, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()),
            nothing(), io, state, logger)
    }

    private fun users() = SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE))

    private fun frame(): JSONObject = frames.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun imNoteIsSavedAndDeletedForTheConversationsBotAndNumber() {
        // Job 119
        val conversations = nothing<ExternalConversationDataStore>(ExternalConversation("bot7", "600", "e1", "Ana",
            ExternalConversationState.ACCEPTED, "whatsapp", null, listOf(), listOf(), null, null, null, null, null, null, null, null,
            null, null, false, false))
        val api = MezuIMNotesAPI(users(), presence())
        val notes = IMNotesDialogViewModel("e1", nothing(), SaveIMNoteUseCase(api, conversations), DeleteIMNoteUseCase(api, conversations))

        notes.setNoteState("sent the quote")
        notes.saveNote()
        val saved = frame()
        assertEquals(listOf<Any?>(200, "u1"), listOf(saved.get("action"), saved.get("userId")))
        assertEquals("/whatsapp ", saved.getString("text").take(10))
        assertEquals(listOf("add_note", "bot7", "600", "e1", "sent the quote"),
            JSONObject(saved.getString("text").drop(10)).let { t -> listOf("type", "bot", "tel", "convId", "text").map { t.get(it) } })

        notes.deleteNote()
        assertEquals("", notes.getNoteState().value)
        assertEquals(listOf("delete_note", "bot7", "600", "e1"),
            JSONObject(frame().getString("text").drop(10)).let { t -> listOf("type", "bot", "tel", "convId").map { t.get(it) } })
    }

    @Test
    fun widgetNoteJoinsPickedLinesAndIsSavedAndClearedForItsChat() {
        // Job 126
        val notes = WidgetNotesDialogViewModel("w1", "g1", nothing(),
            MezuWidgetNotesDataSource(MezuPresenceManager(SocketEventMessageCreator(nothing()), users(), presence())),
            nothing(), InMemoryPrecreatedNotesDataSource())

        notes.setNoteText("VIP")
        notes.appendNote("call back")
        notes.saveNote()
        assertEquals(listOf<Any?>(289, "w1", "VIP\ncall back"), frame().let { f -> listOf("action", "chatId", "note").map { f.get(it) } })

        notes.clearNote()
        assertEquals("", notes.getNoteText())
        assertEquals(listOf<Any?>(290, "w1"), frame().let { f -> listOf("action", "chatId").map { f.get(it) } })
    }

    @Test
    fun callSummaryEmailIsRequestedAndItsAnswerIsShown() {
        // Job 116
        val shown = mutableListOf<String>()
        val navigation = NavigationCoordinator().apply { onTextShare = { shown += it } }
        val email = SendCallResumeEmailViewModel("c1", SendCallResumeEmailUseCase(MezuCallResumeAPI(presence(),
            MoshiSendEmailDecoder(Moshi.Builder().build()), nothing())), nothing(), users(), app, navigation)
        var completed = 0
        email.onSendCompleted = { completed++ }
        fun send(bodySuccess: Boolean): Pair<String, JSONObject> {
            email.onSend()
            shadowOf(Looper.getMainLooper()).idle()
            val request = requests.poll(5, TimeUnit.SECONDS)!!
            socket.listeners("sendCallByEmail").forEach { it.call("""{"success":true,"data":{"body":{"success":$bodySuccess}}}""") }
            shadowOf(Looper.getMainLooper()).idle()
            return request
        }
        email.subject.value = "Call summary"
        email.setRecipient("ana@mail.example")

        val (event, payload) = send(true)
        assertEquals("sendCallByEmail", event)
        assertEquals(listOf("c1", "Call summary", "ana@mail.example"), listOf("callUid", "subject", "email").map { payload.get(it) })
        assertEquals(listOf(app.getString(R.string.message_call_resume_email_sent)) to 1, shown to completed)

        send(false)
        assertEquals(app.getString(R.string.message_call_resume_sending_error) to 1, shown.last() to completed)
    }

    @Test
    fun videoTranscriptionIsRequestedByUidAndShowsTranslatedLinesAsMineOrTheirs() {
        // Job 122
        val transcription = VideoTranscriptionViewModel(users(), GetVideoTranscriptionUseCase(VideoTranscriptionRepository(
            MezuVideoTranscriptionDataSource(io, presence(), Moshi.Builder().build(), nothing()))), nothing(), DateFormatters())
        transcription.setupTranscription(VideoRecord("v1", "34911000111", "p1", 1, VideoLogEvents(1700000000000L, 1700000065000L),
            VideoLogDuration(65), VideoLogUser("u1"), 1700000000000L, null, null, listOf("halles:guest7"), null, false))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("getVideoTranscription" to "v1", requests.poll(5, TimeUnit.SECONDS)!!.let { (event, payload) -> event to payload.get("uid") })
        fun line(text: String, from: String, date: String, translations: String) = """{"message":"$text","userColor":"#0a0",
            "date":"$date","minute":0,"uid":"v1","translations":$translations,"clientId":"$from","event":"t","username":null,"userId":null}"""
        socket.listeners("getVideoTranscription").forEach { it.call("""{"success":true,"data":{"action":"getVideoTranscription","body":{
            "uid":"v1","userId":"u1","transcriptions":[${line("Hello", "u1", "2023-11-14T22:13:20Z", """{"clientLanguages":{"0":"es"},"es":{"text":"Hola"}}""")},
            ${line("Bye", "guest7", "2023-11-14T22:14:00Z", "{}")}]}}}""") }
        repeat(100) { if (transcription.messages.value.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf(listOf<Any?>(true, "Hola", "Hello", 1700000000000L), listOf<Any?>(false, "Bye", "", 1700000040000L)),
            transcription.messages.value.map { listOf(it.isLocal, it.text, it.originalText, it.timestamp) })
    }

    @Test
    fun videoTranscriptionRepliesReachOnlyTheirOwnVideosFetchAndLeaveNoListener() {
        // Job 122
        val source = MezuVideoTranscriptionDataSource(io, presence(), Moshi.Builder().build(), nothing())
        val fetches = listOf("v1", "v2").map { id -> CoroutineScope(Dispatchers.IO).async { source.fetchTranscriptionMessages(id).map { it.message } } }
        repeat(2) { requests.poll(5, TimeUnit.SECONDS)!! }
        fun reply(uid: String, text: String) = socket.listeners("getVideoTranscription").forEach { it.call("""{"success":true,"data":{"action":"a",
            "body":{"uid":"$uid","userId":"u1","transcriptions":[{"message":"$text","userColor":"#0a0","date":"2023-11-14T22:13:20Z","minute":0,
            "uid":"$uid","translations":{},"clientId":"u1","event":"t","username":null,"userId":null}]}}}""") }
        reply("v2", "Second")
        reply("v1", "First")

        assertEquals(listOf(listOf("First"), listOf("Second")), runBlocking { fetches.awaitAll() })
        assertEquals(0, socket.listeners("getVideoTranscription").size)
    }

    @Test
    fun aRecordedCallsDetailOffersItsRecordingAndPlaysItInTheAudioBar() {
        // Job 113; leaving the detail while the recording plays stops it and takes the bar away.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://rec.example/c1.mp3"), ShadowMediaPlayer.MediaInfo(95000, 0))
        val players = mutableListOf<android.media.MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val (main, list, _) = historyWith(call("c1", "34911000111", "34600000001", 1).copy(showRecording = true,
            recordingUrl = "https://rec.example/c1.mp3"))

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = main.screens().filterIsInstance<CallLogDetailFragment>().single().requireView()
        val play = detail.findViewById<View>(R.id.playRecording)!!
        repeat(150) { if (play.visibility != View.VISIBLE) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        assertEquals(View.VISIBLE, play.visibility)

        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = main.window.decorView.findViewById<TextView>(R.id.duration)!!
        assertEquals("01:35", bar.text.toString())
        assertTrue(bar.isShown)

        main.window.decorView.findViewById<View>(R.id.playback_play)!!.performClick()
        val player = players.single { shadowOf(it).dataSource == DataSource.toDataSource("https://rec.example/c1.mp3") }
        assertTrue(player.isPlaying)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(null, main.window.decorView.findViewById<View>(R.id.duration))
    }

    @Test
    fun tappingAnImLogOpensItsDetailWithTheContactAgentAndDuration() {
        // Job 117
        Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").build().apply {
            runBlocking { getContactDao().insertContact(RoomContact("p1", "Ana", "Ana", "34600000002", false, "u1", null,
                ContactType.PERSONAL_CONTACT, false, null, null)) }
            close()
        }
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.imLogDataStore.insert(ImLogRecord("i1", "p1", "bot7", null, "h1", "whatsapp",
                ImLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L), 1700000000000L,
                arrayListOf(ImLogRecordAttendedBy("agent9", "1700000000000")), emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("i1", TotalHistoryType.IM.value, 1700000000000L)))
        }

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.screens().filterIsInstance<ImLogRecordDetailFragment>().single()
        val detail = ViewModelProvider(screen)[ImLogRecordDetailViewModel::class.java]
        repeat(100) { if (detail.attendedByAgents.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Ana (p1)", "agent9", "01:35"),
            listOf(detail.userDescription.value, detail.primaryAgentName.value, detail.durationText.value))
        // The start and the end each in their own line
        assertEquals(listOf(detail.startDateText.value, detail.endDateText.value),
            listOf(R.id.date_detail_text, R.id.end_date_text).map { screen.requireView().findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun anImLogNoAgentPickedUpOpensItsDetailWithoutAnAgent() {
        // Job 117: a conversation that no agent attended has an empty attendedBy
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.imLogDataStore.insert(ImLogRecord("i1", "p1", "bot7", null, "h1", "whatsapp",
                ImLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L), 1700000000000L,
                arrayListOf(), emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("i1", TotalHistoryType.IM.value, 1700000000000L)))
        }

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = ViewModelProvider(main.screens().filterIsInstance<ImLogRecordDetailFragment>().single())[ImLogRecordDetailViewModel::class.java]
        repeat(100) { if (detail.durationText.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf("p1", "", "01:35"), listOf(detail.userDescription.value, detail.primaryAgentName.value, detail.durationText.value))
    }

    @Test
    fun aWidgetLogNoAgentPickedUpIsListedAndOpensWithoutAnAgent() {
        // Jobs 108, 124: a visitor who gave up before anyone accepted leaves a log with an empty attendedBy
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.widgetLogDataStore.insertRecord(WidgetLogRecord("w1", null, "visitor9", "chat",
                WidgetLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L),
                emptyList(), emptyList(), null, null, "g1", emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("w1", TotalHistoryType.WIDGET.value, 1700000000000L)))
        }

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = ViewModelProvider(main.screens().filterIsInstance<ZenleLinDetailFragment>().single())[ZenleLinDetailViewModel::class.java]
        repeat(100) { if (detail.durationText.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf("visitor9", "", "01:35"), listOf(detail.callerName.value, detail.firstAgentName.value, detail.durationText.value))
    }

    @Test
    fun tappingAWidgetLogOpensItsDetailWithTheVisitorAgentAndNote() {
        // Job 124
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.widgetLogDataStore.insertRecord(WidgetLogRecord("w1", "wants a quote", "visitor9", "chat",
                WidgetLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L),
                listOf(WidgetLogRecordAttendedBy("agent9", "1700000000000")), emptyList(), null, null, "g1", emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("w1", TotalHistoryType.WIDGET.value, 1700000000000L)))
        }

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = ViewModelProvider(main.screens().filterIsInstance<ZenleLinDetailFragment>().single())[ZenleLinDetailViewModel::class.java]
        repeat(100) { if (detail.durationText.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf<Any?>("visitor9", "agent9", "01:35", "wants a quote"),
            listOf(detail.callerName.value, detail.firstAgentName.value, detail.durationText.value, detail.noteText.value))
    }

    @Test
    fun aWidgetLogsDetailShowsItsTypeIconAndItsWaitingAndTalkTimes() {
        // Job 124: a log without emotions, answered after 12 s
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.widgetLogDataStore.insertRecord(WidgetLogRecord("w1", null, "visitor9", "chat",
                WidgetLogRecordTimestamps(1700000000000L, 1700000000000L, 1700000012000L, 1700000095000L, 12, 95000L),
                listOf(WidgetLogRecordAttendedBy("agent9", "1700000012000")), emptyList(), null, null, "g1", emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("w1", TotalHistoryType.WIDGET.value, 1700000000000L)))
        }

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.screens().filterIsInstance<ZenleLinDetailFragment>().single()
        val detail = ViewModelProvider(screen)[ZenleLinDetailViewModel::class.java]
        repeat(100) { if (detail.currentRecord == null) Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>("00:12", "01:35", View.VISIBLE), listOf(detail.waitingTime.value, detail.talkTime.value,
            screen.requireView().findViewById<View>(R.id.thirdImage)!!.visibility))
    }

    @Test
    fun aWidgetLogsTranscriptShowsTheVisitorsAndTheAgentsLines() {
        // Job 125
        val id = "WIDGET.g1.c1.1700000000000"
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.widgetLogDataStore.insertRecord(WidgetLogRecord(id, null, "visitor9", "chat",
                WidgetLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L),
                listOf(WidgetLogRecordAttendedBy("agent9", "1700000000000")), emptyList(), null, null, "g1", emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex(id, TotalHistoryType.WIDGET.value, 1700000000000L)))
        }
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = main.screens().filterIsInstance<ZenleLinDetailFragment>().single()

        detail.requireView().findViewById<View>(R.id.fourthImage_2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<ZenleLinTranscriptionDialog>().single()
        // The server's answer with the chat's lines reaches the screen through the Mezu notifier.
        ViewModelProvider(dialog)[ZenleLinTranscriptionViewModel::class.java].onZenleLinDetail(ZenleLinDetail("agent9", "h1", arrayListOf(
            ZenleLinDetailMessage(1700000000000L, "visitor9", "agent9", "Hello, a quote please", true, false, false),
            ZenleLinDetailMessage(1700000030000L, "agent9", "visitor9", "Sure, one moment", false, true, false))))
        val lines = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        var shown = emptyList<String>()
        repeat(150) {
            // The dialog's own layout: the list keeps a fixed size, so it must not wrap its first (empty) content.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = lines.texts()
            if (shown.none { "moment" in it }) Thread.sleep(20)
        }

        assertEquals(listOf(true, true), listOf("Hello, a quote please" in shown, "Sure, one moment" in shown))
    }

    @Test
    fun anImLogsTranscriptShowsTheConversationsTextLines() {
        // Job 118
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.imLogDataStore.insert(ImLogRecord("i1", "34600000002", "bot7", null, "h1", "whatsapp",
                ImLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L), 1700000000000L,
                arrayListOf(ImLogRecordAttendedBy("agent9", "1700000000000")), emptyList(), false))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("i1", TotalHistoryType.IM.value, 1700000000000L)))
        }
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = main.screens().filterIsInstance<ImLogRecordDetailFragment>().single()

        detail.requireView().findViewById<View>(R.id.transcription_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<ImRecordTranscriptionDialog>().single()
        // The server's getIMDetails answer reaches the screen as a read event through the Mezu notifier.
        ViewModelProvider(dialog)[ImRecordTranscriptionViewModel::class.java].onJsonRead(JSONObject("""{"success":true,"attended":true,
            "attendedBy":"agent9","historyId":"h1","messages":[
            {"from":"34600000002","to":"bot7","text":"Hello, a quote please","tms":1700000000000,"client":true,"operator":false,
             "message":{"type":"text","body":"Hello, a quote please","text":"Hello, a quote please"}},
            {"from":"agent9","to":"34600000002","text":"Sure, one moment","tms":1700000030000,"client":false,"operator":true,
             "message":{"type":"text","body":"Sure, one moment","text":"Sure, one moment"}}]}"""))
        val lines = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView_2)!!
        var shown = emptyList<String>()
        repeat(150) {
            // The dialog's own layout: the list keeps a fixed size, so it must not wrap its first (empty) content.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = lines.texts()
            if (shown.none { "moment" in it }) Thread.sleep(20)
        }

        assertEquals(listOf(true, true), listOf("Hello, a quote please" in shown, "Sure, one moment" in shown))
    }

    @Test
    fun theMissedFilterShowsOnlyTheMissedCalls() {
        // Job 109
        val (main, list, _) = historyWith(call("c1", "34911000111", "34600000001", 1), call("c2", "34911000111", "34600000002", 2))
        list.rows(2)

        main.findViewById<View>(R.id.iv_filter)!!.performClick()

        assertEquals(listOf(true), list.rows(1).map { "34600000002" in it.texts() })
    }

    @Test
    fun theMissedCallFlowGivesOnlyTheMissedCalls() {
        // Job 109: the call data source's missed-call flow holds the missed calls (type 2) alone.
        val calls = binding(CallDataSource::class.java)
        runBlocking(Dispatchers.IO) { calls.insertAll(listOf(call("c1", "34911000111", "34600000001", 1), call("c2", "34911000111", "34600000002", 2))) }

        assertEquals(listOf("c2"), runBlocking(Dispatchers.IO) { calls.getMissedFlow().first() }.map { it.callId })
    }

    /** The app's Mezu socket, a double whose emits `answer` may reply to on the app's own listeners. */
    private fun mezuSocket(answer: Socket.(String, JSONObject) -> Unit = { _, _ -> }): Socket {
        val mezu = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
            override fun connect(): Socket = this
            override fun emit(event: String, vararg args: Any?): Emitter = also { (args.firstOrNull() as? JSONObject)?.let { answer(event, it) } }
        }
        SocketIOController::class.java.getDeclaredField("socketFactory").apply { isAccessible = true }
            .set(binding(SocketIOController::class.java), object : SocketIOFactory { override fun createSocket(): Socket = mezu })
        return mezu
    }

    @Test
    fun aCallsTranscriptionIsFetchedAfterItsRecordingAndOpens() {
        // Job 114: the detail asks for the recording and the transcription (off the main thread, as Room wants), and hears both replies.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://rec.example/c1.wav"), ShadowMediaPlayer.MediaInfo(5000, 0))
        mezuSocket { event, p ->
            if (event == "events") listeners("sendEvents").forEach { it.call(JSONObject(if (p.getString("action") == "getRecord")
                """{"success":true,"data":{"action":"getRecord","body":{"uid":"c1","url":"https://rec.example/c1.wav"}}}"""
            else """{"success":true,"data":{"action":"getTranscription","body":{"uid":"c1","transcriptions":[{"action":"transcription",
                "uid":"c1","timestamp":1700000001000,"type":"transcription","service":"transcription","streams":[{"id":"s0","source":"incoming",
                "language":"es-ES","interimResults":false,"phoneNumber":"34600000001","data":{"status":"final","is_final":true,
                "start_conversation":"2023-11-14T22:13:20Z","alternatives":["Quiero un presupuesto"],"confidence":"0.9",
                "end_speech_time":"2023-11-14T22:13:25Z","start_speech":1.0,"end_speech":5.0,"start_speech_time":"2023-11-14T22:13:21Z"}}]}]}}}""")) }
        }
        binding(SocketIOController::class.java).connect()
        binding(SocketConnectionStateStore::class.java).setState(SocketState.READY_TO_SEND)
        val (main, list, model) = historyWith(call("c1", "34911000111", "34600000001", 0).copy(showRecording = true, showTranscription = true))

        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var stored: CallLog? = null
        repeat(150) { if (stored?.transcriptionText.isNullOrEmpty() || stored?.recordingUrl == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking(Dispatchers.IO) { model.callDataSource.getCallLog("c1") } } }
        val detail = main.screens().filterIsInstance<CallLogDetailFragment>().single()
        val dialogs = { detail.childFragmentManager.fragments.filterIsInstance<CallTranscriptionDialogFragment>() }
        repeat(100) { if (dialogs().isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            detail.requireView().findViewById<View>(R.id.btnTranscription)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("https://rec.example/c1.wav", stored?.recordingUrl)
        assertEquals(1, dialogs().size)
    }

    @Test
    fun theTranscriptionsAudioBarFollowsPlaybackAfterTheSliderIsDragged() {
        // Job 114: the audio bar under a transcription goes on counting once a drag of its slider ends.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://rec.example/c2.mp3"), ShadowMediaPlayer.MediaInfo(95000, 0))
        val bar = AudioSnackBarViewModel(ClipAudioUseCase(AudioCropper(app, OKHTTP3FileDownloader(OkHttpClient()))), NavigationCoordinator(), nothing(), nothing())
        bar.loadAudio("https://rec.example/c2.mp3")
        shadowOf(Looper.getMainLooper()).idle()
        bar.startPlayback()

        bar.onSeekDrag(50f)
        // A refresh falls while the finger is on the slider.
        Thread.sleep(1200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        bar.onSeekFinished()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); Thread.sleep(1200)

        assertEquals("00:50", bar.viewState.value.currentTime)
    }

    /** A total-history page as the server sends it on the Mezu socket, before any screen of the main shell is up. */
    private fun totalHistoryPage(vararg records: String) {
        val mezu = mezuSocket()
        binding(SocketMezuPresenceController::class.java).connect()
        mezu.listeners("getTotalHistory").forEach { it.call(JSONObject("""{"success":true,"data":{"body":{"records":[${records.joinToString(",")}],
            "next":0,"previous":1700000000000}}}""")) }
    }

    @Test
    fun theHistoryPageThatComesWhileSigningInIsStored() {
        // Job 108: the first page answers the sign-in's activation while the login screens are up.
        totalHistoryPage("""{"recordType":"call","uid":"k1","type":2,"ani":"34655000111","service":"34911000111","trigger":"","note":"",
            "events":{"start":1700000000000,"accept":0,"end":1700000000000},"duration":{"talk":0,"total":0},
            "devices":{"local":{"deviceType":1},"remote":{"deviceType":-1}},"llm":false}""")
        var stored = emptyList<HistoryIndex>()
        repeat(100) { if (stored.isEmpty()) { Thread.sleep(50); stored = runBlocking(Dispatchers.IO) { binding(TotalHistoryDataSource::class.java).getAll().orEmpty() } } }

        assertEquals(listOf(HistoryIndex("k1", TotalHistoryType.AUDIOCALL.value, 1700000000000L)), stored)
    }

    @Test
    fun aVideoCallOfTheHistoryPageIsStoredUnderItsOwnId() {
        // Jobs 121, 122: the detail and the transcription request read the record by its uuid.
        totalHistoryPage("""{"recordType":"video","uuid":"v9","type":1,"ani":"34911000111","service":"34600000002",
            "events":{"start":1700000000000,"end":1700000065000},"duration":{"total":65},"user":{"id":"u1"},"sortTimestamp":1700000000000,
            "users":["halles:guest7"],"transcriptions":true}""")
        var video: VideoRecord? = null
        repeat(100) { if (video == null) { Thread.sleep(50); video = runBlocking(Dispatchers.IO) { binding(VideoRecordDataStore::class.java).getVideoRecord("v9") } } }

        assertEquals("34911000111" to "34600000002", video?.ani to video?.service)
    }

    @Test
    fun theSummaryEmailFormIsFilledFromTheStoredCall() {
        // Job 116: the form reads the call (off the main thread, as Room wants) for its subject and the user's address.
        val calls = binding(CallDataSource::class.java)
        runBlocking(Dispatchers.IO) { calls.insertAll(listOf(call("c1", "34911000111", "34600000001", 0))) }
        val email = SendCallResumeEmailViewModel("c1", SendCallResumeEmailUseCase(MezuCallResumeAPI(presence(),
            MoshiSendEmailDecoder(Moshi.Builder().build()), nothing())), calls, users(), app, NavigationCoordinator())

        email.setup()
        repeat(100) { if (email.subject.value.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertTrue(email.subject.value.startsWith(app.getString(R.string.label_call_resume_subject) + " \""))
    }

    @Test
    fun leavingAVideoCallsDetailGoesBackToTheHistory() {
        // Job 121: leaving the detail before its audio bar was used (making the bar then, with the view already out of its parent, threw).
        Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").build().apply {
            runBlocking { RoomVideoRecordDataStore(getVideoRecordDao(), RoomVideoRecordMapper()).saveRecord(VideoRecord("v1", "34911000111",
                "34600000002", 1, VideoLogEvents(1700000000000L, 1700000065000L), VideoLogDuration(65000), VideoLogUser("u1"),
                1700000000000L, null, null, emptyList(), null, false)) }
            close()
        }
        val (main, list, _) = historyWith(others = listOf(HistoryIndex("v1", TotalHistoryType.VIDEOCALL.value, 1700000000000L)))
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.screens().filterIsInstance<VideoRecordDetailFragment>().size)

        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, main.screens().filterIsInstance<VideoRecordDetailFragment>().size)
    }

    /** A call's transcript as the app stores it: one line the caller said from 1 s. */
    private val transcript = """[{"streams":[{"source":"incoming","data":{"status":"final","is_final":true,"start_conversation":"2023-11-14T22:13:20Z",
        "alternatives":["Quiero un presupuesto"],"confidence":"0.9","end_speech_time":"2023-11-14T22:13:25Z","start_speech":1.0,"end_speech":5.0}}]}]"""

    @Test
    fun aCallsSummaryComesBackWhenTheScreenIsRebuiltAndItsTagStillOpensTheTranscription() {
        // Job 115: a rotation while the summary is up rebuilds the detail and the dialog over it
        val (main, list, _) = historyWith(call("c1", "34911000111", "34600000001", 1).copy(showTHOTAssist = true, transcriptionText = transcript,
            tagger = CallMediaTagger("Asked for a quote.", "calm", arrayListOf(CallMediaTag("quote", "quote", 0.9, 0.9, 0)), emptyList(), emptyList(), emptyList())))
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.screens().filterIsInstance<CallLogDetailFragment>().single().opened<CallSummaryViewDialogFragment>(R.id.thotAssist)

        val detail = rebuilt<CallLogDetailFragment>()
        val summary = detail.childFragmentManager.fragments.filterIsInstance<CallSummaryViewDialogFragment>().single()
        assertTrue(summary.composeTexts().toString(), summary.composeTexts().any { "Asked for a quote." in it })
        ViewModelProvider(summary)[CallSummaryViewModel::class.java].tags.value.single().onTap?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, detail.childFragmentManager.fragments.filterIsInstance<CallTranscriptionDialogFragment>().size)
    }

    @Test
    fun aCallsTranscriptionComesBackWithItsLinesAndRecordingWhenTheScreenIsRebuilt() {
        // Job 114: a rotation while the transcription is up
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://rec.example/c1.mp3"), ShadowMediaPlayer.MediaInfo(95000, 0))
        val (main, list, _) = historyWith(call("c1", "34911000111", "34600000001", 1).copy(showRecording = true,
            recordingUrl = "https://rec.example/c1.mp3", showTranscription = true, transcriptionText = transcript))
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.screens().filterIsInstance<CallLogDetailFragment>().single().opened<CallTranscriptionDialogFragment>(R.id.btnTranscription)

        val shown = rebuilt<CallLogDetailFragment>().childFragmentManager.fragments.filterIsInstance<CallTranscriptionDialogFragment>().single().composeTexts()
        assertEquals(shown.toString(), listOf(true, true), listOf("Quiero un presupuesto" in shown, "01:35" in shown))
    }

    @Test
    fun anImLogsSummaryComesBackWhenTheScreenIsRebuilt() {
        // Job 120: a rotation while the summary is up
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.imLogDataStore.insert(ImLogRecord("i1", "34600000002", "bot7", null, "h1", "whatsapp",
                ImLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L), 1700000000000L,
                arrayListOf(ImLogRecordAttendedBy("agent9", "1700000000000")),
                listOf(ImLogAbstract("Asked for a refund.", "calm", listOf(ImLogAbstractTag("refund", 0.9, "refund", 0.9)))), true))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("i1", TotalHistoryType.IM.value, 1700000000000L)))
        }
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.screens().filterIsInstance<ImLogRecordDetailFragment>().single().opened<ImSummaryViewDialogFragment>(R.id.summary_button)

        val shown = rebuilt<ImLogRecordDetailFragment>().childFragmentManager.fragments.filterIsInstance<ImSummaryViewDialogFragment>().single().composeTexts()
        assertTrue(shown.toString(), shown.any { "Asked for a refund." in it })
    }

    /** A widget log with a summary and a note, listed on the history tab. */
    private fun widgetLogListed(): Pair<MainActivity, RecyclerView> {
        val (main, list, model) = historyWith()
        runBlocking(Dispatchers.IO) {
            model.widgetLogDataStore.insertRecord(WidgetLogRecord("w1", "wants a quote", "visitor9", "chat",
                WidgetLogRecordTimestamps(1700000000000L, 1700000000000L, null, 1700000095000L, null, 95000L),
                listOf(WidgetLogRecordAttendedBy("agent9", "1700000000000")),
                listOf(WidgetLogRecordAbstract("Wants a quote.", "keen", 1L, listOf(WidgetLogRecordAbstractLogItem("q", 0.7, "quote", 0.2)))),
                null, null, "g1", emptyList(), true))
            model.totalHistoryDataSource.insertAll(listOf(HistoryIndex("w1", TotalHistoryType.WIDGET.value, 1700000000000L)))
        }
        return main to list
    }

    @Test
    fun aWidgetLogsSummaryComesBackWhenTheScreenIsRebuilt() {
        // Job 127: a rotation while the summary is up
        val (main, list) = widgetLogListed()
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val summary = main.screens().filterIsInstance<ZenleLinDetailFragment>().single().opened<WidgetSummaryViewDialogFragment>(R.id.secondImage)
        assertTrue(summary.dialog is com.google.android.material.bottomsheet.BottomSheetDialog)

        val shown = rebuilt<ZenleLinDetailFragment>().childFragmentManager.fragments.filterIsInstance<WidgetSummaryViewDialogFragment>().single().composeTexts()
        assertTrue(shown.toString(), shown.any { "Wants a quote." in it })
    }

    @Test
    fun aWidgetLogsNotesOpenWithItsStoredNote() {
        // Job 126: the dialog reads the log (off the main thread, as Room wants) for its note
        val (main, list) = widgetLogListed()
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notes = main.screens().filterIsInstance<ZenleLinDetailFragment>().single().opened<WidgetNotesDialog>(R.id.transcription)

        repeat(100) { if (notes.viewModel.getNoteText().isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("wants a quote", notes.viewModel.getNoteText())
    }

    @Test
    fun aWidgetLogsNotesComeBackForTheirChatWhenTheScreenIsRebuilt() {
        // Job 126: a rotation while the notes are up
        val (main, list) = widgetLogListed()
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.screens().filterIsInstance<ZenleLinDetailFragment>().single().opened<WidgetNotesDialog>(R.id.transcription)

        val notes = rebuilt<ZenleLinDetailFragment>().childFragmentManager.fragments.filterIsInstance<WidgetNotesDialog>().single()
        repeat(100) { if (notes.viewModel.getNoteText().isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("wants a quote", notes.viewModel.getNoteText())
    }

    /** A recorded video call with a summary whose tag points at line 12, its detail open. */
    private fun videoCallDetail(): VideoRecordDetailViewModel {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://rec.example/v1.wav"), ShadowMediaPlayer.MediaInfo(65000, 0))
        Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").build().apply {
            runBlocking { RoomVideoRecordDataStore(getVideoRecordDao(), RoomVideoRecordMapper()).saveRecord(VideoRecord("v1", "34911000111",
                "34600000002", 1, VideoLogEvents(1700000000000L, 1700000065000L), VideoLogDuration(65000), VideoLogUser("u1"),
                1700000000000L, "https://rec.example/v1.wav", "https://rec.example/v1.wav", listOf("halles:guest7"),
                VideoCallMediaTagger("Talked about the invoice.", "calm", "s", arrayListOf(VideoCallMediaTag("invoice", 0.8, 12)), emptyList(), emptyList()),
                true)) }
            close()
        }
        val (main, list, _) = historyWith(others = listOf(HistoryIndex("v1", TotalHistoryType.VIDEOCALL.value, 1700000000000L)))
        list.rows(1).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = ViewModelProvider(main.screens().filterIsInstance<VideoRecordDetailFragment>().single())[VideoRecordDetailViewModel::class.java]
        repeat(100) { if (detail.participantsData.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        return detail
    }

    @Test
    fun aVideoCallsParticipantsComeBackWhenTheScreenIsRebuilt() {
        // Job 121: a rotation while the participants are up
        videoCallDetail()
        screen.get().screens().filterIsInstance<VideoRecordDetailFragment>().single().opened<VideoParticipantsDialog>(R.id.participantsButton)

        val shown = rebuilt<VideoRecordDetailFragment>().childFragmentManager.fragments.filterIsInstance<VideoParticipantsDialog>().single().composeTexts()
        assertTrue(shown.toString(), "guest7" in shown)
    }

    @Test
    fun aVideoCallsSummaryComesBackWhenTheScreenIsRebuiltAndItsTagStillOpensTheTranscription() {
        // Job 123: a rotation while the summary is up
        videoCallDetail()
        screen.get().screens().filterIsInstance<VideoRecordDetailFragment>().single().opened<VideoCallSummaryViewDialogFragment>(R.id.showAbstract)

        val detail = rebuilt<VideoRecordDetailFragment>()
        val summary = detail.childFragmentManager.fragments.filterIsInstance<VideoCallSummaryViewDialogFragment>().single()
        assertTrue(summary.composeTexts().toString(), summary.composeTexts().any { "Talked about the invoice." in it })
        ViewModelProvider(summary)[VideoCallSummaryViewModel::class.java].tags.value.single().onTap?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, detail.childFragmentManager.fragments.filterIsInstance<VideoCallTranscriptionDialogFragment>().size)
    }

    @Test
    fun aVideoCallsTranscriptionKeepsItsLineAndRecordingWhenTheScreenIsRebuilt() {
        // Job 122: opened at line 12 (a summary tag's), then a rotation
        videoCallDetail().startTranscription(12)
        shadowOf(Looper.getMainLooper()).idle()

        val transcription = rebuilt<VideoRecordDetailFragment>().childFragmentManager.fragments.filterIsInstance<VideoCallTranscriptionDialogFragment>().single()
        assertEquals(12, ViewModelProvider(transcription)[VideoTranscriptionViewModel::class.java].selectedIndex)
        // The recording's bar is still there (its clock shows).
        assertTrue(transcription.composeTexts().toString(), "00:00" in transcription.composeTexts())
    }
}
