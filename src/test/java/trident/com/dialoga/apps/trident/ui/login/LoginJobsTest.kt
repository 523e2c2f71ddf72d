package trident.com.dialoga.apps.trident.ui.login

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.ParameterizedType
import java.net.URI
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactPresenceStateLoginHandler
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.login.data.remote.messi.MessiSocketLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.entities.PushToken
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.UserRegistrationUseCase
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.di.TridentRepositoryModule
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.login.data.local.sharedPreferences.SharedPreferencesLocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorMailLoginAPI
import trident.com.dialoga.apps.trident.ui.login.disclaimer.DisclaimerDialogFragment
import trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyDialog
import io.dialoga.microsoft.MicrosoftSignInClientImpl
import trident.com.dialoga.apps.trident.start.HostAccounts
import trident.com.dialoga.apps.trident.start.HostGoogleAccountPicker
import trident.com.dialoga.apps.trident.start.HostMicrosoftBrowser
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorAppleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorGoogleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorMicrosoftLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.GoogleCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MailCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MicrosoftCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

/** The login jobs, through the login screen of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [HostGoogleAccountPicker::class, HostMicrosoftBrowser::class])
class LoginJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun emailLoginRejectsABadAddressOnScreenAndPostsTheCredentialsToTheAuthApi() {
        // Job 12
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text_1)!!.setText("not-an-address")
        login.findViewById<EditText>(R.id.secondEditText)!!.setText("secret")
        login.findViewById<View>(R.id.button_19)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())

        val sent = postedToLoopback(ANSWER) { url ->
            val response = MailCredentialsValidationUseCase(KtorMailLoginAPI(url, client, Gson()), DeviceUtils(context), phoneUtils(login))
                .loginWithEmail("a@b.example", "secret")
            assertEquals(listOf("t1", "u1", "34", "Rules"), listOf(response.authToken, response.userId, response.getCountryCode(), response.disclaimer))
            assertEquals(listOf("911"), response.anis)
        }
        assertEquals(listOf("a@b.example", "secret", DeviceUtils(context).getDuid()), listOf(sent.getString("email"), sent.getString("password"), sent.getString("duid")))
    }

    @Test
    fun googleAccountOfTheDeviceSignsInWithItsTokenUpToTheDisclaimer() {
        // Job 13
        val sent = signedInWith(R.id.button_17, "ana@trident.test")
        assertEquals(listOf("ana@trident.test", "google-token-ana"), listOf(sent.getString("email"), sent.getString("tokenId")))
    }

    @Test
    fun microsoftAccountOfTheDeviceSignsInWithItsTokenUpToTheDisclaimer() {
        // Job 14
        val sent = signedInWith(R.id.button_18, "luis@trident.test")
        assertEquals(listOf("luis@trident.test", "ms-token-luis"), listOf(sent.getString("email"), sent.getString("tokenId")))
    }

    @Test
    fun appleAccountOfTheDeviceSignsInWithTheEmailOfItsTokenUpToTheDisclaimer() {
        // Job 15
        val sent = signedInWith(R.id.button_16, "eva@trident.test")
        assertEquals(listOf("eva@trident.test", HostAccounts.token("apple")), listOf(sent.getString("email"), sent.getString("tokenId")))
    }

    @Test
    fun withNoAccountOnTheDeviceEachServiceShowsItsSignInError() {
        // Jobs 13-15
        HostAccounts.hold(null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        msalCreated(login)
        for ((button, error) in listOf(R.id.button_17 to R.string.google_signin_error, R.id.button_18 to R.string.microsoft_signin_error,
                R.id.button_16 to R.string.apple_signin_error)) {
            ShadowToast.reset()
            login.findViewById<View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(context.getString(error), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aStoredDisclaimerIsShownAfterSignInAndAcceptingItOpensTheMainScreen() {
        // Job 17
        SharedPreferencesLocalDisclaimerDataSource(PreferenceManager.getDefaultSharedPreferences(context)).saveDisclaimer("Company rules")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewModel.loadDisclaimer()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<DisclaimerDialogFragment>().single()
        val text = dialog.requireDialog().findViewById<TextView>(R.id.textView)!!
        assertEquals("Company rules", text.text.toString())

        dialog.requireDialog().findViewById<View>(R.id.acceptButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(login).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == MainActivity::class.java.name })
        assertTrue(login.isFinishing)
    }

    @Test
    fun theDisclaimerComesBackWithItsTextWhenTheLoginScreenIsRebuiltAndAcceptingItStillOpensTheMainScreen() {
        // Job 17: a rotation while the disclaimer is up
        SharedPreferencesLocalDisclaimerDataSource(PreferenceManager.getDefaultSharedPreferences(context)).saveDisclaimer("Company rules")
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        screen.get().viewModel.loadDisclaimer()
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val login = screen.get()
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<DisclaimerDialogFragment>().single()
        assertEquals("Company rules", dialog.requireDialog().findViewById<TextView>(R.id.textView)!!.text.toString())
        dialog.requireDialog().findViewById<View>(R.id.acceptButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(login).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun privacyPolicyIsAskedUntilAcceptedThenTheOverlayPermissionIsRequested() {
        // Job 18
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val policy = login.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        assertFalse(policy.isCancelable)
        policy.requireView().findViewById<View>(R.id.button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.fragments.none { it is PrivacyPolicyDialog })
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(login).nextStartedActivityForResult.intent.action)

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.fragments.none { it is PrivacyPolicyDialog })
    }

    @Test
    fun aWaitingDialogShowsWhileTheCredentialsAreChecked() {
        // Job 19
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text_1)!!.setText("a@b.example")
        login.findViewById<EditText>(R.id.secondEditText)!!.setText("secret")
        assertNull(login.supportFragmentManager.fragments.firstOrNull { it is WaitingDialog })
        login.findViewById<View>(R.id.button_19)!!.performClick()
        login.supportFragmentManager.executePendingTransactions()
        assertNotNull(login.supportFragmentManager.fragments.firstOrNull { it is WaitingDialog })
    }

    @Test
    fun signInStoresTheUserWithItsPushTokenLogsInOnTheVoiceSocketAndStartsTheMezuMonitor() {
        // Job 16
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mezu = RecordingSocket { it.listeners(Socket.EVENT_CONNECT).forEach { l -> l.call() } }
        val voice = RecordingSocket { it.listeners("connect_success").forEach { l -> l.call(JSONObject().put("success", true)) } }
        val registration = registration(login, mezu, voice)
        try {
            postedToLoopback(ANSWER) { url ->
                val response = MailCredentialsValidationUseCase(KtorMailLoginAPI(url, client, Gson()), DeviceUtils(context), phoneUtils(login))
                    .loginWithEmail("a@b.example", "secret")
                registration.registerUser("a@b.example", response)
            }
            val user = graph<UserDataSource>().getUser()!!
            assertEquals(listOf("u1", "a@b.example", DeviceUtils(context).getDuid(), "push-1", "t1", "34"),
                listOf(user.userId, user.email, user.duid, user.gcmId, user.token, user.countryCode))
            assertEquals(1, voice.connects)
            assertEquals("Rules", graph<LocalDisclaimerDataSource>().getDisclaimer())
            val deadline = System.currentTimeMillis() + 5_000
            while (mezu.connects == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(1, mezu.connects)
        } finally {
            graph<MezuSocketMonitor>().stop()
            graph<MessiSocketMonitor>().stop()
        }
    }

    /**
     * Signs in with the device's [account] by pressing [button], the app's credentials checked by an auth API on
     * loopback and the user registered with sockets that never reach a server; gives back what the API was sent
     * once the disclaimer that its answer holds is on screen.
     */
    private fun signedInWith(button: Int, account: String): JSONObject {
        HostAccounts.hold(account)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        msalCreated(login)
        login.userRegistrationUseCase = registration(login, RecordingSocket { it.listeners(Socket.EVENT_CONNECT).forEach { l -> l.call() } },
            RecordingSocket { it.listeners("connect_success").forEach { l -> l.call(JSONObject().put("success", true)) } })
        try {
            val phone = phoneUtils(login)
            return postedToLoopback(ANSWER) { url ->
                login.googleCredentialsValidationUseCase = GoogleCredentialsValidationUseCase(KtorGoogleLoginAPI(url, client, Gson()), DeviceUtils(context), phone)
                login.microsoftCredentialsValidationUseCase = MicrosoftCredentialsValidationUseCase(KtorMicrosoftLoginAPI(url, client, Gson()), DeviceUtils(context), phone)
                login.appleCredentialsValidationUseCase = AppleCredentialsValidationUseCase(login.appleSignInJWTDecoder, KtorAppleLoginAPI(url, client, Gson()), DeviceUtils(context), phone)
                login.findViewById<View>(button)!!.performClick()
                val deadline = System.currentTimeMillis() + 10_000
                while (login.supportFragmentManager.fragments.none { it is DisclaimerDialogFragment } && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                assertEquals("Rules", login.supportFragmentManager.fragments.filterIsInstance<DisclaimerDialogFragment>().single().disclaimerText)
            }
        } finally {
            graph<MezuSocketMonitor>().stop()
            graph<MessiSocketMonitor>().stop()
        }
    }

    /** Waits until MSAL has made the app's Microsoft client (it does so in the background, as the login screen comes up). */
    private fun msalCreated(login: LoginActivity) {
        val app = MicrosoftSignInClientImpl::class.java.getDeclaredField("singleAccountApp").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (app.get(login.microsoftSignInClient) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The user's registration, with the given Mezu and voice sockets and push id "push-1". */
    private fun registration(login: LoginActivity, mezu: Socket, voice: Socket): UserRegistrationUseCase {
        val mezuController = graph<SocketIOController>()
        SocketIOController::class.java.getDeclaredField("socketFactory").apply { isAccessible = true }
            .set(mezuController, object : SocketIOFactory { override fun createSocket(): Socket = mezu })
        SocketIOController::class.java.getDeclaredField("socketHolder").apply { isAccessible = true }
            .set(mezuController, lazyOf(SocketIOController.provideSocket(mezuController)))
        val voiceController = SocketIOVoiceController(object : SocketIOFactory { override fun createSocket(): Socket = voice },
            SocketConnectionState(), login.loggerApi)
        return UserRegistrationUseCase(DeviceUtils(context), graph(), object : PushTokenDataSource {
            override suspend fun getPushToken() = PushToken("push-1")
        }, MessiSocketLoginAPI(voiceController), graph<MezuPresenceManager>(), LocalContactPresenceStateLoginHandler(),
            graph<MezuSocketMonitor>(), graph<MessiSocketMonitor>(), graph<LocalDisclaimerDataSource>(), graph<ShowTranscriptionsDataSource>())
    }

    /** A socket that never reaches a server: counts connects and answers each as [answer] says. */
    private class RecordingSocket(private val answer: (Socket) -> Unit) : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
        var connects = 0
        override fun connect(): Socket = apply { connects++; answer(this) }
        override fun emit(event: String, vararg args: Any?): Emitter = this
    }

    /** The binding the app's Dagger graph holds for T. */
    private inline fun <reified T> graph(): T {
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as T
    }

    private val client = TridentRepositoryModule().providesHttpClient()

    private fun phoneUtils(login: LoginActivity): PhoneUtils {
        val users = Robolectric.buildActivity(RoutingActivity::class.java).setup().get().userDataSource
        return PhoneUtils(context, users, DeviceUtils(context), PhoneUtils2(context, PreferenceManager.getDefaultSharedPreferences(context), users), login.loggerApi)
    }

    /** Runs call against an auth API on loopback that answers [answer]; gives back the JSON body it was sent. */
    private fun postedToLoopback(answer: String, call: suspend (String) -> Unit): JSONObject {
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/login") { exchange ->
            body = exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            runBlocking { call("http://127.0.0.1:${server.address.port}/login") }
        } finally {
            server.stop(0)
        }
        return JSONObject(body)
    }

    private companion object {
        const val ANSWER = """{"authToken":"t1","userId":"u1","phone":{"countryCode":"+34","anis":["911"]},"disclaimer":"Rules"}"""
    }
}
