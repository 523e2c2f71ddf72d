/*
 * Inflates a keypad grid and wires each key to append its symbol to a text view given through
 * setTargetView. setTargetView must run before onCreateView, because keys get listeners only when
 * a target already exists. Without a target the keypad shows but does nothing. Whether a target
 * was ever set is also passed to each click listener as its DTMF switch.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@AndroidEntryPoint
class DialPadFragment : Hilt_DialPadFragment() {
    companion object

    private var keypadLayout: GridLayout? = null
    private var targetView: TextView? = null
    /**
     * setTargetView sets this to true, and it is not reset when the view is destroyed.
     */
    private var targetSet = false

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var messiClient: MessiClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dial_pad_fragment, container, false)
        keypadLayout = view.findViewById(R.id.keypad_layout)
        if (targetView != null) {
            // Each child's index n serves as its key index, so the grid's child order must match
            // the listener's digit table (0 gives "1", 9 gives "*", 11 gives "#").
            for (n in 0 until keypadLayout!!.childCount) {
                // Expects every grid child to be a FrameLayout whose first child is the clickable
                // LinearLayout, and any other layout throws a ClassCastException.
                val keyView = (((keypadLayout!!.getChildAt(n)) as FrameLayout)
                    .getChildAt(0) as LinearLayout)
                keyView.setOnClickListener(
                    DialPadKeyOnClickListener(
                        phoneUtils,
                        targetView, n,
                        targetSet,
                        messiClient
                    )
                )
                keyView.setOnLongClickListener(DialPadKeyOnLongClickListener(targetView, n))
            }
        }
        return view
    }

    /**
     * Drops the view references, so a recreated view needs setTargetView again before its keys
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keypadLayout = null
        targetView = null
    }

    fun setTargetView(targetView: TextView?) {
        this.targetView = targetView
        this.targetSet = true
    }
}
