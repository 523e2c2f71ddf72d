package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageViewModel
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageViewModel
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment
import trident.com.dialoga.apps.trident.ui.login.LoginActivity

/** Jobs of scheduled messages: schedule one, list/edit/cancel them, pick date and time (jobs.md 44-46). */
@RunWith(RobolectricTestRunner::class)
class ScheduledJobsTest {

    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }
    private val logger = fake<LoggerApi>()
    private val context = RuntimeEnvironment.getApplication()
    private val emitted = mutableListOf<JSONObject>()
    private val presence: SocketMezuPresenceController
    private val manager: MezuPresenceManager
    private var lastDate: Instant? = null
    private val lastDates = fake<LastScheduledMessageDateDataSource> { name, a ->
        if (name == "setLastScheduledDate") lastDate = a[0] as Instant
        if (name == "getLastScheduledDate") lastDate else null
    }
    private val uploader = MezuFileUploader(context, DownloadsManager(OkHttpClient(), users, logger), fake(), fake(), fake(), fake(), fake(), fake(),
        TridentScope(Dispatchers.Unconfined))

    init {
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter = also { if (event == "imMessage") emitted += args[0] as JSONObject }
        }
        val state = SocketConnectionState()
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger)
        presence = SocketMezuPresenceController(context, SocketEventMessageCreator(logger), fake<WidgetConnectivityLifeCycle>(), users,
            TridentScope(Dispatchers.Unconfined), PreferenceUtils(context, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()),
            fake<AuthTokenDataSource>(), controller, state, logger)
        state.setState(SocketState.READY_TO_SEND)
        manager = MezuPresenceManager(SocketEventMessageCreator(logger), users, presence)
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private fun newSchedule(recipientId: String, type: RecipientType) = AddScheduleMessageViewModel(context, SavedStateHandle(mapOf(
        AddScheduleMessageViewModel.recipientIdKey to recipientId, AddScheduleMessageViewModel.typeKey to type)),
        manager, MezuPresenceNotifier(presence), uploader, users, GetDefaultScheduledMessageDateUseCase(lastDates),
        UpdateDefaultScheduledMessageDateUseCase(lastDates))

    @Test
    fun theServersAckOfAScheduledMessageReachesTheOpenDialogFromTheSocketThread() {
        // Job 44
        val viewModel = newSchedule("u2", RecipientType.USER)

        val socketThread = Thread { viewModel.onScheduledAck(trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent()) }
        var failure: Throwable? = null
        socketThread.setUncaughtExceptionHandler { _, e -> failure = e }
        socketThread.start(); socketThread.join()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(null, failure)
        assertEquals(true, viewModel.ackEventLiveData.value?.consume())
    }

    @Test
    fun aScheduledMessageToAGroupGoesOutWithItsTimeRepetitionAndGroupId() {
        // Job 44
        val viewModel = newSchedule("g7", RecipientType.GROUP)

        // Nothing to send: refused with an error, nothing goes out.
        viewModel.sendScheduledMessage()
        assertTrue(emitted.isEmpty())
        assertTrue(!viewModel.errorMessageLiveData.value.isNullOrEmpty())

        val time = Instant.now().plus(3, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
        viewModel.setMessageText("Stand-up in 5")
        viewModel.setScheduledTime(time)
        viewModel.setRepetitionFrequency(RepetitionFrequency.DAILY)
        viewModel.sendScheduledMessage()

        val request = emitted.single()
        assertEquals(listOf(239, "g7", "Stand-up in 5", time.toEpochMilli(), "d", "normal", "u1"),
            listOf(request.getInt("action"), request.getString("groupId"), request.getString("text"), request.getLong("scheduledDate"),
                request.getString("per"), request.getString("type"), request.getString("userId")))
        assertEquals(7, request.getString("days").length)
        assertEquals(false, viewModel.sendingState.value)
        assertEquals(time, lastDate)
    }

    @Test
    fun scheduledMessagesAreListedEditedAndCancelledById() {
        // Job 45
        val stored = ScheduledMessage(id = "42", message = "Report", recipientId = "c3", recipientType = RecipientType.CHANNEL,
            timestamp = Instant.now().plus(1, ChronoUnit.DAYS).toEpochMilli())
        val mediator = fake<ScheduledMessagesMediator> { name, a ->
            when (name) {
                "getAll" -> flowOf(listOf(stored))
                "get" -> flowOf(if (a[0] == "42") stored else null)
                else -> null
            }
        }
        val list = ScheduledMessagesViewModel(mediator, manager)
        assertEquals(234, emitted.single().getInt("action"))
        list.scheduledMessagesLiveData.observeForever {}
        repeat(100) { if (list.scheduledMessagesLiveData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf("Report"), list.scheduledMessagesLiveData.value!!.map { it.message })

        val editor = EditScheduleMessageViewModel(context, SavedStateHandle(mapOf(EditScheduleMessageViewModel.getScheduledMessageIdKey() to "42")),
            uploader, manager, MezuPresenceNotifier(presence), users, mediator, GetDefaultScheduledMessageDateUseCase(lastDates),
            UpdateDefaultScheduledMessageDateUseCase(lastDates))
        repeat(100) { if (editor.recipientIdLiveData.value != "c3") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("Report", editor.messageTextLiveData.value)
        editor.setMessageText("Weekly report")
        editor.sendScheduledMessage()
        val update = emitted.last()
        assertEquals(listOf(237, "42", "Weekly report", "c3"),
            listOf(update.getInt("action"), update.getString("messageId"), update.getString("text"), update.getString("channelId")))

        list.cancelScheduledMessage("42")
        val cancel = emitted.last()
        assertEquals(listOf<Any>(236, 42L), listOf(cancel.getInt("action"), cancel.getLong("messageId")))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun datePickerOffersTodayOnAndTimePickerIs24HoursBothHandingThePickOn() {
        // Job 46
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var date: List<Int>? = null
        var time: List<Int>? = null
        val datePicker = DatePickerFragment().apply { setDateListener { y, m, d -> date = listOf(y, m, d) } }
        val timePicker = TimePickerFragment().apply { setTimeListener { h, m -> time = listOf(h, m) } }
        datePicker.show(activity.supportFragmentManager, "date")
        timePicker.show(activity.supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()

        val dateDialog = datePicker.dialog as DatePickerDialog
        assertTrue(System.currentTimeMillis() - dateDialog.datePicker.minDate in 0..60_000)
        dateDialog.datePicker.updateDate(2031, 4, 17)
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2031, 4, 17), date)

        val timeDialog = timePicker.dialog as TimePickerDialog
        timeDialog.updateTime(21, 45)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(21, 45), time)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theServersListOfScheduledMessagesReplacesWhatIsStored() {
        // Job 45: the list (234) comes again each time the screen opens, with the messages already stored
        val mediator = trident.com.dialoga.apps.trident.binding(ScheduledMessagesMediator::class.java)
        val stored = ScheduledMessage(id = "42", message = "Report", recipientId = "c3", recipientType = RecipientType.CHANNEL,
            timestamp = Instant.now().plus(1, ChronoUnit.DAYS).toEpochMilli())
        // On the socket's thread, as the list arrives
        val listed = runBlocking(Dispatchers.IO) { repeat(2) { mediator.saveAll(arrayListOf(stored)) }; mediator.getAll().first() }
        assertEquals(listOf("Report"), listed.map { it.message })
    }
}
