package trident.com.dialoga.apps.trident.ui.main.phonebook

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.ClipboardManager
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailActivity
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewModel
import java.io.File
import java.lang.reflect.Proxy
import trident.com.dialoga.apps.trident.domain.contact.useCases.ExportContactsUseCase
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing
import trident.com.dialoga.apps.trident.infrastructure.data.csv.CSVContactsExportFileGenerator
import trident.com.dialoga.apps.trident.infrastructure.data.io.FileFactory
import trident.com.dialoga.apps.trident.infrastructure.data.io.StringFileWriter
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.ui.main.dial.DialJobsTest.CallEngine
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomPersistedDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import org.json.JSONObject
import org.junit.Assert.assertFalse
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.contact.ContactMediatorImpl
import trident.com.dialoga.apps.trident.mezu.contact.ContactManager
import trident.com.dialoga.apps.trident.mezu.contact.ContactHandlerProtocol
import trident.com.dialoga.apps.trident.mezu.contact.ContactHandlerListener
import trident.com.dialoga.apps.trident.TridentScope
import kotlinx.coroutines.Dispatchers
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote.SocketRemoteAddContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases.SavePhonebookContactUseCase
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialog
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote.SocketRemoteUpdateContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.usecases.UpdatePhonebookContactUseCase
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactViewModel
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.TildeOptions
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactListHandler
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.domain.mezu.MezuSharedListManagerSuspend
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/** Contacts jobs 130-137 and 139: the signed-in app's phonebook tab over the app's Room file, and the contact screens' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [CallEngine::class],
    instrumentedPackages = ["trident.com.dialoga.apps.trident.messi.MessiClient"])
class PhonebookJobsTest {


    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's own database file, opened a second time to store what the server would have synced. */
    private lateinit var store: RoomPersistedDatabase

    @Before
    fun signIn() {
        CallEngine.started.clear()
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)).save(
            User("u1", null, "d1", "", "34", listOf("34911000111"), emptyList(), "t", false, false, false, null, null))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        store = Room.databaseBuilder(app, RoomPersistedDatabase::class.java, "trident-room").allowMainThreadQueries().build()
        runBlocking {
            store.getContactDao().insertContacts(arrayListOf(
                contact("p1", "Bea", "600 12 34 56", starred = false),
                contact("p2", "Ana", "34600000002", starred = true),
                contact("p3", "Carla", "34600000003", starred = false)))
        }
    }

    @After
    fun close() = store.close()

    private fun contact(id: String, name: String, number: String, starred: Boolean) =
        RoomContact(id, name, name, number, starred, "u1", null, ContactType.PERSONAL_CONTACT, false, null, null)

    /** The signed-in app's phonebook tab (started, not resumed). */
    private fun phonebook(): PhonebookFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.navigation_phonebook)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.filterIsInstance<MainFragment>()
            .flatMap { it.childFragmentManager.fragments }).filterIsInstance<PhonebookFragment>().single()
    }

    /** The names the list shows once it settles on the expected ones. */
    private fun PhonebookFragment.names(expected: List<String>): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.rvContacts)!!
        var shown = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.phoneText)!!.text.toString() }
            if (shown == expected) return shown
            Thread.sleep(20)
        }
        return shown
    }

    private fun PhonebookFragment.row(name: String): View {
        val list = requireView().findViewById<RecyclerView>(R.id.rvContacts)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.phoneText)!!.text == name }
    }

    @Test
    fun storedContactsAreListedByName() {
        // Job 130
        assertEquals(listOf("Ana", "Bea", "Carla"), phonebook().names(listOf("Ana", "Bea", "Carla")))
    }

    @Test
    fun theFavouritesRippleShowsOnlyStarredContactsAndAgainAll() {
        // Job 130
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))
        // A tap ends in the ripple's child, which holds the ripple's click listener.
        val ripple = screen.requireView().findViewById<ViewGroup>(R.id.firstRipple)!!

        ripple.getChildAt(0).performClick()
        assertEquals(listOf("Ana"), screen.names(listOf("Ana")))

        ripple.getChildAt(0).performClick()
        assertEquals(listOf("Ana", "Bea", "Carla"), screen.names(listOf("Ana", "Bea", "Carla")))
    }

    @Test
    fun starringAContactStoresIt() {
        // Job 131
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))

        screen.row("Bea").findViewById<View>(R.id.imageView1_2)!!.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (runBlocking { store.getContactDao().getContactById("p1") }!!.isStarred) break
            Thread.sleep(20)
        }
        assertTrue(runBlocking { store.getContactDao().getContactById("p1") }!!.isStarred)
    }

    @Test
    fun tappingAContactCallsItsNumberWithThePreferredCallerId() {
        // Job 132
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))

        screen.row("Bea").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("600123456" to "34911000111"), CallEngine.started)
    }

    /** What the contact screens hand to mezu (the server is not reachable here): action and payload. */
    private val sent = mutableListOf<Pair<String, JSONObject>>()
    private val mezu = object : ConnectionProtocol {
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable.action to emitable.payload }
        override fun unregisterHandler(handler: SocketHandler) {}
        override fun registerHandler(handler: SocketHandler) {}
    }

    private fun phoneUtils2() = PhoneUtils2(app, PreferenceManager.getDefaultSharedPreferences(app),
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)))

    private fun JSONObject.fields() = keys().asSequence().associateWith { get(it) }

    @Test
    fun newContactIsCheckedThenSentWithItsNumberNormalised() {
        // Job 134
        val model = AddPhonebookContactViewModel(SavePhonebookContactUseCase(SocketRemoteAddContactAPI(mezu), phoneUtils2()))
        model.setContactName("")
        model.setContactPhone("600")
        val rejected = model.getState().value
        assertEquals(listOf(R.string.contact_name_invalid), rejected.nameErrors)
        assertEquals(listOf(R.string.contact_phone_must_have_international_prefix, R.string.contact_phone_invalid), rejected.phoneErrors)
        assertFalse(rejected.isDoneEnabled)

        model.setContactName("Dora")
        model.setContactPhone("+34600000004")
        assertTrue(model.getState().value.isDoneEnabled)
        model.saveContact()

        assertEquals(listOf("contact" to mapOf("name" to "Dora", "number" to "34600000004", "action" to "add", "isStarred" to false)),
            sent.map { (action, payload) -> action to payload.fields() })
    }

    /** The flow's value once it meets done, collected on the main thread as a screen would. */
    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
        var last = value
        val job = CoroutineScope(Dispatchers.Main).launch { collect { last = it } }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(last)) break
            Thread.sleep(5)
        }
        job.cancel()
        return last
    }

    @Test
    fun editedContactIsSentWithItsIdAndStar() {
        // Job 135
        val contacts = RoomContactDataSource(store.getContactDao(), TildeOptions())
        val model = EditPhonebookContactViewModel("p2", UpdatePhonebookContactUseCase(SocketRemoteUpdateContactAPI(mezu), phoneUtils2()), contacts)
        model.loadData()
        val loaded = model.state.await { it.phoneNumber.isNotEmpty() }
        assertEquals("Ana" to "+34600000002", loaded.contactName to loaded.phoneNumber)

        model.setContactName("Ana María")
        model.setContactPhone("+34 600 000 009")
        assertTrue(model.state.await { it.contactName == "Ana María" }.isDoneEnabled)
        model.save()

        assertEquals(listOf("contact" to mapOf("action" to "update", "name" to "Ana María", "contactId" to "p2", "isStarred" to true,
            "number" to "34600000009", "picture" to "", "thumbnail" to "")), sent.map { (action, payload) -> action to payload.fields() })
    }

    @Test
    fun everyContactChangeOfTheSessionReachesTheList() {
        // Job 135: Mezu's contact_changed after each edit updates the listed contact, the session's second as its first
        val mezu = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) { override fun connect(): Socket = this }
        val controller = binding(SocketIOController::class.java)
        SocketIOController::class.java.getDeclaredField("socketFactory").apply { isAccessible = true }
            .set(controller, object : SocketIOFactory { override fun createSocket(): Socket = mezu })
        controller.connect()
        val phonebook = phonebook()
        for (name in listOf("Bea Ruiz", "Bea Gil")) {
            mezu.listeners("contact_changed").forEach { it.call(JSONObject("""{"action":"contact_changed","data":{"success":true,"data":{
                "contactId":"p1","oldContactId":"p1","contactData":{"userId":"u1","name":"$name","number":"600123456","isStarred":false}}}}""")) }
            assertEquals(listOf("Ana", name, "Carla"), phonebook.names(listOf("Ana", name, "Carla")))
        }
    }

    /** The contact's detail screen, as the phonebook opens it. */
    private fun openDetail(contactId: String): Pair<ContactDetailActivity, ContactDetailFragment> {
        val activity = Robolectric.buildActivity(ContactDetailActivity::class.java,
            Intent(app, ContactDetailActivity::class.java).putExtra("contactId", contactId)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(ContactDetailFragment.TAG) as ContactDetailFragment
    }

    @Test
    fun contactDetailShowsTheContactAndCopiesItsNumber() {
        // Job 133
        store.openHelper.writableDatabase.execSQL("INSERT INTO CallLog (callId, userId, localNumber, remoteNumber, callType, callDate, " +
            "callDuration, showRecording, showTranscription, llm, thotAssist) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0, 0, 0)",
            arrayOf<Any>("c1", "", "34911000111", "34600000002", 1, "1765900000000", "62"))
        val (activity, fragment) = openDetail("p2")
        val model = ViewModelProvider(fragment.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.viewModelFactory.create(fragment.contactId) as T
        })[ContactDetailsViewModel::class.java]

        val state = model.state.await { it.items.isNotEmpty() }
        assertEquals("Ana - 34600000002", state.title)
        assertEquals(1, state.items.size)
        assertEquals(listOf("34911000111"), state.anis)
        assertTrue(state.isEditable)

        model.copyToClipboard(state.phoneCall)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("34600000002", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theRowsInfoIconOpensTheContactsDetail() {
        // Job 133
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))

        screen.row("Bea").findViewById<View>(R.id.imageView2_2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(screen.requireActivity()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name to "p1", started!!.component!!.className to started.getStringExtra("contactId"))
    }

    @Test
    fun theStatusPopupNamesTheStatesItsRowsSet() {
        // Job 23
        val screen = phonebook()
        // The ripple frame hands its click listener to the view it holds.
        screen.requireView().findViewById<android.view.ViewGroup>(R.id.rivUserStatus)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = screen.childFragmentManager.findFragmentByTag(
            trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment.TAG)!!.requireView()
        assertEquals(listOf("available", "idle", "out of work", "back soon", "do not disturb"),
            listOf(R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5).map { popup.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun contactActionsPopupCallsFromTheChosenCallerIdAndCopiesTheNumber() {
        // Job 137
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))

        screen.row("Carla").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<ContactActionsDialog>().single().requireView()
        assertEquals("Carla", popup.findViewById<TextView>(R.id.footerText)!!.text.toString())
        val actions = popup.findViewById<ViewGroup>(R.id.actionsLayout)!!
        val aniRow = (0 until actions.childCount).map { (actions.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }.single()
        assertEquals("34911000111", aniRow.text.toString())

        aniRow.performClick()
        assertEquals(listOf("34600000003" to "34911000111"), CallEngine.started)

        popup.findViewById<View>(R.id.subtitleText)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+34600000003", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun holdingAFingerOnAContactOpensItsActionsWithoutCallingIt() {
        // Job 137: the finger is lifted after the long press, as on a device
        val screen = phonebook()
        screen.names(listOf("Ana", "Bea", "Carla"))
        val row = screen.row("Carla")
        val down = android.os.SystemClock.uptimeMillis()

        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200L))
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<ContactActionsDialog>().size)
        assertEquals(emptyList<Pair<String, String>>(), CallEngine.started)
    }

    @Test
    fun deletingAContactSendsItsId() {
        // Job 136
        val contacts = RoomContactDataSource(store.getContactDao(), TildeOptions())
        val model = DeletePhonebookContactDialogViewModel(SavedStateHandle(mapOf(DeletePhonebookContactDialog.contactIdKey to "p3")),
            contacts, ContactManager(ContactMediatorImpl(mezu, Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(trident.com.dialoga.apps.trident.mezu.contact.ContactDataSource::class.java)) { _, _, _ -> null } as trident.com.dialoga.apps.trident.mezu.contact.ContactDataSource), object : ContactHandlerProtocol {
            override fun setContactHandlerListener(contactHandlerListener: ContactHandlerListener) {}
        }, TridentScope(Dispatchers.Unconfined)))

        model.deleteContact()

        assertEquals(listOf("contact" to mapOf("action" to "delete", "contactId" to "p3")), sent.map { (action, payload) -> action to payload.fields() })
    }

    @Test
    fun theDetailsDeleteAsksToConfirmForThatContact() {
        // Job 136: the detail's More actions → Delete (the fragment's onDelete) opens the delete dialog for the contact
        val (activity, fragment) = openDetail("p3")

        trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailLambda(fragment, 4)()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DeletePhonebookContactDialog>().single()
        val deadline = System.currentTimeMillis() + 5000
        while (dialog.requireView().findViewById<TextView>(R.id.messageText_3)!!.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Carla", dialog.requireView().findViewById<TextView>(R.id.messageText_3)!!.text.toString())
    }

    @Test
    fun exportWritesTheHeaderAndTheUsersOwnContactsToTheSharedFile() {
        // Job 139
        runBlocking { store.getContactDao().insertContact(contact("g1", "Gema", "34600000005", false).copy(type = ContactType.GROUP_MEMBER)) }
        var shared: File? = null
        ExportContactsUseCase(RoomContactDataSource(store.getContactDao(), TildeOptions()), CSVContactsExportFileGenerator(),
            TridentScope(Dispatchers.Unconfined), FileFactory(app), StringFileWriter(), object : ExternalFileSharing {
                override fun shareFile(file: File) { shared = file }
            }).exportContacts()
        repeat(150) { if (shared == null) Thread.sleep(20) }

        val lines = shared!!.readLines()
        assertEquals(File(app.filesDir, "trident_contacts.csv"), shared)
        assertTrue(lines.first().startsWith("Title,First Name,Middle Name,Last Name"))
        assertEquals(listOf("Ana", "Bea", "Carla"), listOf("Ana", "Bea", "Carla").filter { name -> lines.drop(1).any { name in it } })
        assertEquals(4, lines.size)
    }

    @Test
    fun aSharedListThatIsUnboundOrNoLongerSentTakesItsContactsAway() {
        // Shared lists: "team" is unbound, then the set of lists comes without "sales"; only "ops" keeps its contacts
        val stored = mutableListOf(SharedList("team", 1), SharedList("sales", 1), SharedList("ops", 1))
        val lists = MezuSharedListManagerSuspend(object : SharedListMediator {
            override suspend fun saveSharedLists(list: List<SharedList>) {}
            override fun sendSharedList(sequence: Long, sharedListId: String) {}
            override fun getAll() = stored.toList()
            override suspend fun saveSharedList(sharedList: SharedList) {}
            override suspend fun deleteSharedList(id: String) { stored.removeAll { it.sharedListId == id } }
        }, RoomContactDataSource(store.getContactDao(), TildeOptions()))
        fun member(number: String) = Contact(number, "N$number", "N$number", "", false, number, type = ContactType.SHARED_LIST_CONTACT)

        val left = runBlocking {
            lists.insertContacts("team", arrayListOf(member("600")))
            lists.insertContacts("sales", arrayListOf(member("700")))
            lists.insertContacts("ops", arrayListOf(member("800")))
            lists.onUnbindSharedList("team")
            lists.onSharedLists(arrayListOf(trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList("ops")))
            store.getContactDao().getContactsByType(ContactType.SHARED_LIST_CONTACT).map { it.id }
        }

        assertEquals(listOf("ops.800"), left)
    }

    @Test
    fun onceTheUserIsAssignedTheSupraCompanyAndExternalContactsAreRequested() {
        // Job 138: the Mezu connection's userAssigned starts the notifiers; the supra-group handler asks for its list (328),
        // the external-contact handler for its own (321)
        fun <T> fake(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val users = SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE))
        val logger = fake(LoggerApi::class.java)
        val state = SocketConnectionState()
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {}
        val presence = SocketMezuPresenceController(app, SocketEventMessageCreator(logger), fake(trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle::class.java),
            users, TridentScope(Dispatchers.Unconfined), PreferenceUtils(app, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()),
            fake(trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource::class.java),
            SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger), state, logger)
        val sent = mutableListOf<Emitable>()
        val protocol = Proxy.newProxyInstance(ConnectionProtocol::class.java.classLoader, arrayOf(ConnectionProtocol::class.java)) { _, m, a ->
            if (m.name == "attachHandlers") sent += a[0] as Emitable; null } as ConnectionProtocol
        presence.addNotifier(SupraGroupContactListHandler(fake(trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactMapper::class.java),
            fake(trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource::class.java), TridentScope(Dispatchers.Unconfined),
            fake(trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore::class.java), SupraCompanyContactListRequester(users, protocol)))
        presence.addNotifier(trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactListHandler(
            fake(trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactMapper::class.java),
            fake(trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource::class.java), TridentScope(Dispatchers.Unconfined), logger,
            trident.com.dialoga.apps.trident.mezu.contact.ExternalContactListRequester(users, protocol)))

        presence.onDisconnected()

        assertEquals(listOf(328 to "u1", 321 to "u1"), sent.map { it.payload.getInt("action") to it.payload.getString("userId") })
    }
}
