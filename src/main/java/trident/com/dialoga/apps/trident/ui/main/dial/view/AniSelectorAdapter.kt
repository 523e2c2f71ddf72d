/*
 * Backs a dropdown of ANI strings, each shown after formatting through PhoneUtils. The collapsed
 * view always shows the item at selectedIndex, while the open list shows the item at each
 * position. getView keeps the text view it inflates so that selectItem can rewrite that text at
 * once, before it notifies the adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import dagger.hilt.android.internal.managers.ViewComponentManager

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class AniSelectorAdapter(
    private val context: ViewComponentManager.FragmentContextWrapper,
    private val phoneUtils: PhoneUtils,
    private val anisList: List<String>,
    private var selectedIndex: Int
) : ArrayAdapter<String>(context, R.layout.dial_ani_selector_item, anisList) {

    private var selectedView: TextView? = null

    /**
     * Returns null when the list is empty or the index is past its end, e.g. size 2 and index 2
     * gives null.
     */
    private fun itemAt(index: Int): String? =
        anisList.takeIf { it.isNotEmpty() && it.size > index }?.get(index)

    fun selectItem(index: Int) {
        // An index with no item is ignored, so selectedIndex keeps its earlier value.
        val item = itemAt(index) ?: return
        selectedIndex = index
        selectedView?.text = phoneUtils.formatPhoneNumber(item)
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(R.layout.dial_ani_selector_item_dropdown, null)
        val textView = view.findViewById<TextView>(R.id.ani_text)
        itemAt(position)?.let { anis ->
            textView?.text = phoneUtils.formatPhoneNumber(anis)
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(R.layout.dial_ani_selector_item, null)
        selectedView = view.findViewById(R.id.ani_text)
        // Position is not used here, so the collapsed view always reflects the current selection.
        itemAt(selectedIndex)?.let { anis ->
            selectedView?.text = phoneUtils.formatPhoneNumber(anis)
        }
        return view
    }


}
