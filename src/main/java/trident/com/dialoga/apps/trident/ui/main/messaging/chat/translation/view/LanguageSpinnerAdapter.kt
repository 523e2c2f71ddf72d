/*
 * Spinner adapter that shows each LanguageSpinnerAdapterItem as a flag icon next to its name. It
 * uses one row layout for both the closed spinner and its drop-down list, reusing a recycled row
 * when Android passes one in.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList
import trident.com.dialoga.apps.trident.R

@StabilityInferred(parameters = 0)
class LanguageSpinnerAdapter(
    context: Context, languages: ArrayList<LanguageSpinnerAdapterItem>
) : ArrayAdapter<LanguageSpinnerAdapterItem>(context, R.layout.item_spinner_language, languages) {

    private val layoutResourceId = R.layout.item_spinner_language

    /**
     * Delegates to getView, so the open list's rows look the same as the selected row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Inflating with attachToRoot false returns the bare row for the AdapterView to attach
        // itself.
        val row = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(layoutResourceId, parent, false)
        }

        val item = getItem(position)

        // The !! throws only if the row layout lacks these ids.
        val languageFlag: ImageView = row.findViewById<ImageView>(R.id.languageFlag)!!
        val languageName: TextView = row.findViewById<TextView>(R.id.languageName)!!

        // When getItem returns null, the row keeps whatever icon and text it already had, which on
        // a recycled row is the earlier language.
        if (item != null) {
            languageFlag.setImageResource(item.resourceId)
            languageName.text = item.name
        }
        return row
    }
}
