package trident.com.dialoga.apps.trident.ui.main.dial

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.dial.view.CountryPrefixesActivity
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import android.content.Intent
import android.net.Uri
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment

/** Dialer jobs 140-144 in the signed-in app: the dial tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [DialJobsTest.CallEngine::class],
    instrumentedPackages = ["trident.com.dialoga.apps.trident.messi.MessiClient"])
class DialJobsTest {

    /** The call engine (socket signalling + WebRTC, no server here): records the calls it is asked to start.
     *  The history and phonebook job tests use it too. */
    @Implements(MessiClient::class)
    class CallEngine {
        @Implementation
        fun startCall(formattedPhoneNumber: String, ani: String) {
            started += formattedPhoneNumber to ani
        }

        companion object {
            val started = mutableListOf<Pair<String, String>>()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        CallEngine.started.clear()
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)).save(
            User("u1", null, "d1", "", "34", listOf("34911000111", "34911000222"), emptyList(), "t",
                false, false, false, null, null))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** The signed-in app (started, not resumed): MainActivity opens on the dial tab. */
    private fun dialScreen(): Pair<MainActivity, DialPhoneFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.screens().filterIsInstance<DialPhoneFragment>().single()
    }

    /** The screens MainActivity shows: its own fragments and the main shell's. */
    private fun MainActivity.screens(): List<Fragment> = supportFragmentManager.fragments +
        supportFragmentManager.fragments.filterIsInstance<MainFragment>().flatMap { it.childFragmentManager.fragments }

    private fun DialPhoneFragment.number() = requireView().findViewById<EditText>(R.id.phone_number_input)!!.text.toString()

    private fun DialPhoneFragment.type(digits: String) {
        val grid = requireView().findViewById<GridLayout>(R.id.gridLayout)!!
        for (d in digits) {
            val index = if (d == '0') 10 else d - '1'
            (grid.getChildAt(index) as FrameLayout).getChildAt(0).performClick()
        }
    }

    private fun DialPhoneFragment.call() {
        requireView().findViewById<android.view.View>(R.id.call_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedNumberIsCalledWithTheCountryPrefix() {
        // Job 140
        val (_, dial) = dialScreen()
        assertEquals("+34", dial.number())

        dial.type("600123456")
        assertEquals("+34600123456", dial.number())
        dial.call()

        assertEquals(listOf("34600123456" to "34911000111"), CallEngine.started)
    }

    @Test
    fun chosenCallerIdIsTheCallsAni() {
        // Job 141
        val (_, dial) = dialScreen()
        dial.requireView().findViewById<Spinner>(R.id.anis_spinner)!!.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        dial.type("600123456")
        dial.call()

        assertEquals(listOf("34600123456" to "34911000222"), CallEngine.started)
    }

    @Test
    fun aUserWithoutCallerIdsIsToldTheCallCannotStart() {
        // Job 140: an account with no calling numbers leaves the caller id list empty
        SharedPreferencesUserDataSource(app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)).save(
            User("u1", null, "d1", "", "34", emptyList(), emptyList(), "t", false, false, false, null, null))
        val (_, dial) = dialScreen()
        dial.type("600123456")
        dial.call()

        assertEquals(emptyList<Pair<String, String>>(), CallEngine.started)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.bad_number)))
    }

    @Test
    fun pickedCountryPrefixStartsTheDialledNumber() {
        // Job 142
        val (host, dial) = dialScreen()
        dial.requireView().findViewById<android.view.View>(R.id.country_prefix_button)!!.performClick()
        val request = generateSequence { shadowOf(host).nextStartedActivityForResult }
            .first { it.intent.component?.className == CountryPrefixesActivity::class.java.name }

        val picker = Robolectric.buildActivity(CountryPrefixesActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Argentina (+54)" }
        row.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+54", dial.number())
    }

    @Test
    fun pastedNumberIsCleanedIntoTheDialField() {
        // Job 143
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("number", "+34 (600) 12-34-56"))
        val (_, dial) = dialScreen()

        dial.requireView().findViewById<android.view.View>(R.id.options_button)!!.performClick()

        // Only digits, spaces and '+' are kept from the pasted text.
        assertEquals("+34 600 123456", dial.number())
    }

    @Test
    fun telLinkOpensTheDialerWithItsNumber() {
        // Job 144
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible()
        shadowOf(Looper.getMainLooper()).idle()

        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tel:600123456")))
        shadowOf(Looper.getMainLooper()).idle()

        val dial = main.get().screens().filterIsInstance<DialPhoneFragment>().single { it.isAdded && it.view != null && it.arguments?.getString("number_arg") != null }
        assertEquals("600123456", dial.number())
    }
}
