package trident.com.dialoga.apps.trident.ui.storm

import com.squareup.moshi.Moshi
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MoshiLLMDecoder
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.toLLMMessages
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.IncrementBalloonPositionUseCase
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MezuStormAPI
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.toStormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.AnswerStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem

/** Rules behind campaign call records (128, 165), storm preview answers and the call LLM chat (107). */
class AssistRulesTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun stormCallDetailsPayloadBecomesTheEditableRecord() {
        val json = """{"success":true,"data":{"success":true,"body":{"success":true,
            "original":[{"column":"Name","value":"Ana","visible":true,"editable":true,"telephone":false,"url":false},
                        {"column":"Phone","value":"600","visible":true,"editable":false,"telephone":true,"url":false}],
            "campaignURL":"https://crm.example/1","campaignURLAutoOpen":true,"dateFinishedCall":1700000000000,
            "calledNumber":"600","propagatedNumber":"900"}}}"""
        val call = MoshiStormDecoder(moshi).decodeGetStormCallDetails(json)!!.toStormCall()
        assertEquals(listOf(StormCallDetailItem("Name", "Ana", true, true, false, false),
            StormCallDetailItem("Phone", "600", true, false, true, false)), call.original)
        assertEquals("https://crm.example/1", call.campaignURL)
        assertEquals(listOf(true, 1700000000000L, "600", "900"),
            call.details!!.run { listOf(campaignURLAutoOpen, dateFinishedCall, calledNumber, propagatedNumber) })
        assertNull(call.contact)
    }

    @Test
    fun llmHistoryPayloadGivesQuestionAndAnswerPairsOnlyOnSuccess() {
        val item = """{"tms_input":1000,"tms_output":2000,"ask":"Why?","response":"Because.","from":"u1","platform":"APP"}"""
        val decoder = MoshiLLMDecoder(moshi)
        val messages = decoder.decodeUserHistoryResponse("""{"success":true,"data":[$item]}""")!!.toLLMMessages()
        assertEquals(listOf(Date(1000), Date(2000), "Why?", "Because."),
            messages.single().run { listOf(questionDate, responseDate, question, response) })
        assertTrue(decoder.decodeUserHistoryResponse("""{"success":false,"error":"x","data":[$item]}""")!!.toLLMMessages().isEmpty())
    }

    @Test
    fun balloonPositionStartsAtOneAndAdvancesPerCall() {
        val positions = mutableMapOf<String, Int?>()
        val useCase = IncrementBalloonPositionUseCase(object : CallLLMHistoryBalloonPositionDataSource {
            override fun setBalloonPosition(callId: String, balloonPosition: Int?) { positions[callId] = balloonPosition }
            override fun getBalloonPosition(callId: String) = positions[callId]
        })
        useCase.incrementBalloonPosition("c1")
        useCase.incrementBalloonPosition("c1")
        useCase.incrementBalloonPosition("c2")
        assertEquals(mapOf("c1" to 2, "c2" to 1), positions)
    }

    // A socket that answers each request on the handler named after its action.
    private fun stormApi(reply: String, sent: MutableList<String>) = MezuStormAPI(object : ConnectionProtocol {
        private val handlers = mutableListOf<SocketHandler>()
        override fun registerHandler(handler: SocketHandler) { handlers += handler }
        override fun unregisterHandler(handler: SocketHandler) {}
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) {
            sent += emitable.action
            this.handlers.filter { it.name == emitable.action }.forEach { it.callback(arrayOf(reply)) }
        }
    }, MoshiStormDecoder(moshi))

    @Test
    fun stormPreviewAnswerReplyGivesTheOutcome() = runBlocking {
        val sent = mutableListOf<String>()
        val accepted = stormApi("""{"success":true,"data":{"success":true,"body":{"success":true,"type":"accept","callOrder":"1"}}}""", sent).answerStormPreview()
        val gone = stormApi("""{"success":true,"data":{"success":true,"body":{"success":false,"type":"accept"}}}""", sent).answerStormPreview()
        val broken = stormApi("""{"success":false}""", sent).answerStormPreview()
        assertEquals(listOf(AnswerStormPreviewCallResult.AnswerStormCallSuccess, AnswerStormPreviewCallResult.UnavailableStormPreview,
            AnswerStormPreviewCallResult.Error), listOf(accepted, gone, broken))
        assertEquals(List(3) { "answerStormPreviewCall" }, sent)
    }
}
