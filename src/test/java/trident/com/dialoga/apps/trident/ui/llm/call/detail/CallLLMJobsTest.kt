package trident.com.dialoga.apps.trident.ui.llm.call.detail

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomPersistedDatabase
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.RoomCallLLMHistoryDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MezuCallLLMHistoryAPI
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MoshiLLMDecoder
import trident.com.dialoga.apps.trident.ui.llm.call.detail.di.CallLLMModule
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.SendQuestionToCallLLMUseCase

/** Job 107: a question to the LLM about a call goes to mezu and, with its answer, into the call's LLM history. */
@RunWith(RobolectricTestRunner::class)
class CallLLMJobsTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    /** mezu: records what is emitted and answers the llmQuestion handler with [reply]. */
    private class Socket(val reply: String) : ConnectionProtocol {
        val sent = mutableListOf<Emitable>()
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable }
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun registerHandler(handler: SocketHandler) { if (handler.name == "llmQuestion") handler.callback(arrayOf(reply)) }
    }

    /** mezu as socket.io's once delivers it: a reply reaches every handler registered so far, then they are gone. */
    private class OnceSocket : ConnectionProtocol {
        val handlers = mutableListOf<SocketHandler>()
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) = Unit
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun registerHandler(handler: SocketHandler) { synchronized(handlers) { handlers += handler } }
        fun reply(json: String) = synchronized(handlers) { handlers.toList().also { handlers.clear() } }.forEach { it.callback(arrayOf(json)) }
    }

    // Job 107
    @Test
    fun aQuestionAboutACallIsSentAndStoredWithItsAnswer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, RoomPersistedDatabase::class.java).allowMainThreadQueries().build()
        val module = CallLLMModule()
        val preferences = context.getSharedPreferences("llm", Context.MODE_PRIVATE)
        val history = RoomCallLLMHistoryDataSource(db.getLlmMessageDao())
        val balloons = module.providesCallLLMHistoryBalloonPositionDataSource(preferences)
        val requestState = module.providesCallLLMRequestStateDataSource()
        val language = fake<ImLanguageProfileDataSource> { name, _ -> if (name == "getLoginLanguage") "es" else null }
        fun useCase(socket: Socket) = SendQuestionToCallLLMUseCase(
            MezuCallLLMHistoryAPI(socket, MoshiLLMDecoder(Moshi.Builder().build()), language, fake<LoggerApi>()), history, balloons, requestState)
        try {
            balloons.setBalloonPosition("call1", 2)
            val socket = Socket("""{"success":true,"error":null,"data":{"body":{"output_sentence":"He wanted a refund.","user_id":"u1",
                "request_id":"r","cancelled":false,"endpoint":"e","usage_json":"{}","finish_reason":"stop"}}}""")
            useCase(socket)("Why did he call?", "call1")

            val event = socket.sent.single()
            assertEquals("llmQuestion", event.action)
            assertEquals(listOf("Why did he call?", "call1", "ES", 2),
                event.payload.run { listOf(get("question"), get("uid"), get("language"), get("balloon_position")) })
            assertEquals(listOf("Why did he call?" to "He wanted a refund."),
                history.getHistoryFor("call1").first().map { it.question to it.response })
            assertFalse(requestState.observeRequestState().first())

            Thread.sleep(5)
            // A refused question stays in the history unanswered and the error reaches the screen's model.
            val refused = runCatching { useCase(Socket("""{"success":false,"error":"busy","data":null}"""))("And then?", "call1") }
            assertTrue(refused.isFailure)
            assertEquals(listOf("He wanted a refund.", null), history.getHistoryFor("call1").first().map { it.response })
        } finally {
            db.close()
        }
    }

    // Job 107: a second load of the call's LLM history, asked before the first is answered, leaves neither waiting.
    @Test
    fun twoHistoryLoadsAskedTogetherBothGetTheAnswer() = runBlocking {
        val socket = OnceSocket()
        val api = MezuCallLLMHistoryAPI(socket, MoshiLLMDecoder(Moshi.Builder().build()), fake(), fake())
        val loads = listOf(async(Dispatchers.IO) { api.getHistory("call1") }, async(Dispatchers.IO) { api.getHistory("call1") })
        while (synchronized(socket.handlers) { socket.handlers.size } < 2) delay(5)
        socket.reply("""{"success":true,"error":null,"data":[{"tms_input":1,"tms_output":2,"response":"He wanted a refund.",
            "ask":"Why did he call?","from":"u1","platform":"ANDROID","balloon_position":1}]}""")
        assertEquals(listOf("He wanted a refund.", "He wanted a refund."),
            withTimeout(3000) { loads.map { it.await()!!.messages.single().response } })
    }
}
