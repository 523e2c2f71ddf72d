/*
 * Inflates the recycler_view_forward_broadcast_row_item layout and binds its ConstraintLayout root
 * and the TextView with ID phoneText. The lookup of imageView1_4 runs first and must succeed, so a
 * layout missing either view throws a NullPointerException naming the first absent ID. There is no
 * getRootLayout here, so the root is reachable only through getRoot, typed as View.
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

public final class RecyclerViewForwardBroadcastRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView1;

  private RecyclerViewForwardBroadcastRowItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
  }

  @NonNull
  public static RecyclerViewForwardBroadcastRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so attaching the returned root is left to the caller.
    View root = inflater.inflate(R.layout.recycler_view_forward_broadcast_row_item, parent, false);
    int id;
    missingId: {
      // The image view is required in the layout but not kept in the binding.
      id = R.id.imageView1_4;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.phoneText;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RecyclerViewForwardBroadcastRowItemBinding((ConstraintLayout) root, textView1);
    }
    // For example, if imageView1_4 is present and phoneText is absent, this looks up the resource
    // name of R.id.phoneText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
