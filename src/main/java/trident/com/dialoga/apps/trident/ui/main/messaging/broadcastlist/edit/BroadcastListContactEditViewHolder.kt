/*
 * Holds one row view for the broadcast-list edit RecyclerView, with no added state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BroadcastListContactEditViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
