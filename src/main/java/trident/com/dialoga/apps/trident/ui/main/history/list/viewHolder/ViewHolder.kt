package trident.com.dialoga.apps.trident.ui.main.history.list.viewHolder

import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is protected, so this class cannot be created from outside.
 */
class ViewHolder protected constructor() :
    RecyclerView.ViewHolder(null)
