/*
 * Builds the main settings preference screen from XML and adds rows at runtime from the stored
 * user: a row for the user id and one for each service, both of which copy their text on tap, and
 * checkbox rows for each ani that act as a single choice whose index is persisted. Two rows show
 * socket connection status. They are filled from the current socket state on create and resume,
 * and then updated by a broadcast receiver that is registered in onResume and unregistered in
 * onPause. Clicks on fixed rows go through MainMenuSettingsClickListener, keyed by string resource
 * id, to private handlers. The presence switch may request location permission with request code
 * 2, and onRequestPermissionsResult finishes that flow. Nested screens open as new instances of
 * this fragment that carry a "rootKey" argument.
 */
package trident.com.dialoga.apps.trident.ui.main.settings

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.settings.about.MainMenuAboutActivity
import trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutDialog
import trident.com.dialoga.apps.trident.ui.replaceFragment
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@AndroidEntryPoint
class MainMenuSettingsFragment : Hilt_MainMenuSettingsFragment(),
    Preference.OnPreferenceClickListener {
    @Inject
    lateinit var messiClient: MessiClient

    @Inject
    lateinit var mezuPresenceManager: MezuPresenceManager

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    @Inject
    lateinit var mezuSocketState: SocketConnectionStateStore

    /**
     * Captured in onCreatePreferences so that onResume and onPause register and unregister the
     * receiver on the same activity.
     */
    private var hostActivity: FragmentActivity? = null
    /**
     * Holds every ani checkbox so PresenceOptionChangeListener can uncheck the others when one is
     * chosen.
     */
    private val checkBoxPreferences = ArrayList<CheckBoxPreference>()

    companion object {
        // Requested with code 2 from onMezuPresenceClick; the answer is matched by that code in
        // onRequestPermissionsResult.
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        hostActivity = activity
        // Arguments are set by onNavigateToScreen, which stores the nested screen key as
        // "rootKey", so the key comes from the bundle and not from the parameter; a bundle without
        // that entry gives null, which inflates the whole root screen.
        if (arguments != null) {
            setPreferencesFromResource(R.xml.preferences_main_menu, requireArguments().getString("rootKey"))
        } else {
            setPreferencesFromResource(R.xml.preferences_main_menu, rootKey)
        }

        val servicesCategory =
            findPreference<PreferenceCategory>(getString(R.string.settings_services_key))

        val user = userDataSource.getUser()
        // Rows are added only when both the user and the category exist: the user id comes first
        // (variant 0), then services (variant 1).
        if (user != null && servicesCategory != null) {
            val pnePreference = Preference(requireActivity())
            pnePreference.isIconSpaceReserved = false
            pnePreference.title = user.userId
            pnePreference.onPreferenceClickListener = CopyClickListener(this, user.userId, 0)
            servicesCategory.addPreference(pnePreference)

            for (service in user.services) {
                // TextUtils.isEmpty is true for null or zero-length strings, so those services get
                // no row.
                if (!TextUtils.isEmpty(service)) {
                    val servicePreference = Preference(requireActivity())
                    servicePreference.isIconSpaceReserved = false
                    servicePreference.title = service
                    servicePreference.onPreferenceClickListener =
                        CopyClickListener(this, service, 1)
                    servicesCategory.addPreference(servicePreference)
                }
            }
        }

        val presenCategory =
            findPreference<PreferenceCategory>(getString(R.string.settings_presence_key))

        val userAnis = userDataSource.getUser()?.anis
        if (userAnis != null) {
            // Stored index of the chosen ani; with anis [A, B, C] and a stored 1, only B starts
            // checked, and an index outside the list leaves none checked.
            val defPresence = preferenceUtils.getDefaultPreferenceInt()
            if (presenCategory != null && userAnis.isNotEmpty()) {
                for (id in userAnis.indices) {
                    val aniCheck = CheckBoxPreference(requireActivity())
                    aniCheck.isIconSpaceReserved = false
                    aniCheck.title = userAnis[id]
                    aniCheck.isChecked = defPresence == id

                    aniCheck.onPreferenceChangeListener =
                        PresenceOptionChangeListener(this, userAnis, userAnis[id])

                    checkBoxPreferences.add(aniCheck)
                    presenCategory.addPreference(aniCheck)
                }
            }
        }

        // Fills the status rows from the current socket state; later changes arrive through
        // connectionReceiver.
        updateConnectionStatus()
        setupPresenceSwitch()

        val contactsPreference = findPreference<Preference>(getString(R.string.settings_contacts_key))

        contactsPreference?.onPreferenceClickListener = MainMenuSettingsClickListener(
            this, R.string.settings_contacts_key
        )

        val aboutPref = findPreference<Preference>(getString(R.string.settings_about_key))
        aboutPref?.onPreferenceClickListener = MainMenuSettingsClickListener(
            this, R.string.settings_about_key
        )

        val logoutPref = findPreference<Preference>(getString(R.string.settings_logout_key))
        logoutPref?.onPreferenceClickListener = MainMenuSettingsClickListener(
            this, R.string.settings_logout_key
        )
    }

    /**
     * Returns the first MainFragment among the activity's top-level fragments, or null, in which
     * case the contacts click does nothing.
     */
    private fun findMainFragment(): MainFragment? {
        for (fragment in requireActivity().supportFragmentManager.getFragments()) {
            if (fragment is MainFragment) {
                return fragment
            }
        }
        return null
    }

    private fun setupPresenceSwitch() {
        val presenSwitch =
            findPreference<SwitchPreference>(getString(R.string.settings_presence_switch_key))
        presenSwitch?.let {
            // The switch mirrors the persisted location flag, which is why this runs again after a
            // permission result, so a denial leaves it unchecked.
            it.isChecked = preferenceUtils.isLocationEnabled
            it.onPreferenceClickListener = MainMenuSettingsClickListener(
                this, R.string.settings_presence_switch_key
            )
        }
    }

    /**
     * Opens a nested screen by adding a new instance of this fragment into the same container id,
     * passing the screen key as "rootKey", and puts it on the back stack so Back returns here; if
     * fragmentManager is null nothing happens.
     */
    override fun onNavigateToScreen(preferenceScreen: PreferenceScreen) {
        val fragment = MainMenuSettingsFragment()
        val b = Bundle()
        b.putString("rootKey", preferenceScreen.key)
        fragment.arguments = b

        fragmentManager?.let {
            val ft: FragmentTransaction = it.beginTransaction()
            ft.add(id, fragment, null)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * Only reports the click as handled; the actual handlers are the listener objects attached in
     * onCreatePreferences.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return true
    }

    /**
     * The first row reads messiClient's socket state and the second reads the injected state
     * store; both rows are made non-selectable, and any state not listed leaves the summary as it
     * was.
     */
    private fun updateConnectionStatus() {
        findPreference<Preference>(getString(R.string.settings_msg_conn_key))?.let { mesiPref ->
            mesiPref.isSelectable = false
            when (messiClient.socketState) {
                SocketState.DISCONNECTED -> {
                    mesiPref.setSummary(requireActivity().getString(R.string.connection_disconnected))
                }
                SocketState.CONNECTING, SocketState.RECONNECTING -> {
                    mesiPref.setSummary(requireActivity().getString(R.string.connection_reconnecting))
                }
                SocketState.CONNECTED, SocketState.READY_TO_SEND -> {
                    mesiPref.setSummary(requireActivity().getString(R.string.connection_connected))
                }
                else -> {}
            }
        }

        findPreference<Preference>(getString(R.string.settings_mezu_conn_key))?.let { mezuPref ->
            mezuPref.isSelectable = false
            when (mezuSocketState.getState()) {
                SocketState.DISCONNECTED -> {
                    mezuPref.setSummary(getString(R.string.connection_disconnected))
                }
                SocketState.CONNECTING, SocketState.RECONNECTING -> {
                    mezuPref.setSummary(getString(R.string.connection_reconnecting))
                }
                SocketState.CONNECTED, SocketState.READY_TO_SEND -> {
                    mezuPref.setSummary(getString(R.string.connection_connected))
                }
                else -> {}
            }
        }
    }

    // Updates the summary of the matching connection preference when a socket changes state
    private val connectionReceiver = object : BroadcastReceiver() {
        // Both extras must be present; "voice" maps to the msg connection row, "mezu" and
        // "operator" to their own rows, and an unknown source or state string changes nothing; a
        // key missing from the current screen gives a null row and is skipped.
        override fun onReceive(context: Context, intent: Intent) {
            val source = intent.getStringExtra("connection_source")
            val state = intent.getStringExtra("connection_state")

            if (source != null && state != null) {
                val pref = when (source) {
                    "voice" ->
                        findPreference<Preference>(getString(R.string.settings_msg_conn_key))

                    "mezu" ->
                        findPreference<Preference>(getString(R.string.settings_mezu_conn_key))

                    "operator" ->
                        findPreference<Preference>(getString(R.string.settings_operator_conn_key))

                    else ->
                        null
                }

                pref?.let { statePref ->
                    when (state) {
                        "RECONNECTING", "CONNECTING" -> {
                            statePref.setSummary(context.getString(R.string.connection_reconnecting))
                        }

                        "CONNECTED", "READY_TO_SEND" -> {
                            statePref.setSummary(context.getString(R.string.connection_connected))
                        }
                        "DISCONNECTED" -> {
                            statePref.setSummary(context.getString(R.string.connection_disconnected))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (hostActivity)?.let {
            // Both branches listen for the same action on the host activity; on newer releases the
            // registration also passes RECEIVER_NOT_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.registerReceiver(
                    connectionReceiver, IntentFilter("TRIDENT_CONNECTION_STATE_CHANGE"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
            else {
                it.registerReceiver(connectionReceiver, IntentFilter("TRIDENT_CONNECTION_STATE_CHANGE"))
            }
        }
        // Refreshes the status after registering, since broadcasts sent while paused were not
        // received.
        updateConnectionStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The !! throws if the superclass returns no view; the white background is set here and
        // again in onViewCreated.
        val v = super.onCreateView(inflater, container, savedInstanceState)!!
        v.setBackgroundColor(resources.getColor(android.R.color.white))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(resources.getColor(android.R.color.white))
    }

    override fun onPause() {
        super.onPause()
        // Must match the registration in onResume; it uses the same hostActivity.
        hostActivity?.let {
            it.unregisterReceiver(connectionReceiver)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // 2 is the location permission request made from the presence switch
        if (requestCode == 2) {
            // Counts as granted only with exactly one result that is granted; an empty result, as
            // from a cancelled request, is treated like a denial and turns both location and
            // presence off.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                preferenceUtils.setLocationEnabled(true)
                mezuPresenceManager.setPresenceEnabled(true)
            }
            else {
                preferenceUtils.setLocationEnabled(false)
                mezuPresenceManager.setPresenceEnabled(false)
            }
            // Re-syncs the switch with the flag just stored.
            setupPresenceSwitch()
        }
    }

    /**
     * The variant is the string resource id of the row's key and picks the fragment handler; an
     * unmatched id does nothing but still returns true.
     */
    class MainMenuSettingsClickListener(
        private val fragment: MainMenuSettingsFragment, private val variant: Int,
    ) :
        Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            when (variant) {
                R.string.settings_about_key -> {
                    fragment.onAboutClick(preference)
                }

                R.string.settings_logout_key -> {
                    fragment.onLogoutClick(preference)
                }

                R.string.settings_contacts_key -> {
                    fragment.onContactsClick(preference)
                }

                R.string.settings_presence_switch_key -> {
                    fragment.onMezuPresenceClick(preference)
                }
            }
            return true
        }
    }

    private class PresenceOptionChangeListener(
        private val fragment: MainMenuSettingsFragment,
        private val userAnis: List<String>, private val userAni: String,
    ) :
        Preference.OnPreferenceChangeListener {
        /**
         * The cast throws if the value is not a Boolean. Checking a row stores the index of its
         * ani (indexOf gives the first match, so duplicate names share the first index) and leaves
         * checked only rows whose title equals it. Unchecking is accepted without storing
         * anything, so no row may be checked while the stored index stays the same.
         */
        override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
            val newVal = newValue as Boolean

            if (newVal) {
                fragment.preferenceUtils.setDefaultPreferenceInt(userAnis.indexOf(userAni))
                for (checkPref in fragment.checkBoxPreferences) {
                    checkPref.isChecked = checkPref.title == userAni
                }
            }
            return true
        }
    }

    private fun onAboutClick(it: Preference) {
        val intent = Intent(hostActivity, MainMenuAboutActivity::class.java)
        // Builds the intent from hostActivity but starts it through requireActivity(), which
        // throws if the fragment is detached.
        requireActivity().startActivity(intent)
    }

    private fun onLogoutClick(it: Preference) {
        // The logout dialog is shown only when the host is MainActivity; in any other host the
        // click does nothing.
        if (hostActivity is MainActivity) {
            var dfrag = LogoutDialog()
            dfrag.isCancelable = true
            dfrag.show(childFragmentManager, "")
        }
    }

    private fun onMezuPresenceClick(it: Preference) {
        // Reads the switch state after the tap; the cast throws if the key is missing or is not a
        // SwitchPreference.
        val presenceActive =
            (findPreference<Preference>(getString(R.string.settings_presence_switch_key)) as SwitchPreference).isChecked
        if (presenceActive) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without permission it asks and returns, so nothing is stored until
                // onRequestPermissionsResult handles code 2.
                requestPermissions(locationPermissions, 2)
                return
            }
            preferenceUtils.setLocationEnabled(true)
            mezuPresenceManager.setPresenceEnabled(true)
        }
        else {
            preferenceUtils.setLocationEnabled(false)
            mezuPresenceManager.setPresenceEnabled(false)
        }
    }

    private fun onContactsClick(it: Preference) {
        // Replaces content through MainFragment, adding the contact management screen to the back
        // stack with animation.
        findMainFragment()?.let {
            it.replaceFragment(
                ContactManagementFragment(), addToBackStack = true,
                animate = true, f = false
            )
        }
    }
}
