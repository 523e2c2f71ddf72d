package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationInactivityIntervalUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationLastMessageTimestampUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.resolveConversationColor
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MoshiWidgetTridentAckParser
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.AcceptWidgetRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.NewWidgetNotificationReceivedUseCase

/** Rules behind new web-widget requests (74, 75), sent-message acks (77), the conversation list and its search (58) and the note editor. */
@RunWith(RobolectricTestRunner::class)
class WidgetsRulesTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    @Test
    fun newWidgetPushIsStoredWithoutGroupPrefixAndReacceptedWhenAlreadyAccepted() {
        val stored = mutableMapOf("w1" to WidgetConversation().apply { chatId = "w1"; state = WidgetState.ACCEPTED })
        val accepted = mutableListOf<AcceptWidgetRequest>()
        val widgets = fake<WidgetDataSource> { name, args ->
            when (name) {
                "fetchWidget" -> stored[args[0] as String]
                "insertConversation" -> { (args[0] as WidgetConversation).let { stored[it.conversationId] = it }; 1L }
                else -> null
            }
        }
        val api = fake<WidgetAPI> { name, args -> if (name == "acceptWidget") accepted += args[0] as AcceptWidgetRequest; null }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val useCase = NewWidgetNotificationReceivedUseCase(users, widgets, api)
        runBlocking {
            useCase.processNotification(JSONObject("""{"type":"new","text":{"chatId":"w1","groupId":"trident_group_42"}}"""))
            useCase.processNotification(JSONObject("""{"type":"new","text":{"callId":"w2","groupId":"7"}}"""))
        }
        assertEquals(listOf(AcceptWidgetRequest("u1", "w1", WidgetConversation.WidgetType.CHAT)), accepted)
        assertEquals(listOf("42", "7"), listOf(stored["w1"]!!.groupId, stored["w2"]!!.groupId))
        assertEquals(WidgetConversation.WidgetType.CALL, stored["w2"]!!.widgetType)
    }

    @Test
    fun tridentAckCarriesTheMessageIdAndServerTime() {
        val ack = MoshiWidgetTridentAckParser(Moshi.Builder().build()).parseAck("""{"text":{"messageId":"m1","srvTms":1700000000123}}""")
        assertEquals("m1", ack.text.messageId)
        assertEquals(1700000000123L, ack.text.srvTms)
    }

    @Test
    fun listColourMarksSelectionWaitingStatesAndMyOwnConversations() {
        fun conversation(state: ExternalConversationState, assignee: String?) = ExternalConversation("bot", "600", "c1", null,
            state, "", null, listOf(), listOf(), assignee, null, null, null, null, null, null, null, null, null, false, false)
        val pending = conversation(ExternalConversationState.PENDING, null)
        assertEquals(pending.resolveConversationColor(false, "u1"), conversation(ExternalConversationState.TRANSFER, null).resolveConversationColor(false, "u1"))
        assertNotEquals(pending.resolveConversationColor(false, "u1"), pending.resolveConversationColor(true, "u1"))
        val mine = conversation(ExternalConversationState.ALREADY_ACCEPTED, "u1")
        assertNotEquals(mine.resolveConversationColor(false, "u1"), mine.resolveConversationColor(false, "u2"))
    }

    @Test
    fun listSearchMatchesWidgetsAndConversationsIgnoringAccentsAndCase() {
        fun widget(id: String, name: String) = WidgetConversation().apply { chatId = id; username = name; state = WidgetState.ACCEPTED }
        fun conversation(id: String, name: String) = ExternalConversation("bot", "600$id", id, name, ExternalConversationState.ACCEPTED,
            "whatsapp", null, listOf(), listOf(), null, null, null, null, null, null, null, null, null, null, false, false)
        val widgets = fake<WidgetDataSource> { name, _ -> if (name == "getWidgetsFlow") MutableStateFlow(listOf(widget("w1", "José"), widget("w2", "Ana"))) else null }
        val conversations = fake<ExternalConversationDataStore> { name, _ ->
            when (name) {
                "observeAllConversations" -> MutableStateFlow(listOf(conversation("c1", "JOSE"), conversation("c2", "Marta")))
                "getMessages" -> emptyList<Any>()
                else -> null
            }
        }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val viewModel = ExternalConversationListViewDialogViewModel(widgets, conversations,
            PreferenceUtils(RuntimeEnvironment.getApplication(), fake(), Preferences.getInstance(fake())), fake<ExternalConversationUnreadDataStore> { _, _ -> 0 },
            NavigationCoordinator(), GetExternalConversationNeedsReactivationUseCase(GetExternalConversationLastMessageTimestampUseCase(conversations),
                conversations, GetExternalConversationInactivityIntervalUseCase()), users, fake<ImContactGroupDataSource>(),
            FetchExternalConversationsUseCase(users, fake(), fake()))
        viewModel.filter("jose")
        val state = runBlocking { viewModel.stateFlow.first { it.filter == "jose" } }
        assertEquals(listOf("w1"), state.widgets.map { it.id })
        assertEquals(listOf("c1"), state.externalConversations.map { it.id })
    }

    @Test
    fun noteEditorUndoesAndRedoesTypedText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val editor = NoteEditorFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
        val field = editor.requireView().findViewById<EditText>(R.id.noteEditText)!!
        field.setText("a")
        field.setText("ab")
        editor.undo()
        assertEquals("a", field.text.toString())
        editor.redo()
        assertEquals("ab", field.text.toString())
    }
}
