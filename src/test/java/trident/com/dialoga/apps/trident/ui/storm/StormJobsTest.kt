package trident.com.dialoga.apps.trident.ui.storm

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.domain.externalActions.OpenUrlMediator
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MezuStormAPI
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.AnswerStormPreviewCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.DeclineStormPreviewCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.EndPreviewStormCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.GetStormPreviewCallDetailsUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.RequestAdditionalInformationUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.SaveStormContactDetailsUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.TimeoutPreviewStormCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewScreen
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewModel
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases.GetStormCallRecordDetailsUseCase

/** Campaign job 165: the contact of a campaign call is loaded, edited and its result saved to mezu. */
@RunWith(RobolectricTestRunner::class)
class StormJobsTest {

    private val details = """{"success":true,"data":{"success":true,"body":{"success":true,
        "original":[{"column":"Name","value":"Ana","visible":true,"editable":true,"telephone":false,"url":false},
                    {"column":"Phone","value":"600","visible":true,"editable":false,"telephone":true,"url":false}],
        "campaignURL":"https://crm.example/1","campaignURLAutoOpen":false,"dateFinishedCall":1700000000000,
        "calledNumber":"600","propagatedNumber":"900",
        "contact":{"list":7,"registry":42,"retry":1,"lastResult":"CU","scheduledDate":null,"scheduledTelephone":"611"}}}}"""

    /** mezu answering getStormCallDetails with [details] and updateStormResult with the next of [updates]. */
    private class Socket(val details: String, val updates: MutableList<String>) : ConnectionProtocol {
        val sent = mutableListOf<Emitable>()
        private val handlers = mutableListOf<SocketHandler>()
        override fun registerHandler(handler: SocketHandler) { synchronized(handlers) { handlers += handler } }
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) {
            synchronized(sent) { sent += emitable }
            val reply = if (emitable.action == "getStormCallDetails") details else updates.removeAt(0)
            synchronized(this.handlers) { this.handlers.last { it.name == emitable.action } }.callback(arrayOf(reply))
        }
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    // Job 165
    @Test
    fun aCampaignContactIsEditedAndItsResultSavedOrRefused() {
        val app = RuntimeEnvironment.getApplication()
        val socket = Socket(details, mutableListOf("""{"success":true,"data":{"body":{"success":true,"msg":null}}}""",
            """{"success":true,"data":{"body":{"success":false,"msg":"PHONE_NOT_VALID"}}}"""))
        val api = MezuStormAPI(socket, MoshiStormDecoder(Moshi.Builder().build()))
        val opened = mutableListOf<String>()
        val openUrl = Proxy.newProxyInstance(OpenUrlMediator::class.java.classLoader, arrayOf(OpenUrlMediator::class.java)) { _, m, a ->
            if (m.name == "openUrl") opened += a[0] as String; null
        } as OpenUrlMediator
        val viewModel = StormContactDetailViewModel(app, SaveStormContactDetailsUseCase(api), RequestAdditionalInformationUseCase(openUrl),
            GetStormCallRecordDetailsUseCase(api))

        viewModel.loadContactDetails("7_42_1")
        settle { viewModel.hasPhoneState.value }
        assertEquals(listOf("Name" to "Ana", "Phone" to "600"), viewModel.contactsState.value.map { it.title to it.value })
        assertEquals(listOf("600", "CU", "611"), listOf(viewModel.nameState.value, viewModel.resultState.value.value, viewModel.telState.value))
        viewModel.requestAdditionalInfo()
        assertEquals(listOf("https://crm.example/1"), opened)

        viewModel.contactsState.value[0].value = "Ana Ruiz"
        viewModel.setResult(StormCallResult.all.first { it.value == "CN" })
        viewModel.setTel("622")
        viewModel.onSave()
        settle { viewModel.successState.value }
        assertTrue(viewModel.successState.value)
        val update = socket.sent.last()
        assertEquals("updateStormResult", update.action)
        assertEquals(listOf("7_42_1", "CN", "622", """{"1":"Ana Ruiz"}"""), update.payload.run {
            listOf(get("stormID"), get("result"), get("rescheduleTel"), (get("editableData") as JSONObject).toString()) })

        // A refused update shows the server's reason, not success.
        viewModel.clearSuccessState()
        viewModel.onSave()
        settle { viewModel.errorState.value }
        assertFalse(viewModel.successState.value)
        assertEquals(app.getString(R.string.storm_contact_detail_phone_error), viewModel.errorMessageState.value)
    }

    // Job 164: a preview call whose answer the server refuses arms no auto-accept, and its dialog stays with the error shown
    @Test
    @Config(application = HostTridentApplication::class)
    fun aRefusedAnswerToAPreviewCallArmsNothingAndShowsItsError() {
        val api = MezuStormAPI(Socket(details, mutableListOf("""{"success":true,"data":{"success":true,"body":{"success":false}}}""")),
            MoshiStormDecoder(Moshi.Builder().build()))
        val prefs = binding(PreferenceUtils::class.java)
        val notifications = binding(NotificationUtils::class.java)
        val decline = DeclineStormPreviewCallUseCase(api, notifications)
        val model = StormCallPreviewViewModel(RequestAdditionalInformationUseCase(binding(OpenUrlMediator::class.java)),
            AnswerStormPreviewCallUseCase(api, prefs, notifications, NavigationCoordinator()), decline, GetStormPreviewCallDetailsUseCase(api),
            TimeoutPreviewStormCallUseCase(decline, EndPreviewStormCallUseCase(StormViewCoordinator())))
        var completed = false
        model.onComplete = { completed = true }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { StormCallPreviewScreen(model) }
        model.onAccept()
        val root = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun texts() = root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        settle { "The call could not be answered" in texts() }
        assertTrue("The call could not be answered" in texts())
        assertFalse(completed)
        assertEquals(0L, prefs.autoAcceptNextCall)
    }
}
