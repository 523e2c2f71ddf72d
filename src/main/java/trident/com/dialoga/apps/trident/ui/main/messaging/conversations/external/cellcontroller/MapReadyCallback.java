/*
 * Receives the map-ready notification for a map message cell and hands the GoogleMap, together
 * with the stored adapter and binding, to the matching cell controller, so one callback class
 * serves both local and remote map cells.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemLocalBinding;
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemRemoteBinding;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    /**
     * Held as a plain adapter and cast in onMapReady to the controller type that kind implies, so
     * kind and adapter type must agree or a ClassCastException follows.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Must be the local item binding for kind 0 and the remote item binding for any other kind,
     * for the same cast reason.
     */
    public final ViewBinding binding;

    public MapReadyCallback(RecyclerView.Adapter adapter, ViewBinding viewBinding, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.binding = viewBinding;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Kind 0 calls showLocation on the local controller; any other value calls updateMap on
        // the remote controller.
        switch (this.kind) {
            case 0:
                ExternalLocalMapCellController.showLocation((ExternalLocalMapCellController) this.adapter, (FragmentExternalMessagingMapItemLocalBinding) this.binding, googleMap);
                return;
            default:
                ExternalRemoteMapCellController.updateMap((ExternalRemoteMapCellController) this.adapter, (FragmentExternalMessagingMapItemRemoteBinding) this.binding, googleMap);
                return;
        }
    }
}
