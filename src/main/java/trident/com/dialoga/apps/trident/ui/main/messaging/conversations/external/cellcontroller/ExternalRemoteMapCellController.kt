/*
 * Shows one incoming location message as a one-row adapter holding a MapView. Binding runs the
 * map's create and resume steps and stores a recycle callback on the holder. It then requests the
 * map asynchronously, and once the map arrives, updateMap puts a single marker at the message's
 * coordinates and centres the camera there, while the time goes into the text view below.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemRemoteBinding
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalRemoteMapCellController(private val externalConversationMessage: ExternalConversationMessage): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_REMOTE_MAP.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mapHolder = holder as ExternalRemoteMapCellControllerViewHolder
        val mapBinding = mapHolder.binding
        // onCreate must come before onResume and getMapAsync; it runs on every bind, so a reused
        // holder's map, destroyed by the recycle callback, is created again here.
        mapBinding.mapView.onCreate(null)
        val mapView = mapBinding.mapView
        mapView.onResume()
        // The list pauses and destroys this map when it recycles the row.
        mapHolder.recycleCallback = {
            mapView.onPause()
            mapView.onDestroy()
            mapHolder.recycleCallback = null
        }
        // The callback can run after this method returns; it reads the coordinates from this
        // adapter, not from the holder.
        mapView.getMapAsync { updateMap(this, mapBinding, it) }
        val format = SimpleDateFormat("HH:mm")
        mapBinding.textView.text = format.format(this.externalConversationMessage.date)
    }

    companion object {
        private fun updateMap(adapterInstance: ExternalRemoteMapCellController, binding: FragmentExternalMessagingMapItemRemoteBinding, googleMap: GoogleMap) {
            // A reused map can still carry an earlier row's marker, so it is cleared before the
            // new marker is added.
            googleMap.clear()
            val objectLocation = LatLng(adapterInstance.externalConversationMessage.latitude, adapterInstance.externalConversationMessage.longitude)
            val marker = MarkerOptions()
            marker.position(objectLocation)
            googleMap.addMarker(marker)
            val asd = CameraUpdateFactory.newLatLng(objectLocation)
            googleMap.moveCamera(asd)
            binding.mapView.onResume()
        }
    }
}
