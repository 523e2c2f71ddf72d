/*
 * Wraps an item view for a RecyclerView, adding no fields or binding logic.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ZenleLinViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(
    /* itemView = */
    itemView
) {
}
