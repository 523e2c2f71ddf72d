package trident.com.dialoga.apps.trident.ui.storm

import com.squareup.moshi.Moshi
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MoshiLLMDecoder
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.toLLMMessages
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.IncrementBalloonPositionUseCase
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.toStormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem

/** Rules behind campaign call records (128, 165) and the call LLM chat (107). */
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
}
