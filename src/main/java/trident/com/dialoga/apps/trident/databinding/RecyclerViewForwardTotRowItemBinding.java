/*
 * Inflates the forward-tot row layout and binds only its ConstraintLayout root and one text view.
 * It still requires an image view with id avatar_2 to be present. The private constructor makes
 * inflate the single factory, and inflate throws instead of returning a binding with missing
 * views.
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
public final class RecyclerViewForwardTotRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  private RecyclerViewForwardTotRowItemBinding(@NonNull ConstraintLayout rootLayout,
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
  public static RecyclerViewForwardTotRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params; the row is not attached, and a null parent is
    // accepted.
    View root = inflater.inflate(R.layout.recycler_view_forward_tot_row_item, parent, false);
    int id;
    missingId: {
      // Checks run in order, so a layout missing both avatar_2 and phoneText reports avatar_2, the
      // first one tried.
      id = R.id.avatar_2;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after both lookups have passed.
      return new RecyclerViewForwardTotRowItemBinding((ConstraintLayout) root, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
