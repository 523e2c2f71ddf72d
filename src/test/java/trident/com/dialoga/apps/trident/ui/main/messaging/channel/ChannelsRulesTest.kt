package trident.com.dialoga.apps.trident.ui.main.messaging.channel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.GetMessagingMembersFlowUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotAssistUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotUseCase
import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberAudioMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import kotlinx.coroutines.Dispatchers
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertFalse
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadGroupRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.MarkAsReadChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MezuTextActionsAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MoshiLLMResponseDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ImproveTextUseCase

/**
 * Rules behind the channel read marks (52), the AI rewrite of a draft (37), typing state (22) and the
 * messaging tab's member lists (20).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsRulesTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    @Test
    fun channelsAreMarkedReadByChannelIdAndGroupsByGroupIdWithOffsetInMinutes() {
        val sent = mutableListOf<Any>()
        val api = object : MarkAsReadChannelAPI {
            override fun markAsReadGroup(request: MarkAsReadGroupRequest) { sent += request }
            override fun markAsReadChannel(request: MarkAsReadChannelRequest) { sent += request }
        }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val useCase = MarkAsReadChannelUseCase(api, users)
            useCase.markAsRead(Channel("c1", "g1", "News", Channel.Type.CHANNEL, listOf()))
            useCase.markAsRead(Channel(null, "g2", "Team", Channel.Type.SUPRA_GROUP, listOf()))
        } finally {
            TimeZone.setDefault(zone)
        }
        val channel = sent[0] as MarkAsReadChannelRequest
        val group = sent[1] as MarkAsReadGroupRequest
        assertEquals(listOf("u1", "d1", "c1", 330), listOf(channel.userId, channel.duid, channel.channelId, channel.timeZoneOffset))
        assertEquals(listOf("u1", "g2", "Asia/Kolkata"), listOf(group.userId, group.groupId, group.timeZone))
    }

    @Test
    fun improveTextSendsTheDraftInTheLoginLanguageAndReturnsTheOutputSentence() {
        var event: Emitable? = null
        val reply = """{"success":true,"data":{"body":{"output_sentence":"Dear Ana, thanks.","user_id":"u1",
            "request_id":"r","cancelled":false,"endpoint":"e","usage_json":"{}","finish_reason":"stop"}}}"""
        val protocol = fake<ConnectionProtocol> { name, args ->
            if (name == "attachHandlers") event = args[0] as Emitable
            if (name == "registerHandler") (args[0] as SocketHandler).callback(arrayOf(reply))
            null
        }
        val language = fake<ImLanguageProfileDataSource> { name, _ -> if (name == "getLoginLanguage") "fr" else null }
        val api = MezuTextActionsAPI(protocol, MoshiLLMResponseDecoder(Moshi.Builder().build()), fake())
        val text = runBlocking { ImproveTextUseCase(api, language).improveText("thx ana") }
        assertEquals("Dear Ana, thanks.", text)
        val payload = event!!.payload
        assertEquals("llmQuestionTranscription", event!!.action)
        assertEquals(listOf("improve", "FR", "thx ana"),
            listOf(payload.getString("question"), payload.getString("language"), payload.getJSONArray("transcriptions").getString(0)))
    }

    @Test
    fun twoRewritesAskedTogetherEachGetTheirOwnAnswer() {
        val sent = mutableListOf<String>()
        val waiting = mutableListOf<SocketHandler>()
        val protocol = fake<ConnectionProtocol> { name, args ->
            if (name == "attachHandlers") sent += (args[0] as Emitable).payload.getJSONArray("transcriptions").getString(0)
            if (name == "registerHandler") waiting += args[0] as SocketHandler
            null
        }
        fun reply(text: String) = """{"success":true,"data":{"body":{"output_sentence":"$text","user_id":"u1",
            "request_id":"r","cancelled":false,"endpoint":"e","usage_json":"{}","finish_reason":"stop"}}}"""
        val language = fake<ImLanguageProfileDataSource> { name, _ -> if (name == "getLoginLanguage") "fr" else null }
        val improve = ImproveTextUseCase(MezuTextActionsAPI(protocol, MoshiLLMResponseDecoder(Moshi.Builder().build()), fake()), language)
        val answers = runBlocking {
            val first = async { improve.improveText("thx ana") }
            val second = async { improve.improveText("c u luis") }
            withTimeout(5_000) {
                // The server answers each request as it comes; an answer reaches every handler then waiting (socket.io's once)
                var answered = 0
                while (answered < 2) {
                    yield()
                    if (sent.size > answered) {
                        waiting.toList().also { waiting.clear() }.forEach { it.callback(arrayOf(reply("Re: " + sent[answered]))) }
                        answered++
                    }
                }
                listOf(first.await(), second.await())
            }
        }
        assertEquals(listOf("Re: thx ana", "Re: c u luis"), answers)
    }

    @Test
    fun typingMarksOlderThanFiveSecondsAreCleared() {
        val now = System.currentTimeMillis()
        val since = mapOf("old" to now - 6_000L, "fresh" to now - 1_000L)
        val cleared = mutableListOf<String>()
        TypingMonitor(fake<TypingMembersDataSource> { name, args ->
            when (name) {
                "getTypingUserIds" -> since.keys.toList()
                "getTypingSince" -> since[args[0] as String]
                "setTyping" -> { if (args[1] == false) cleared += args[0] as String; null }
                else -> null
            }
        }).expireStaleTyping()
        assertEquals(listOf("old"), cleared)
    }

    @Test
    fun messagingTabPutsOwnContactFirstThenUnreadThenMembersInChatOrder() {
        val contacts = listOf("zoe", "me", "ana", "bob").map {
            Contact(it, it.replaceFirstChar(Char::uppercase), it, "", false, "", type = ContactType.IM)
        }
        val imContacts = fake<IMContactListDataSource> { name, _ -> if (name == "observeContacts") flowOf(contacts) else null }
        val statuses = fake<GroupMemberStatusDataSource> { name, _ -> if (name == "observeAll") flowOf(emptyMap<String, PresenceState>()) else null }
        val typing = fake<TypingMembersDataSource> { name, _ -> if (name == "observeTypingUsers") flowOf(setOf("bob")) else null }
        val order = fake<ReadChatOrderDataSource> { name, _ ->
            when (name) {
                "observeOrder" -> flowOf(listOf("bob", "zoe"))
                "observeOrderCounts" -> flowOf(mapOf("zoe" to 2))
                else -> null
            }
        }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("me", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val read = fake<ReadMessagesStateDataSource>()
        val navigation = NavigationCoordinator()
        val useCase = GetMessagingMembersFlowUseCase(
            RuntimeEnvironment.getApplication(), imContacts, statuses, typing, order, users,
            SelectedMemberUseCase(navigation, read), SelectedThotUseCase(navigation, read), SelectedThotAssistUseCase(navigation)
        )
        val lists = runBlocking { useCase.getMembersShow().first() }
        assertEquals(listOf("me"), lists.ownList.map { it.id })
        assertEquals(listOf("(2) Zoe"), lists.unreadList.map { it.name })
        assertEquals(listOf("bob", "ana"), lists.memberList.map { it.id })
        assertEquals(listOf(true, false), lists.memberList.map { it.isTyping })
        assertEquals(2, lists.thotList.size)
    }

    @Test
    fun recordedAudioIsSentToTheMemberWithItsUploadKeyOnceTheUploadCompletes() {
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val converted = File(dir, "voice.m4a").apply { writeText("opus") }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val fields = UploadMetaDataFields("audio/k1.m4a", "b", "alg", "cred", "date", "policy", "sig")
        var task: UploadTask? = null
        var sent: MemberAudioMessageRequest? = null
        val useCase = SendAudioMessageUseCase(
            users, fake { _, _ -> converted }, fake(), fake(),
            fake { _, _ -> UploadMetadataResponse("ok", UploadMetaDataFieldsWrapper("https://bucket", fields), "t") },
            fake { _, _ -> "audio/mp4" }, fake { _, _ -> Unit }, fake(),
            fake { _, a -> File(dir, (a[0] as String).replace('/', '_')) }, fake(), fake { _, _ -> Unit },
            TridentScope(Dispatchers.Unconfined), fake { _, a -> task = a[0] as UploadTask; null }, GenerateMessageId(users),
            fake { name, a -> if (name == "sendMemberAudioMessage") sent = a[0] as MemberAudioMessageRequest; null }
        )
        runBlocking { useCase("ana", File(dir, "raw.3gp").apply { writeText("raw") }) }
        assertEquals(null, sent)
        task!!.setStatus(UploadStatus.COMPLETED)
        val request = sent!!
        assertEquals(listOf("ana", "u1", "d1"), listOf(request.to, request.userId, request.duid))
        assertEquals("u1.d1.${request.tms}", request.messageId)
        assertEquals("audio/k1.m4a", JSONObject(request.text).getString("fileKey"))
        assertFalse(converted.exists())
    }
}
