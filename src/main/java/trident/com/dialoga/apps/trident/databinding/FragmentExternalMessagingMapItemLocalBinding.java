/*
 * Inflates the local map message item and holds its LinearLayout root, a TextView and a Google
 * Maps MapView. The two-argument inflate requires a card view, the text view and the map view in
 * that order, and throws on the first one absent. The three-argument form builds the binding that
 * way before any optional attach.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import trident.com.dialoga.apps.trident.R;

public final class FragmentExternalMessagingMapItemLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MapView mapView;

  private FragmentExternalMessagingMapItemLocalBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textView, @NonNull MapView mapView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.mapView = mapView;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentExternalMessagingMapItemLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_map_item_local, parent, false);
    // id is reassigned before each lookup, so the error below names whichever child was missing
    // first. For example, a layout with no mapView gives a message naming mapView.
    int id = R.id.cardView;
    // The card view is checked for presence only and is not stored.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.firstTextView;
        // Fills the textView field from the firstTextView id.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.mapView;
            // The binding only hands out the MapView; it forwards no lifecycle calls to it.
            MapView mapView = ViewBindings.findChildViewById(view, id);
            if (mapView != null) {
                return new FragmentExternalMessagingMapItemLocalBinding(rootLayout, textView,
                    mapView);
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingMapItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingMapItemLocalBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
