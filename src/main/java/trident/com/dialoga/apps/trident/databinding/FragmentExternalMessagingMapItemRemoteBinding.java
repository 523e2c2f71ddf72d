/*
 * Inflates the remote map message item and holds its LinearLayout root, a TextView and a Google
 * Maps MapView. Three children are looked up in a fixed order, and the first one missing makes
 * inflate throw. The three-argument form calls the two-argument one and only then may add the root
 * to the parent.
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

public final class FragmentExternalMessagingMapItemRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MapView mapView;

  private FragmentExternalMessagingMapItemRemoteBinding(@NonNull LinearLayout rootLayout,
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
  public static FragmentExternalMessagingMapItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_map_item_remote, parent, false);
    // Because id is updated before every lookup, the final throw names the first child not found.
    // For example, cardView present but firstTextView missing gives a message naming
    // firstTextView.
    int id = R.id.cardView;
    // Must exist, but it is not kept in the binding.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.firstTextView;
        // The textView field is taken from the firstTextView id.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // This cast throws ClassCastException if the root is not a LinearLayout; it runs only
            // after two lookups succeed.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(view, id);
            if (mapView != null) {
                return new FragmentExternalMessagingMapItemRemoteBinding(rootLayout, textView,
                    mapView);
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingMapItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingMapItemRemoteBinding binding = inflate(inflater, parent);
    // With true, parent is used directly, so it must be non-null.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
