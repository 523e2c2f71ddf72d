package trident.com.dialoga.apps.trident.ui.dualPane.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.navigateToTab
import trident.com.dialoga.apps.trident.ui.saveSelectedTab
import trident.com.dialoga.apps.trident.ui.setupNavigationCoordinator
import trident.com.dialoga.apps.trident.ui.showMainContent
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * The main shell: a bottom navigation over five tabs (1 history, 2 phonebook, 3 messaging,
 * 4 dialer, 5 settings), a content frame the tabs and detail screens go into, and a footer.
 * MainActivity hands it the tab to open and any chat, channel, WhatsApp or widget to reach.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), FragmentManager.OnBackStackChangedListener {

    @Inject lateinit var navigationCoordinator: NavigationCoordinator
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var preferenceUtils: PreferenceUtils
    @Inject lateinit var stormViewCoordinator: StormViewCoordinator
    @Inject lateinit var audioCallState: AudioCallState
    @Inject lateinit var widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle
    @Inject lateinit var broadcastListMediator: BroadcastListMediator

    var bottomNavigationView: BottomNavigationView? = null
    lateinit var slidingUpPanel: SlidingUpPanelLayout
    var footerView: View? = null

    // Targets handed over in the arguments; navigateToTab consumes them one at a time.
    var messagingChatUser: String? = null
        private set
    var messagingChatThot: String? = null
        private set
    var messagingChannel: String? = null
        private set
    var messagingWhatsapp: String? = null
        private set
    var messagingWidget: String? = null
        private set

    private var pendingCallback: (() -> Unit)? = null

    fun clearMessagingChatUser() { messagingChatUser = null }
    fun clearMessagingChatThot() { messagingChatThot = null }
    fun clearMessagingChannel() { messagingChannel = null }
    fun clearMessagingWhatsapp() { messagingWhatsapp = null }
    fun clearMessagingWidget() { messagingWidget = null }

    /** Kept until the widget connection comes up, then run once. */
    fun setPendingCallback(callback: () -> Unit) {
        pendingCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slidingUpPanel = view.findViewById<SlidingUpPanelLayout>(R.id.sliding_up_panel)!!
        footerView = view.findViewById(R.id.footerLayout)
        bottomNavigationView = view.findViewById(R.id.bottomNavigation)

        val args = arguments
        messagingChatUser = args?.getString("messaging_chat_user")
        messagingChatThot = args?.getString("messaging_chat_thot")
        messagingChannel = args?.getString("messaging_channel")
        messagingWhatsapp = args?.getString("messaging_whatsapp")
        messagingWidget = args?.getString("messaging_widget")

        bottomNavigationView?.setOnItemSelectedListener { item ->
            val tab = when (item.itemId) {
                R.id.navigation_history -> 1
                R.id.navigation_phonebook -> 2
                R.id.navigation_messaging -> 3
                R.id.navigation_settings -> 5
                else -> 4
            }
            saveSelectedTab(tab)
            navigateToTab(tab)
            true
        }
        childFragmentManager.addOnBackStackChangedListener(this)
        setupNavigationCoordinator()

        viewLifecycleOwner.lifecycleScope.launch {
            widgetConnectivityLifeCycle.connectivityState.collect { runPendingCallback(this@MainFragment, it) }
        }

        // The first screen: the one imposed by the arguments, else the tab a pending target
        // belongs to, else the dialer.
        if (savedInstanceState == null) {
            val pendingTarget = messagingChatUser ?: messagingChatThot ?: messagingChannel ?: messagingWhatsapp ?: messagingWidget
            val tab = when {
                args?.getBoolean("main_screen_imposed") == true -> args.getInt("main_screen")
                pendingTarget != null -> 3
                else -> 4
            }
            navigateToTab(tab)
        }
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }

    override fun onBackStackChanged() {
        showMainContent()
    }

    companion object {
        /** Runs and drops the pending callback once the widget connection is up. */
        @JvmStatic
        fun runPendingCallback(fragment: MainFragment, connected: Boolean) {
            if (connected) {
                val callback = fragment.pendingCallback ?: return
                fragment.pendingCallback = null
                callback()
            }
        }

        /** Shows the room name in the footer; an empty name hides it. */
        @JvmStatic
        fun setFooterRoomName(name: String?, fragment: MainFragment) {
            val footer = fragment.footerView ?: return
            if (name.isNullOrEmpty()) {
                footer.visibility = View.GONE
            } else {
                ShowViewWithTextRunnable(footer, footer.findViewById<TextView>(R.id.footerText), name).run()
            }
        }
    }
}
