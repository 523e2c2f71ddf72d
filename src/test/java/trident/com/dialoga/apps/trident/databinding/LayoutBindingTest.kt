package trident.com.dialoga.apps.trident.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.R

/** The layouts that the ViewBinding classes inflate, and the numeric ids that the code keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Trident)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun numericLayoutAndViewIdsKeepTheirValues() {
        // a binding inflating 2131558475, and Hilt bases passing 2131558594 / 2131558728 to super() and ArrayAdapter
        assertEquals(2131558475, R.layout.dialog_broadcast_lists_create)
        assertEquals(2131558594, R.layout.fragment_video_logs_details)
        assertEquals(2131558728, R.layout.simple_list_item_1_custom_small_text)
        // ContactActionsDialog compares the clicked view with R.id.callIcon; its binding finds that view as 2131362373
        assertEquals(2131362373, R.id.callIcon)
    }

    @Test
    fun bindingInflatesItsNumericLayoutAndFindsItsViews() {
        val binding = DialogBroadcastListsCreateBinding.inflate(inflater, null)
        assertTrue(binding.root is ConstraintLayout)
        assertTrue(binding.editText is EditText)
        assertSame(binding.recyclerView, binding.root.findViewById(R.id.recyclerView2))
        val popup = DialogContactPopupBinding.inflate(inflater, null)
        assertEquals(R.id.callIcon, popup.callIcon.id)
        // a layout with the in-house zoomable image view
        assertTrue(DialogImRecordTranscriptionBinding.inflate(inflater, null).rootLayout.childCount > 0)
    }

    @Test
    fun shellBindingsInflateTheirLayoutWithTheContainersScreensUse() {
        val main = ActivityMainBinding.inflate(inflater)
        assertTrue(main.root.findViewById<FrameLayout>(R.id.main_frame) != null)
        val waiting = DialogWaitingBinding.inflate(inflater)
        assertNotNull(waiting.root.findViewById<TextView>(R.id.title_waiting_dialog))
    }

    @Test
    fun generatedBindingsMatchTheirScreens() {
        // DialPhoneFragment: twelve grid cells, each a FrameLayout whose first child is the key
        val dial = FragmentDialPhoneBinding.inflate(inflater, null, false)
        assertEquals(12, dial.gridLayout.childCount)
        for (i in 0 until 12) assertTrue((dial.gridLayout.getChildAt(i) as FrameLayout).getChildAt(0) is LinearLayout)
        dial.phoneNumberInput.setText("+34911")
        assertEquals("+34911", dial.phoneNumberInput.text.toString())
        val incoming = FragmentIncomingWidgetCallBinding.inflate(inflater, null)
        assertTrue(incoming.btnAccept.isEnabled)
    }

    @Test
    fun aMissingViewIsReportedByItsIdName() {
        val e = runCatching { FragmentDialPhoneBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertTrue(e is NullPointerException)
        assertTrue(e!!.message!!.endsWith(":id/riv_user_status"))
    }

    @Test
    fun arrayAdapterRowIsATextView() {
        val adapter = ArrayAdapter(context, 2131558728, listOf("Hello"))
        val row = adapter.getView(0, null, FrameLayout(context)) as TextView
        assertEquals("Hello", row.text.toString())
    }
}
