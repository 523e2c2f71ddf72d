package trident.com.dialoga.apps.trident.ui.main.settings

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.settings.about.MainMenuAboutActivity
import trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutDialog
import android.app.NotificationManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** Settings jobs (182-189) on the signed-in app and its settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class SettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs a user in and opens the settings tab of the main shell. */
    private fun openSettings(): Pair<MainActivity, MainMenuSettingsFragment> {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf("900111222", "900333444"),
            listOf("svc-ivr", ""), "", false, false, false, null, null))
        val next = shadowOf(Robolectric.buildActivity(RoutingActivity::class.java).setup().get()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val shell = main.supportFragmentManager.findFragmentById(R.id.main_frame) as MainFragment
        shell.requireView().findViewById<View>(R.id.navigation_settings)!!.performClick()
        idle()
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return main to all(main.supportFragmentManager.fragments).filterIsInstance<MainMenuSettingsFragment>().single()
    }

    private fun MainMenuSettingsFragment.pref(key: Int) = findPreference<Preference>(getString(key))!!

    // Job 182, 183
    @Test
    fun settingsListTheUserIdServicesAndAnisAndTheChosenAniIsKept() {
        val (main, settings) = openSettings()
        val services = settings.pref(R.string.settings_services_key) as PreferenceCategory
        assertEquals(listOf("u1", "svc-ivr"), (0 until services.preferenceCount).map { services.getPreference(it).title.toString() })
        services.getPreference(0).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("u1", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val presence = settings.pref(R.string.settings_presence_key) as PreferenceCategory
        val anis = (0 until presence.preferenceCount).map { presence.getPreference(it) }.filterIsInstance<CheckBoxPreference>()
        assertEquals(listOf("900111222", "900333444"), anis.map { it.title.toString() })
        anis[1].performClick()
        assertEquals(1, main.preferenceUtils.getDefaultPreferenceInt())
        assertEquals(listOf(false, true), anis.map { it.isChecked })
        anis[0].performClick()
        assertEquals(0, main.preferenceUtils.getDefaultPreferenceInt())
        assertEquals(listOf(true, false), anis.map { it.isChecked })
    }

    // Job 184
    @Test
    fun locationPresenceAsksForLocationFirstAndFollowsTheAnswer() {
        val (main, settings) = openSettings()
        val switch = settings.pref(R.string.settings_presence_switch_key) as SwitchPreference
        switch.performClick()
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        @Suppress("DEPRECATION")
        settings.onRequestPermissionsResult(2, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(main.preferenceUtils.isLocationEnabled)
        assertFalse(switch.isChecked)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        switch.performClick()
        assertTrue(main.preferenceUtils.isLocationEnabled)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(main.preferenceUtils.isLocationEnabled)
    }

    // Job 185
    @Test
    fun connectionStatusFollowsTheSocketsStateBroadcasts() {
        // The app's Mezu socket reads as connected, as with its server: left disconnected, the app's socket monitor opens
        // the real socket from its timer's thread, and with no server here that socket broadcasts its own states
        // (RECONNECTING) between the test's.
        binding(SocketConnectionStateStore::class.java).setState(SocketState.READY_TO_SEND)
        val (_, settings) = openSettings()
        val mezu = settings.pref(R.string.settings_mezu_conn_key)
        val operator = settings.pref(R.string.settings_operator_conn_key)
        fun state(source: String, state: String) {
            app.sendBroadcast(Intent("TRIDENT_CONNECTION_STATE_CHANGE").setPackage(app.packageName)
                .putExtra("connection_source", source).putExtra("connection_state", state))
            idle()
        }
        state("mezu", "RECONNECTING")
        assertEquals(app.getString(R.string.connection_reconnecting), mezu.summary)
        state("mezu", "CONNECTED")
        assertEquals(app.getString(R.string.connection_connected), mezu.summary)
        state("operator", "DISCONNECTED")
        assertEquals(app.getString(R.string.connection_disconnected), operator.summary)
        state("mezu", "SOMETHING")
        assertEquals(app.getString(R.string.connection_connected), mezu.summary)
    }

    // Job 187, 188
    @Test
    fun aboutOpensThePrivacyPolicyAndLogoutAsksFirst() {
        val (main, settings) = openSettings()
        settings.pref(R.string.settings_about_key).performClick()
        val about = shadowOf(main).nextStartedActivity
        assertEquals(MainMenuAboutActivity::class.java.name, about.component?.className)
        val aboutScreen = Robolectric.buildActivity(MainMenuAboutActivity::class.java, about).setup().get()
        val fragment = aboutScreen.supportFragmentManager.findFragmentById(R.id.about_container) as androidx.preference.PreferenceFragmentCompat
        fragment.findPreference<Preference>(aboutScreen.getString(R.string.privacyPolicyKey))!!.performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.privacy_policy_link), browser.action to browser.dataString)

        settings.pref(R.string.settings_logout_key).performClick()
        idle()
        assertTrue(settings.childFragmentManager.fragments.any { it is LogoutDialog })
    }

    // Job 188
    @Test
    fun logoutGoesOnWhenTheVoiceServerDoesNotConfirmIt() {
        // No voice server answers here, so its confirmation never comes; after the three-second wait the user is cleared.
        val (main, _) = openSettings()
        val service = Robolectric.buildService(LogoutService::class.java).create().get()
        LogoutService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent(app, LogoutService::class.java).setAction(LogoutService.logoutAction))
        val deadline = System.currentTimeMillis() + 10_000
        while (main.userDataSource.getUser() != null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertNull(main.userDataSource.getUser())
    }

    // Job 189
    @Test
    fun withPushOffTheNextStartOffersTheSystemNotificationSettings() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (main, _) = openSettings()
        // The first start only asks for the permissions.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        idle()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = generateSequence { shadowOf(again).nextStartedActivity }.toList()
            .single { it.action == "android.settings.APP_NOTIFICATION_SETTINGS" }
        assertEquals(app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertFalse(dialog.isShowing)
    }

    // Job 186
    @Test
    fun contactsOpensTheImportScreenWhichNeedsTheContactsPermissionFirst() {
        val (main, settings) = openSettings()
        settings.pref(R.string.settings_contacts_key).performClick()
        idle()
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val contacts = all(main.supportFragmentManager.fragments).filterIsInstance<ContactManagementFragment>().single()
        contacts.requireView().findViewById<View>(R.id.btn_add_bulk)!!.performClick()
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing })

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        contacts.requireView().findViewById<View>(R.id.btn_add_bulk)!!.performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing }
        assertEquals(app.getString(R.string.str_contact_management_dialog_message),
            confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
