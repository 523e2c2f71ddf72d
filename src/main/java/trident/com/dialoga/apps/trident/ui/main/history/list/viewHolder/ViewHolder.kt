/*
 * Wraps an item view as a RecyclerView holder with no added state or binding.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView)
