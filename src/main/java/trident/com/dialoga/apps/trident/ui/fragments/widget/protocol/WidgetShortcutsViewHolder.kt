/*
 * Abstract holder over a plain row view, with no binding or bind method.
 */
package trident.com.dialoga.apps.trident.ui.fragments.widget.protocol

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class WidgetShortcutsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
