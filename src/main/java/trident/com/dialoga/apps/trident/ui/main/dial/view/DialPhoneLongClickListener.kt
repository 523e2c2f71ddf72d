/*
 * Handles a long press on the dial screen in one of two ways, chosen by mode: it either clears the
 * fragment's number input or opens a popup below the pressed view. Each of the popup's two buttons
 * gets its own DialPhonePopupClickListener, built with the same fragment and popup window and told
 * apart by 0 and 1.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.PopupWindow
import trident.com.dialoga.apps.trident.R

class DialPhoneLongClickListener
    constructor(
    val fragment: DialPhoneFragment,
    val mode: Int, // 0 clears the number input, anything else shows the edit popup
    ) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {

        // Mode 0 returns true, so the long press is consumed. The popup branch returns false, so
        // the press is not consumed.
        return when (mode) {
            0 -> {
                fragment.clearNumberInput()
                true
            }
            else -> {
                val layoutInflater = fragment.layoutInflater
                val customView = layoutInflater.inflate(R.layout.screen_edit, null)
                val popupWindow = PopupWindow(customView, WRAP_CONTENT, WRAP_CONTENT, true)

                val editContact: Button? = customView.findViewById(R.id.editItem)
                val editNumber: Button? = customView.findViewById(R.id.editNumberItem)

                // The !! throws if the inflated layout has no view with that id.
                editContact!!.setOnClickListener(DialPhonePopupClickListener(fragment, popupWindow, 0))
                editNumber!!.setOnClickListener(DialPhonePopupClickListener(fragment, popupWindow, 1))

                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                // PopupWindow needs a background set for outside touches to dismiss it on older
                // Android releases.
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.isOutsideTouchable = true
                popupWindow.showAsDropDown(view)

                false
            }
        }
    }
}
