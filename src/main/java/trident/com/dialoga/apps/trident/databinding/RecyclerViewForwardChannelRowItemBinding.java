/*
 * Inflates the forward-channel row layout and wraps its ConstraintLayout root and one text view in
 * a holder whose fields never change. The constructor is private, so inflate is the only way to
 * get an instance. Inflate checks that both an image view and the text view are present, and
 * throws rather than return a partial binding.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout.
 */
public final class RecyclerViewForwardChannelRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  private RecyclerViewForwardChannelRowItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewForwardChannelRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding the row to it, which list adapters leave to the list.
    View root = inflater.inflate(R.layout.recycler_view_forward_channel_row_item, parent, false);
    int id;
    // The id variable always holds the id currently being checked, so a break leaves it pointing
    // at the first missing view. For example, if imageView1_4 is found but phoneText is not, id is
    // R.id.phoneText when control reaches the message below.
    missingId: {
      id = R.id.imageView1_4;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerViewForwardChannelRowItemBinding((ConstraintLayout) root, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
