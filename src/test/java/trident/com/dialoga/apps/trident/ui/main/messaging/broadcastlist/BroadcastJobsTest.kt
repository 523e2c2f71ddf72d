package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediatorImpl
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDataSource
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.runnables.StoreBroadcastListRunnable
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListCreateViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListEditViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListsEditFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListListAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListViewModel
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/** Jobs of broadcast lists: list, create, edit/delete, send (jobs.md 54-57), over the app's Room store. */
@RunWith(RobolectricTestRunner::class)
class BroadcastJobsTest {

    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }
    private val logger = fake<LoggerApi>()
    private val context = RuntimeEnvironment.getApplication()
    private val emitted = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
    private val contacts = listOf("ana", "bob", "eva").map { Contact(it, it.uppercase(), it, "", false, "", type = ContactType.IM) }
    private val imContacts = fake<IMContactListDataSource> { name, _ -> if (name == "getIMAndExternalContacts") contacts else null }
    private lateinit var mediator: BroadcastListMediatorImpl

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    @Before
    fun setUp() {
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter = also { if (event == "imMessage") emitted += args[0] as JSONObject }
        }
        val state = SocketConnectionState()
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger)
        val prefs = PreferenceUtils(context, logger, Preferences.getInstance(logger))
        val presence = SocketMezuPresenceController(context, SocketEventMessageCreator(logger), fake<WidgetConnectivityLifeCycle>(), users,
            TridentScope(Dispatchers.Unconfined), prefs, GsonAdapterBuilder(Gson()), fake<AuthTokenDataSource>(), controller, state, logger)
        state.setState(SocketState.READY_TO_SEND)
        mediator = BroadcastListMediatorImpl(RoomBroadcastListDataSource(RoomDatabase(context, prefs)),
            MezuPresenceManager(SocketEventMessageCreator(logger), users, presence), users)
    }

    private fun storeFromServer(vararg lists: Pair<String, List<String>>) {
        val text = JSONArray(lists.mapIndexed { i, (name, members) ->
            JSONObject().put("id", "b${i + 1}").put("name", name).put("members", JSONArray(members))
        }).toString()
        var stored = false
        StoreBroadcastListRunnable(mediator, JSONObject().put("text", text).toString(),
            object : StoreBroadcastListRunnable.AsyncResponse { override fun onBroadcastListStored() { stored = true } }).let { io { it.run() } }
        assertTrue(stored)
    }

    // Room refuses the main thread, which is the test's thread here.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T> LiveData<T>.await(ready: (T) -> Boolean): T {
        observeForever {}
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (ready(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value: $value")
    }

    @Test
    fun listsFromTheServerAreShownWithTheirMembers() {
        // Job 54
        storeFromServer("Sales" to listOf("ana", "bob"), "Support" to listOf("eva"))
        val lists = BroadcastListViewModel(mediator).broadcastLists.await { it.size == 2 }
        assertEquals(listOf("Sales" to listOf("ana", "bob"), "Support" to listOf("eva")), lists.sortedBy { it.name }.map { it.name to it.members })
    }

    @Test
    fun aNewListAsksTheServerToCreateItWithTheChosenMembers() {
        // Job 55
        val viewModel = BroadcastListCreateViewModel(context, imContacts)
        viewModel.contacts.await { it.size == 3 }
        viewModel.toggleMember("ana")
        viewModel.toggleMember("eva")
        viewModel.toggleMember("ana")
        viewModel.toggleMember("bob")
        assertEquals(listOf("bob", "eva"), viewModel.contacts.await { m -> m.count { it.selected } == 2 }.filter { it.selected }.map { it.contact.id })

        mediator.notifyPresence("  Team ", viewModel.selectedIds.toList())
        val request = emitted.single()
        assertEquals(listOf(108, "Team", "u1", "d1"),
            listOf(request.getInt("action"), request.getString("nameBroadcast"), request.getString("owner"), request.getString("duid")))
        val members = request.getJSONArray("members")
        assertEquals(setOf("bob", "eva"), (0 until members.length()).map { members.getString(it) }.toSet())
    }

    @Test
    fun editingShowsTheStoredMembersAndSavesTheNewOnesAndDeletingRemovesTheList() {
        // Job 56
        storeFromServer("Sales" to listOf("ana", "bob"))
        val editor = BroadcastListEditViewModel(context, SavedStateHandle(mapOf(BroadcastListsEditFragmentDialog.KEY_ID to "b1")), mediator, imContacts)
        assertEquals("Sales", editor.broadcastList.await { it != null }!!.name)
        assertEquals(listOf("ana", "bob"), editor.contactModels.await { m -> m.count { it.selected } == 2 }.filter { it.selected }.map { it.contact.id })

        editor.toggleMember("ana")
        editor.toggleMember("eva")
        io { mediator.updateMembers("b1", "Sales", editor.selectedMemberIds.toList()) }
        val update = emitted.single()
        assertEquals(listOf(110, "b1", "Sales"), listOf(update.getInt("action"), update.getString("id"), update.getString("nameBroadcast")))
        assertEquals(setOf("bob", "eva"), io { mediator.get("b1") }!!.members.toSet())

        val lists = BroadcastListViewModel(mediator)
        lists.deleteBroadcastList(io { mediator.get("b1") }!!)
        lists.broadcastLists.await { it.isEmpty() }
        repeat(100) { if (emitted.size < 2) Thread.sleep(20) }
        assertEquals(null, io { mediator.get("b1") })
        assertEquals(listOf(109, "Sales"), emitted.last().let { listOf(it.getInt("action"), it.getString("nameBroadcast")) })
    }

    @Test
    fun aRenamedListShowsItsNewNameInTheLists() {
        // Job 56: saving an edit keeps the list's id and changes its name
        val adapter = BroadcastListListAdapter(fake())
        val rows = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); itemAnimator = null; this.adapter = adapter }
        fun names(): List<String> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textView1_2)!!.text.toString() }
        }
        adapter.setBroadcastLists(listOf(BroadcastList("b1", "Sales", arrayListOf("ana"))))
        assertEquals(listOf("Sales"), names())
        adapter.setBroadcastLists(listOf(BroadcastList("b1", "Team", arrayListOf("ana"))))
        assertEquals(listOf("Team"), names())
    }

    @Test
    fun editingShowsTheStoredMembersWhenTheyLoadWhileTheScreenIsBusy() {
        // Job 56
        storeFromServer("Sales" to listOf("ana", "bob"))
        val editor = BroadcastListEditViewModel(context, SavedStateHandle(mapOf(BroadcastListsEditFragmentDialog.KEY_ID to "b1")), mediator, imContacts)
        Thread.sleep(500)
        assertEquals(listOf("ana", "bob"), editor.contactModels.await { m -> m.count { it.selected } == 2 }.filter { it.selected }.map { it.contact.id })
    }

    @Test
    fun aMessageToAListGoesOutAsAn111WithTheListIdAndText() {
        // Job 57
        mediator.sendMessage("b1", "Price list attached")
        val message = emitted.single()
        assertEquals(listOf(111, "b1", "Price list attached", "u1"),
            listOf(message.getInt("action"), message.getString("id"), message.getString("text"), message.getString("userId")))
        assertTrue(message.getLong("tms") > 0)
    }
}
