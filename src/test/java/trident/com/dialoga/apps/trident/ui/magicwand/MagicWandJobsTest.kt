package trident.com.dialoga.apps.trident.ui.magicwand

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertRequest
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandMessageType
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase.AskAQuestionToThotUseCase
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase.MagicWandSearchUseCase
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandViewModel
import trident.com.dialoga.apps.trident.ui.magicwand.di.AskThotModule
import trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase.OnCallSelectedUseCase
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.CallLogViewHolderDataItems
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsView
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsViewModel
import trident.com.dialoga.apps.trident.ui.main.history.list.view.DefaultCallLogToViewHolderDataMapper

/** Magic wand jobs (105, 106): a question over the call history, then its matching calls. */
@RunWith(RobolectricTestRunner::class)
class MagicWandJobsTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private fun call(id: String, number: String) = CallLog(null, id, "u1", "900", number, 1, "1700000000000", "60", null, false, null,
        true, "hello", null, null, null, null, null, null, null, null, null, null, false, null, false)

    private val calls = listOf(call("c1", "600111222"), call("c2", "600333444"))
    private val callData = fake<CallDataSource> { name, args ->
        when (name) { "getAll" -> ArrayList(calls); "getCallLog" -> calls.firstOrNull { it.callId == args[0] }; else -> null }
    }

    /** mezu as the magic wand sees it: askTHOT rephrases the question, askAlert says YES only for c1. */
    private fun reply(emitable: Emitable) = if (emitable.action == "askTHOT") """{"success":true,"data":{"prompt":"Did the customer ask for a refund?","requestId":"r"}}"""
    else {
        val answer = JSONObject(mapOf("reply" to if (emitable.payload["uid"] == "c1") "YES" else "NO", "text" to "", "timestamp" to "1")).toString()
        JSONObject(mapOf("success" to true, "data" to mapOf("response" to answer, "requestId" to answer))).toString()
    }

    private val sent = mutableListOf<Emitable>()
    private val socket = object : ConnectionProtocol {
        private val handlers = mutableListOf<SocketHandler>()
        override fun registerHandler(handler: SocketHandler) { synchronized(handlers) { handlers += handler } }
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) {
            synchronized(sent) { sent += emitable }
            synchronized(this.handlers) { this.handlers.last { it.name == emitable.action } }.callback(arrayOf(reply(emitable)))
        }
    }

    // Job 105, 106
    @Test
    fun aQuestionOverTheHistoryFindsTheMatchingCallsAndOneOpensIt() {
        val module = AskThotModule()
        val api = module.providesAskThotAPI(socket, module.providesMoshiAskThotDecoder(Moshi.Builder().build()))
        val messages = module.providesAskThotDataStore()
        val matches = module.providesAskThotMatchesDataStore()
        val requestState = module.providesMagicWandRequestStateDataSource()
        val language = fake<ImLanguageProfileDataSource> { name, _ -> if (name == "getLoginLanguage") "es" else null }
        val navigation = NavigationCoordinator()
        val context = RuntimeEnvironment.getApplication()
        val viewModel = MagicWandViewModel(MagicWandSearchUseCase(api, callData, messages, language, matches,
            module.providesAskThotMessageFactory(context), requestState, AskAQuestionToThotUseCase(api, fake<LoggerApi>())),
            messages, navigation, requestState, module.providesMagicWandExamplesDataSource(), TridentScope(Dispatchers.Unconfined))

        viewModel.sendMessage("   ")
        viewModel.sendMessage("customer wanted a refund")
        // The search runs on its own thread: wait until every call was asked and the request state is off.
        repeat(250) { if (synchronized(sent) { sent.size } < 3 || runBlocking { requestState.observeRequestState().first() }) Thread.sleep(20) }
        val shown = runBlocking { messages.observeMessages().first() }
        assertEquals(listOf("askTHOT", "askAlert", "askAlert"), sent.map { it.action })
        assertEquals("VIKTOR", sent[0].payload["model"])
        assertEquals(listOf("c1", "c2"), sent.drop(1).map { it.payload["uid"] })
        assertEquals(List(2) { "Did the customer ask for a refund?" }, sent.drop(1).map { it.payload["question"] })
        assertEquals("customer wanted a refund" to MagicWandMessageType.LOCAL, shown[0].text to shown[0].type)
        assertEquals(context.resources.getQuantityString(R.plurals.magic_wand_question_assistant_title, 1, 1), shown[1].text)
        assertEquals(false, runBlocking { requestState.observeRequestState().first() })

        // Job 106: the results screen of that answer lists the matched call; tapping it opens the call.
        val results = MagicWandResultsViewModel(shown[1].ID, matches, callData, DefaultCallLogToViewHolderDataMapper(),
            OnCallSelectedUseCase(navigation, callData))
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { results.callLogs.collect {} }
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (results.callLogs.value.isEmpty()) Thread.sleep(20) }
        screen.cancel()
        assertEquals(listOf("c1" to "600111222"), results.callLogs.value.map { it.callID to it.callDestiny })
        val opened = mutableListOf<CallLog>()
        navigation.onCallSelected = { opened += it }
        results.onCallInfoTap("c1")
        results.onCallInfoTap("unknown")
        repeat(100) { if (opened.isEmpty()) Thread.sleep(20) }
        Thread.sleep(100)
        assertEquals(listOf("c1"), opened.map { it.callId })
    }

    // Job 105: when neither model can rephrase the question, each call is asked the user's own question, not the
    // rephrasing instructions.
    @Test
    fun aQuestionThatCannotBeRephrasedIsAskedOfEachCallAsTyped() {
        val refusing = object : ConnectionProtocol {
            private val handlers = mutableListOf<SocketHandler>()
            override fun registerHandler(handler: SocketHandler) { handlers += handler }
            override fun unregisterHandler(handler: SocketHandler) = Unit
            override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) {
                sent += emitable
                this.handlers.last { it.name == emitable.action }.callback(arrayOf(if (emitable.action == "askTHOT")
                    """{"success":false,"data":{"prompt":"","requestId":"r"}}""" else reply(emitable)))
            }
        }
        val module = AskThotModule()
        val api = module.providesAskThotAPI(refusing, module.providesMoshiAskThotDecoder(Moshi.Builder().build()))
        val search = MagicWandSearchUseCase(api, callData, module.providesAskThotDataStore(), fake<ImLanguageProfileDataSource>(),
            module.providesAskThotMatchesDataStore(), module.providesAskThotMessageFactory(RuntimeEnvironment.getApplication()),
            module.providesMagicWandRequestStateDataSource(), AskAQuestionToThotUseCase(api, fake<LoggerApi>()))

        runBlocking { search.search("customer wanted a refund") }

        assertEquals(listOf("askTHOT", "askTHOT", "askAlert", "askAlert"), sent.map { it.action })
        assertEquals(List(2) { "customer wanted a refund" }, sent.drop(2).map { it.payload["question"] })
    }

    // Job 106: each askAlert reply resumes the call that waits for it. The reply comes on the socket's thread, and the
    // resumed search asks its next call there before the reply's handler returns: that call's wait must stay.
    @Test
    fun aReplyResumesItsOwnCallAndTheNextCallIsAnsweredToo() {
        val replies = java.util.ArrayDeque<Pair<SocketHandler, Emitable>>()
        val queued = object : ConnectionProtocol {
            private var handler: SocketHandler? = null
            override fun registerHandler(handler: SocketHandler) { this.handler = handler }
            override fun unregisterHandler(handler: SocketHandler) = Unit
            override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { replies += handler!! to emitable }
        }
        val module = AskThotModule()
        val api = module.providesAskThotAPI(queued, module.providesMoshiAskThotDecoder(Moshi.Builder().build()))
        val answered = mutableListOf<String>()
        val search = CoroutineScope(Dispatchers.Unconfined).launch {
            calls.forEach { answered += api.askAlert(AskAlertRequest(it.callId, "Did the customer ask for a refund?")).reply }
        }
        while (replies.isNotEmpty()) replies.poll().let { (handler, emitable) -> handler.callback(arrayOf(reply(emitable))) }
        assertEquals(listOf("YES", "NO"), answered)
        assertEquals(true, search.isCompleted)
    }

    // Job 106: on the results screen, tapping a matched call's row hands that call on to be opened.
    @Test
    fun tappingAMatchedCallsRowOpensIt() {
        val tapped = mutableListOf<String>()
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        host.setContent {
            MagicWandResultsView(CallLogViewHolderDataItems(listOf(DefaultCallLogToViewHolderDataMapper().map(calls[0]))),
                androidx.compose.ui.Modifier, {}) { tapped += it.callID }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val owner = generateSequence(listOf(host.window.decorView)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)
            ?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().first()
        val row = owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            androidx.compose.ui.semantics.SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == "600111222" }
        }
        row.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        assertEquals(listOf("c1"), tapped)
    }
}
