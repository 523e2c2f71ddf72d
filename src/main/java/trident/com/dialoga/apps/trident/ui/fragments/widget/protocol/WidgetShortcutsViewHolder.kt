package trident.com.dialoga.apps.trident.ui.fragments.widget.protocol

import androidx.recyclerview.widget.RecyclerView

abstract class WidgetShortcutsViewHolder : RecyclerView.ViewHolder(null)
