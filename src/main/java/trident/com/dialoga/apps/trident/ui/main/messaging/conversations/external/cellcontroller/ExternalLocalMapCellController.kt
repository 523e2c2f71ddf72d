/*
 * Shows one local location message on an embedded MapView. Each bind starts the view's lifecycle,
 * registers a recycle callback that pauses and destroys the map, and asks for the GoogleMap
 * asynchronously. When the map is ready, showLocation clears it, drops a marker at the message's
 * latitude and longitude, and centres the camera there. The send time is set right away, without
 * waiting for the map.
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
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemLocalBinding
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalLocalMapCellController(private val message: ExternalConversationMessage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_LOCAL_MAP.viewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commonViewHolder = holder as ExternalLocalMapCellControllerViewHolder
        val binding = commonViewHolder.binding
        // MapView needs its lifecycle forwarded by hand. onCreate with null means there is no
        // saved state, and it has to run before onResume.
        binding.mapView.onCreate(null)

        binding.mapView.onResume()
        // The list pauses and destroys this map when it recycles the row.
        commonViewHolder.recycleCallback = {
            binding.mapView.onPause()
            binding.mapView.onDestroy()
            commonViewHolder.recycleCallback = null
        }

        // Set the map ready callback to receive the GoogleMap object
        binding.mapView.getMapAsync { showLocation(this, binding, it) }

        // Set the date
        val dateFormat = SimpleDateFormat("HH:mm")
        binding.textView.text = dateFormat.format(message.date)

    }

    /**
     * Receives the controller as messageHolder, so messageHolder.message is this controller's own
     * message. It runs when getMapAsync delivers the map.
     */
    private fun showLocation(messageHolder: ExternalLocalMapCellController, binding: FragmentExternalMessagingMapItemLocalBinding, googleMap: GoogleMap) {
        // Map is ready
        googleMap.clear()

        // Add a marker
        val position = LatLng(messageHolder.message.latitude, messageHolder.message.longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(position)

        googleMap.addMarker(markerOptions)

        // Move the camera to the position
        val cameraUpdate = CameraUpdateFactory.newLatLng(position)
        // newLatLng only recentres the camera and keeps the current zoom level.
        googleMap.moveCamera(cameraUpdate)

        // The map is resumed again once its content is set, in addition to the resume done during
        // bind.
        binding.mapView.onResume()
    }
}
