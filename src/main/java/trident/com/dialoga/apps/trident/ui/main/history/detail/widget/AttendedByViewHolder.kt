/*
 * Holds one inflated attended-by row binding, whose root is the item view, and exposes it so the
 * adapter can set the row text.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewWidgetAttendedByRowBinding

class AttendedByViewHolder(
    val binding : RecyclerViewWidgetAttendedByRowBinding
) : RecyclerView.ViewHolder(binding.root)
