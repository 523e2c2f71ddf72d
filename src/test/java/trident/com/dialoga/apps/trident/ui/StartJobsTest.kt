package trident.com.dialoga.apps.trident.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.data.hyperlog.HyperlogLocalLogsDataSource
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.entities.LogFileUploadRequest
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.login.LoginActivity
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment

/** The start jobs, through the app as it starts (HostTridentApplication with its real graph). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class StartJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appStartCreatesTheNotificationChannelsAndRegistersThePhoneAccount() {
        // Job 1
        val channels = context.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        assertTrue(channels.toString(), "TRIDENT_CHANNEL_04" in channels)
        val telecom = context.getSystemService(TelecomManager::class.java)!!
        assertEquals(1, shadowOf(telecom).allPhoneAccounts.count { it.accountHandle.componentName.packageName == context.packageName })
    }

    @Test
    fun storedUserStartsOnTheMainShellWhoseTabsSwitchAndClearingTheUserGoesBackToLogin() {
        // Job 2 (signed-in branch), jobs 3 and 4, issue 19
        val main = startSignedIn()
        val shell = main.supportFragmentManager.findFragmentById(R.id.main_frame) as MainFragment
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayoutHolderMain) is DialPhoneFragment)

        val tabs = shell.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        tabs.findViewById<View>(R.id.navigation_history)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayoutHolderMain) is TotalHistoryListFragment)
        assertEquals(R.id.navigation_history, tabs.selectedItemId)

        main.userDataSource.clear2()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == LoginActivity::class.java.name })
        assertTrue(main.isFinishing)
    }

    @Test
    fun aCleanSessionOrderClearsTheUserAndTheMainShellGoesBackToLogin() {
        // Job 9
        val main = startSignedIn()
        val service = Robolectric.buildService(LogoutService::class.java).create().get()
        LogoutService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent(context, LogoutService::class.java).setAction(LogoutService.clearSessionAction))
        val deadline = System.currentTimeMillis() + 10_000
        while (main.userDataSource.getUser() != null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertNull(main.userDataSource.getUser())
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun mainShellAsksForTheMissingRuntimePermissionsAndTheOverlayPermission() {
        // Job 5
        val main = startSignedIn()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(6782, request.requestCode)
        assertTrue(request.requestedPermissions.toList().containsAll(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_OWN_CALLS)))
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION })
    }

    @Test
    fun diagnosticLogsGoToTheTransferServiceOnlyForASignedInUserAndAreClearedOnceUploaded() {
        // Job 10
        var current: User? = null
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() {}
            override fun save(user: User) {}
            override val user: User? get() = current
        }
        val tokens = object : AuthTokenDataSource {
            override fun register(token: String) {}
            override fun getLatestToken() = "tok"
        }
        val requests = mutableListOf<LogFileUploadRequest>()
        val fetcher = object : LogFileUploadMetadataFetcher {
            override suspend fun fetch(request: LogFileUploadRequest) = UploadMetadataResponse(
                "ok", UploadMetaDataFieldsWrapper("https://bucket.example/", UploadMetaDataFields("k", "b", "a", "c", "d", "p", "s")), "t"
            ).also { requests += request }
        }
        val uploads = mutableListOf<UploadTask>()
        val upload = UploadLogsToBackendUseCase(HyperlogLocalLogsDataSource(context), fetcher, users, tokens, object : MultiUploadManager {
            override fun upload(task: UploadTask) { uploads += task }
        })
        assertTrue(runCatching { runBlocking { upload() } }.isFailure)
        assertTrue(requests.isEmpty())

        current = User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null)
        runBlocking { upload() }
        val request = requests.single()
        assertEquals(listOf("d1", "tok", "u1"), listOf(request.duid, request.token, request.userId))
        assertTrue(request.filename, request.filename.matches(Regex("d1_\\d{9}\\.txt")))
        val task = uploads.single()
        assertEquals(listOf(request.filename, "text/plain", "https://bucket.example/"), listOf(task.filename, task.fileType, task.getMetadataField()))
        assertTrue(task.sourceFile.exists())
        task.setStatus(UploadStatus.COMPLETED)
        assertFalse(task.sourceFile.exists())
    }

    @Test
    fun theAppIsReadyWhileInTheForegroundAndNotOnceInTheBackground() {
        // Job 11
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(TridentApplication.getReady())
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(TridentApplication.getReady())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(TridentApplication.getReady())
    }

    /** A user stored as login stores it, then the launcher, and the screen it hands on to. */
    private fun startSignedIn(): MainActivity {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val next = shadowOf(routing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
