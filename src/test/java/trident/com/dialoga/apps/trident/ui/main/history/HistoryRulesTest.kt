package trident.com.dialoga.apps.trident.ui.main.history

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.ShowCallTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di.CallDetailsModule
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionEvent
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionEventStream

/** Rules of the history part: a call's stored transcription opens the transcription screen (job 114); a call's summary header (job 115). */
@RunWith(RobolectricTestRunner::class)
class HistoryRulesTest {

    private fun call(transcription: String?) = CallLog(
        null, "c1", "u1", "+34600000001", "+34600000002", 0, "2024-01-01", "00:10", null,
        false, null, true, transcription, null, null, null, null, null, null, null, null, null,
        null, false, null, false
    )

    @Test
    fun storedTranscriptionOpensWithItsStreams() {
        val coordinator = NavigationCoordinator()
        var shown: Triple<CallLog, List<TranscriptionEvent>, Int>? = null
        coordinator.onTranscriptionSelected = { c, t, i -> shown = Triple(c, t, i) }
        val useCase = ShowCallTranscriptionUseCase(Moshi.Builder().build(), coordinator)
        val json = """[{"streams":[{"source":"incoming","data":{"status":"ok","is_final":true,
            "start_conversation":"s","alternatives":["hola"],"confidence":"0.9","end_speech_time":"e",
            "start_speech":1.5,"end_speech":2.5}},{"source":"outgoing"}]}]"""
        val log = call(json)

        useCase.showTranscription(log, 2)

        val (c, events, mode) = shown!!
        assertEquals(log, c)
        assertEquals(2, mode)
        val streams = events.single().streams!!
        assertFalse(streams[0].isOutgoing)
        assertEquals(listOf("hola"), streams[0].data!!.alternatives)
        assertEquals(1.5, streams[0].data!!.startSpeech, 0.0)
        assertNull(streams[0].data!!.originalTexts)
        assertTrue(streams[1].isOutgoing)
        assertNull(streams[1].data)
    }

    @Test
    fun emptyTranscriptionShowsNothingAndAStreamWithoutSourceIsRejected() {
        val coordinator = NavigationCoordinator()
        var opened = false
        coordinator.onTranscriptionSelected = { _, _, _ -> opened = true }
        ShowCallTranscriptionUseCase(Moshi.Builder().build(), coordinator).showTranscription(call(""), 0)
        assertFalse(opened)

        val adapter = Moshi.Builder().build().adapter(TranscriptionEventStream::class.java)
        try {
            adapter.fromJson("""{"data":null}""")
            throw AssertionError("a stream without source must not parse")
        } catch (expected: JsonDataException) {
        }
    }

    @Test
    fun callSummaryHeaderShowsAMissedCallFromItsLog() {
        val calls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CallDataSource::class.java)) { _, _, _ -> null } as CallDataSource
        val header = CallSummaryAndCallsDialogHeaderViewModel(calls, CallDetailsModule().providesCallLogToViewHolderDataMapper())

        header.populateFromCall(call(null).copy(callType = 2, callDate = "0", callDuration = "65000",
            remoteLanguage = "es-ES", remoteGender = "male", remoteEmotion = -1))

        assertEquals("+34600000002", header.remoteDescription.value)
        assertEquals("01:05", header.duration.value)
        assertEquals(R.drawable.ic_phone_incoming_erros, header.callTypeIcon.intValue)
        assertEquals(R.drawable.flag_es, header.flagIcon.intValue)
        assertEquals(R.drawable.preset_flag_male, header.genderIcon.intValue)
        assertEquals(R.drawable.sad, header.emotionIcon.intValue)
        assertTrue(header.showEmotion.value && header.showGender.value)
    }
}
