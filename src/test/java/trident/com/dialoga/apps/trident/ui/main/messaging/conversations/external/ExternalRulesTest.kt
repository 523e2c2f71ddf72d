package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.utils.TridentExternalConversationWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local.InMemoryLocallyAcceptedExternalConversationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptedExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CanBeClosedExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationInactivityIntervalUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationLastMessageTimestampUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.UpdateExternalConversationStateUseCase

/** Rules behind accepting (61), reactivating after 24 h (69) and closing (64) a WhatsApp conversation. */
class ExternalRulesTest {

    private fun conversation(id: String, state: ExternalConversationState, lastActivity: Long?, assigneeName: String? = null,
                             templates: List<ExternalConversationTemplate> = listOf()) =
        ExternalConversation("bot", "600", id, null, state, "", lastActivity, listOf(), templates, null, assigneeName,
            null, null, null, null, null, null, null, null, false, false)

    private fun store(vararg conversations: ExternalConversation): ExternalConversationDataStore =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalConversationDataStore::class.java)) { _, m, a ->
            when (m.name) {
                "findConversation" -> conversations.firstOrNull { it.convId == a[0] }
                "getMessages" -> emptyList<Any>()
                else -> null
            }
        } as ExternalConversationDataStore

    @Test
    fun onlyOpenConversationsSilentForMoreThanADayNeedReactivation() {
        val dayAgo = System.currentTimeMillis() - 86_400_000L - 60_000L
        val data = store(conversation("old", ExternalConversationState.ACCEPTED, dayAgo),
            conversation("idle", ExternalConversationState.INACTIVE, dayAgo),
            conversation("pending", ExternalConversationState.PENDING, dayAgo),
            conversation("recent", ExternalConversationState.ACCEPTED, System.currentTimeMillis() - 3_600_000L),
            conversation("unknown", ExternalConversationState.ACCEPTED, null))
        val useCase = GetExternalConversationNeedsReactivationUseCase(GetExternalConversationLastMessageTimestampUseCase(data),
            data, GetExternalConversationInactivityIntervalUseCase())
        val answers = runBlocking { listOf("old", "idle", "pending", "recent", "unknown", "missing").map { useCase(it) } }
        assertEquals(listOf(true, true, false, false, false, false), answers)
    }

    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(null)
        override fun clear2() = Unit
        override fun save(user: User) = Unit
        override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
    }

    @Test
    fun onlyTheAssignedUserMayCloseAConversation() {
        val useCase = CanBeClosedExternalConversationUseCase(store(
            conversation("mine", ExternalConversationState.ACCEPTED, null, "u1"),
            conversation("theirs", ExternalConversationState.ACCEPTED, null, "u2")), users)
        assertEquals(listOf(true, false, false), runBlocking { listOf("mine", "theirs", "missing").map { useCase(it) } })
    }

    @Test
    fun welcomeMessagesGoOutOnceAndOnlyForAConversationAcceptedOnThisDevice() {
        val welcome = listOf(ExternalConversationTemplate("welcome", listOf("Hi, I am :::name")))
        val data = store(conversation("here", ExternalConversationState.PENDING, null, templates = welcome),
            conversation("elsewhere", ExternalConversationState.PENDING, null, templates = welcome))
        val contacts = object : LocalContactDataSource {
            override val contact = Contact("c", "Ana", "Ana", "u1", false, "600", type = ContactType.GROUP_MEMBER)
        }
        val sent = mutableListOf<String>()
        val api = object : ExternalConversationMessagesAPI {
            override fun sendMessage(request: SendExternalConversationMessageRequest) { sent += request.convId + ": " + request.text }
            override fun sendFileMessage(request: SendExternalConversationFileMessageRequest) = Unit
        }
        val locallyAccepted = InMemoryLocallyAcceptedExternalConversationDataSource()
        val useCase = AcceptedExternalConversationUseCase(UpdateExternalConversationStateUseCase(data), data, locallyAccepted,
            TridentExternalConversationWelcomeMessageGenerator(contacts), EmitExternalConversationMessageUseCase(contacts, data, api, users))
        locallyAccepted.addAccepted("here")
        runBlocking { listOf("here", "elsewhere", "here").forEach { useCase(it, arrayListOf()) } }
        assertEquals(listOf("here: *Ana by Trident:* Hi, I am Ana"), sent)
    }

    @Test
    fun eachMessageActionReachesItsOwnCallback() {
        val calls = mutableListOf<String>()
        val listener = object : ExternalMessageCellControllerListener {
            override fun onMessageEdit(message: ExternalConversationMessage) { calls += "edit " + message.id }
            override fun onMessageDelete(message: ExternalConversationMessage) { calls += "delete " + message.id }
            override fun onMessageClick(message: ExternalConversationMessage) { calls += "click " + message.id }
        }
        val message = ExternalConversationMessage("m1", "whatsapp_in", Date(1), "c1", "image")
        (0..2).forEach { ExternalMessageInvoker(listener, message, it).invoke() }
        assertEquals(listOf("delete m1", "edit m1", "click m1"), calls)
    }
}
