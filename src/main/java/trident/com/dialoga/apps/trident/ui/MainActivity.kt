/*
 * Hosts the app's main screen: it sets up logging, permissions and background monitors on
 * creation, then routes launch and new intents to the right messaging screen inside a
 * MainFragment. setInitialScreen reads messaging ids from the intent extras and does one of two
 * things. If a MainFragment already fills main_frame, it stacks chat, channel, external, widget or
 * thot fragments onto it. Otherwise it replaces the frame with a new MainFragment that carries the
 * chosen id as arguments. Forward destinations reach the same openChat/openChannel path through
 * companion helpers. Permission results are matched back to a single pending video-call request.
 */
package trident.com.dialoga.apps.trident.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import com.eggheadgames.siren.Siren
import com.eggheadgames.siren.SirenVersionCheckType
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.LogManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationInactivityMonitor
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.ui.callHolder.audio.AppPermissions
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.OnAddedContactObserver
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.OnEditedContactObserver
import trident.com.dialoga.apps.trident.utils.AndroidLoggingHandler
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.showToast

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * These helpers take the activity explicitly and, being inside the class, can reach its
     * private navigation methods, so outside callers can trigger that navigation.
     */
    companion object {
        private const val logTag = "MainActivity"
        // MissedCallNotificationUtils posts every missed call under this one id.
        private const val MISSED_CALL_NOTIFICATION_ID = 3491

        @JvmStatic
        fun handlePermissionRequest(activity: MainActivity, request: PermissionRequest) {
            // The pending request is stored before asking, so onRequestPermissionsResult can
            // compare its requestNumber with the returned request code.
            activity.pendingPermissionRequest = request
            // Required and optional permissions go out in one system request, using the request's
            // own number as the request code.
            activity.requestPermissions((request.required + request.optional).toTypedArray(), request.requestNumber)
        }

        @JvmStatic
        fun handleActivityResult(activity: MainActivity, result: ActivityResult) {
            // The overlay state is read straight from Settings, not from the result code, so the
            // outcome depends only on whether overlays are now allowed.
            val canDrawOverlays = Settings.canDrawOverlays(activity)
            if (!canDrawOverlays) {
                activity.loggerApi.logWarning(logTag, "Overlay permission not granted")
                return
            }
            activity.loggerApi.logWarning(logTag, "Overlay permission granted")
        }

        /**
         * This helper and the next two have identical bodies; each forwards to
         * navigateToForwardDestination.
         */
        @JvmStatic
        fun openForwardDestination(activity: MainActivity, destination: ForwardDestination, fragment: MainFragment) =
            activity.navigateToForwardDestination(fragment, destination)

        @JvmStatic
        fun showForwardDestination(activity: MainActivity, destination: ForwardDestination, fragment: MainFragment) =
            activity.navigateToForwardDestination(fragment, destination)

        @JvmStatic
        fun applyForwardDestination(activity: MainActivity, destination: ForwardDestination, fragment: MainFragment) =
            activity.navigateToForwardDestination(fragment, destination)

        @JvmStatic
        fun openMemberMessaging(activity: MainActivity, memberId: String, fragment: MainFragment) =
            activity.openChat(memberId, fragment)
    }

    @Inject lateinit var appPermissions: AppPermissions
    @Inject lateinit var pushNotificationsAvailabilityChecker: PushNotificationsAvailabilityChecker
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var preferenceUtils: PreferenceUtils

    @Inject lateinit var permissionRequester: PermissionRequester

    @Inject lateinit var proxyScreenShareHandler: ProxyScreenShareHandler
    @Inject lateinit var hallesVideoCallDataSource: HallesVideoCallDataSource

    @Inject lateinit var loggerApi: LoggerApi

    @Inject lateinit var widgetDataSource: WidgetDataSource

    @Inject lateinit var broadcastListMediator: BroadcastListMediator

    @Inject lateinit var mezuSocketMonitor: MezuSocketMonitor
    @Inject lateinit var messiSocketMonitor: MessiSocketMonitor
    @Inject lateinit var networkConnectivityObserver: NetworkConnectivityObserver

    @Inject lateinit var onAddedContactObserver: OnAddedContactObserver
    @Inject lateinit var onEditedContactObserver: OnEditedContactObserver

    @Inject lateinit var tridentScope: TridentScope

    @Inject lateinit var navigationCoordinator: NavigationCoordinator

    @Inject lateinit var externalConversationInactivityMonitor: ExternalConversationInactivityMonitor

    @Inject lateinit var mezuPresenceNotifier: MezuPresenceNotifier

    @Inject lateinit var userDataSource: UserDataSource

    /**
     * The system service is only fetched the first time screenShare needs a capture intent.
     */
    private val mediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    private lateinit var requestScreenSharingPermissionLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestOverlayPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds at most one outstanding request; a newer handlePermissionRequest call overwrites the
     * older one.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replace the root java.util.logging handlers with the Android one
        val rootHandler = AndroidLoggingHandler()
        val rootLogger = LogManager.getLogManager().getLogger("")
        for (handler in rootLogger.handlers) {
            rootLogger.removeHandler(handler)
        }
        rootLogger.addHandler(rootHandler)
        setContentView(R.layout.activity_main)
        // The missed-call notification is cleared on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            notificationUtils.cancelNotification(MISSED_CALL_NOTIFICATION_ID)
        }
        // This runs before the launchers are registered; registerForActivityResult only has to
        // happen before the activity reaches STARTED, which holds anywhere in onCreate.
        setInitialScreen(intent)
        requestOverlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenSharePermissionCallback(this, 1)
        )
        // The overlay settings screen opens on every creation while overlays are still not
        // allowed.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            requestOverlayPermissionLauncher.launch(intent)
        }
        // This launcher must be assigned here because screenShare, wired up in onResume, uses it,
        // and onResume always follows onCreate.
        requestScreenSharingPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenSharePermissionCallback(this, 0)
        )
        // Permission prompts start only after both launchers are registered.
        checkAppPermissions()
        lifecycleScope.launch {
            // Each added-contact event becomes a toast; the event equal to getAddedContactEvent()
            // selects variant 0 and any other selects 1. The loop runs until the channel closes or
            // lifecycleScope is cancelled on destroy.
            for (event in onAddedContactObserver.getChannel()) runOnUiThread(ToastRunnable(this@MainActivity, if (event == OnAddedContactObserver.getAddedContactEvent()) 0 else 1))
        }
        lifecycleScope.launch {
            // Every edited-contact event maps to variant 2, whatever its value.
            for (event in onEditedContactObserver.channel) runOnUiThread(ToastRunnable(this@MainActivity, 2))
        }
        // A user who goes away (signed out or removed) is sent back to the login screen.
        userDataSource.userFlow
            .asLiveData()
            .observe(this) { MainActivityFunction(this, 1).invoke(it) }

        mezuSocketMonitor.start()

        messiSocketMonitor.start()

        networkConnectivityObserver.registerCallback()

        externalConversationInactivityMonitor.start()

        // The listener is set last, after the monitors have started.
        permissionRequester.setListener(MainActivityFunction(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceUtils.setIntegerPreference(3)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loggerApi.logWarning(logTag, "onNewIntent: ${intent.extras?.toString()}")
        // A new intent is routed the same way as the launch intent, so notification taps reach an
        // already running activity.
        setInitialScreen(intent)
        // Only tel: URIs are handled; for "tel:12345" the scheme-specific part is "12345", and
        // that is the value handed to the navigation coordinator.
        intent.data?.takeIf { it.scheme == "tel" }
            ?.let {
                val phoneNumber = it.schemeSpecificPart
                navigationCoordinator.notifyPhoneNumber(phoneNumber)
            }
    }

    private fun checkAppPermissions() {
        // The flag is read before it is set below. The push-availability check therefore skips the
        // first run and happens on every later one.
        val askedForPermissions = preferenceUtils.isPushNotificationPermissionRequested
        // Only missing permissions are requested; 6782 is just the request code that comes back in
        // onRequestPermissionsResult.
        if (appPermissions.getMissingPermissions().isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                appPermissions.getMissingPermissions(),
                6782
            )
        }
        preferenceUtils.setPushNotificationPermissionRequested()
        if (askedForPermissions) {
            checkPushNotificationsAvailability()
        }
    }
    private fun checkPushNotificationsAvailability() {
        // The dialog needs both conditions: notifications disabled and POST_NOTIFICATIONS denied.
        // If either is fine, nothing is shown.
        if (pushNotificationsAvailabilityChecker.isNotificationsDisabled() &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
        ) {
            val dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.push_notifications_disabled_title))
                .setMessage(getString(R.string.push_notifications_disabled_message))
                .setPositiveButton(getString(R.string.push_notifications_disabled_to_settings), NotificationSettingsListener(this))
                .setNegativeButton(getString(R.string.push_notifications_disabled_deny)) { _, _ ->
                    // ignore
                }
                .create()
            dialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // supportFragmentManager.fragments lists only fragments added directly to the activity.
        // Phonebook screens nested inside other fragments are not reached by this loop.
        for (phonebookFrag in supportFragmentManager.fragments) {
            if (phonebookFrag is PhonebookFragment || phonebookFrag is PhonebookDetailFragment) {
                phonebookFrag.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
        // Request code 5 is treated as the fine-location result. Success needs exactly one result,
        // and it must be granted; an empty array, as on a cancelled request, shows the toast.
        if (requestCode == 5) {
            if (grantResults.size == 1 && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                loggerApi.logWarning(logTag, "Fine location granted")
            } else {
                showToast(0, this, "Without fine location some messages may be not accurate")
            }
        }
        // The pending request is cleared on any result, matching or not. For example, with a
        // pending number 7 and an incoming code 6782, continueVideoCall is skipped and the request
        // is dropped.
        pendingPermissionRequest?.let {
            if (it.requestNumber == requestCode) {
                pendingPermissionRequest?.continueVideoCall?.invoke()
            }
            pendingPermissionRequest = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The version check runs on every resume, not only at launch.
        val siren = Siren.getInstance(applicationContext)
        siren.checkVersion(this, SirenVersionCheckType.IMMEDIATELY)
        // The start callback is set again on each resume, so the handler always points at the live
        // activity.
        proxyScreenShareHandler.setStartCallback(this::screenShare)
    }

    private fun screenShare() {
        // While a projection service instance exists, no new capture prompt is shown.
        if (MediaProjectionServiceSingleton.service == null) {
            val intent = mediaProjectionManager.createScreenCaptureIntent()
            requestScreenSharingPermissionLauncher.launch(intent)
        }
    }

    private fun setInitialScreen(intent: Intent?) {
        val mainFragmentShown = supportFragmentManager.findFragmentById(R.id.main_frame) is MainFragment

        var imposedMainScreen = false
        // The default of 1 applies only when the intent has no extras. If extras exist but lack
        // main_screen, getInt returns 0 instead.
        var mainScreen = 1
        var messagingChatUserId: String? = null
        var messagingChatThotId: String? = null
        var messagingChannelId: String? = null
        var messagingWhatsId: String? = null
        var messagingWidgetId: String? = null

        Log.d(logTag, "setInitialScreen intent")
        // Only extras present at this moment are read; a null intent or null extras keeps all
        // defaults.
        intent?.extras?.let {
            imposedMainScreen = it.getBoolean("main_screen_imposed")
            mainScreen = it.getInt("main_screen")

            messagingChatUserId = it.getString("messaging_chat_user")
            messagingChatThotId = it.getString("messaging_chat_thot")
            messagingChannelId = it.getString("messaging_channel")
            messagingWhatsId = it.getString("messaging_whatsapp")
            messagingWidgetId = it.getString("messaging_widget")

            // The messaging ids are stripped so a later read of this same Intent does not open the
            // chat again. The main_screen flags are kept.
            intent?.removeExtra("messaging_chat_user")
            intent?.removeExtra("messaging_chat_thot")
            intent?.removeExtra("messaging_channel")
            intent?.removeExtra("messaging_whatsapp")
            intent?.removeExtra("messaging_widget")
        }
        val mainContainer = supportFragmentManager.findFragmentById(R.id.main_frame)
        // When a MainFragment is already shown, every present id opens its own screen in this
        // order: chat, channel, external, widget, thot. Two ids therefore stack two fragments.
        if (mainContainer is MainFragment) {
            if (messagingChatUserId != null) {
                openChat(messagingChatUserId, mainContainer)
            }
            if (messagingChannelId != null) {
                openChannel(messagingChannelId, mainContainer)
            }
            if (messagingWhatsId != null) {
                MainExternalMessagingFragment()
                    .let { fragment ->
                        fragment.arguments = Bundle().apply {
                            putString("externalConvId", messagingWhatsId)
                        }
                        mainContainer.addFragment(fragment, false)
                    }
            }
            if (messagingWidgetId != null) {
                MainWidgetMessagingFragment()
                    .let { fragment ->
                        fragment.arguments = Bundle().apply {
                            putString("widgetId", messagingWidgetId)
                        }
                        fragment.mainFragment = mainContainer
                        // Only the widget fragment's add is posted through runOnUiThread. The
                        // other additions run directly on the calling thread.
                        this.runOnUiThread {
                            mainContainer.addFragment(fragment, false)
                        }
                    }
            }
            // The thot id is only tested for presence; the fragment gets no arguments carrying it.
            if (messagingChatThotId != null) {
                ThotMessagingFragment()
                    .let { fragment ->
                        fragment.setForwardDestinationCallback(ForwardDelayCallback(this, mainContainer, 2))
                        mainContainer.addFragment(fragment, false)
                    }
            }
        } else if (!TextUtils.isEmpty(messagingChannelId)) {
            MainFragment().apply {
                arguments = Bundle().apply {
                    // Here main_screen_imposed is forced true, whatever the intent carried.
                    putBoolean("main_screen_imposed", true)
                    putInt("main_screen", mainScreen)
                    putString("messaging_channel", messagingChannelId)
                }
            }
                .let {
                    this@MainActivity.showMainFragment(it)
                }
        } else if (!TextUtils.isEmpty(messagingWhatsId)) {
            MainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("main_screen_imposed", true)
                    putInt("main_screen", mainScreen)
                    putString("messaging_whatsapp", messagingWhatsId)
                }
            }
                .let {
                    this@MainActivity.showMainFragment(it)
                }
        } else if (!TextUtils.isEmpty(messagingWidgetId)) {
            MainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("main_screen_imposed", true)
                    putInt("main_screen", mainScreen)
                    putString("messaging_widget", messagingWidgetId)
                }
            }
                .let {
                    this@MainActivity.showMainFragment(it)
                }
        } else {
            MainFragment().apply {
                arguments = Bundle().apply {
                    // Unlike the branches above, this one keeps the intent's imposed flag and
                    // passes the chat user id on, even when that id is null.
                    putBoolean("main_screen_imposed", imposedMainScreen)
                    putInt("main_screen", mainScreen)
                    putString("messaging_chat_user", messagingChatUserId)
                }
            }
                .let {
                    this@MainActivity.showMainFragment(it)
                }
        }
    }

    private fun showMainFragment(fragment: MainFragment) {
        // replace drops whatever occupied main_frame, so the MainFragment found by
        // setInitialScreen is swapped out rather than stacked.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_frame, fragment)
            .run {
                try {
                    // commit throws IllegalStateException after the state has been saved; that
                    // case is caught and the transaction is not applied.
                    commit()
                } catch (e: IllegalStateException) {
                    // ignore
                }
            }
    }

    /**
     * The id may be null; it is passed as the contactId argument unchanged.
     */
    private fun openChat(messagingChatUserId: String?, mainContainer: MainFragment) {
        MainMessagingFragment()
            .let { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("contactId", messagingChatUserId)
                }
                fragment.forwardDestinationListener = ForwardDelayCallback(this, mainContainer, 0)
                mainContainer.addFragment(fragment, false)
            }
    }

    private fun openChannel(messagingChannelId: String?, mainContainer: MainFragment) {
        MainChannelMessagingFragment()
            .let { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("channelId", messagingChannelId)
                }
                fragment.setForwardDestinationCallback(ForwardDelayCallback(this, mainContainer, 1))
                mainContainer.addFragment(fragment, false)
            }
    }

    private fun navigateToForwardDestination(
        mainContainer: MainFragment,
        forwardDestination: ForwardDestination
    ) {
        // Routing is keyed on the enum's ordinal, so reordering ForwardDestination's
        // destinationType constants changes where each value goes. Ordinals 0 and 4 open a chat; 1
        // and 2 open a channel.
        when (forwardDestination.destinationType.ordinal) {
            0, 4 -> openChat(forwardDestination.destinationID, mainContainer)
            1, 2 -> openChannel(forwardDestination.destinationID, mainContainer)
            // A broadcast list is looked up off the main thread; its first member's chat opens.
            3 -> Thread(BroadcastOpenRunnable(this, forwardDestination.destinationID, mainContainer, 0)).start()
            // The thot screen opens without the destination id.
            5 -> {
                ThotMessagingFragment()
                    .let { fragment ->
                        fragment.setForwardDestinationCallback(ForwardDelayCallback(this, mainContainer, 2))
                        mainContainer.addFragment(fragment, false)
                    }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
