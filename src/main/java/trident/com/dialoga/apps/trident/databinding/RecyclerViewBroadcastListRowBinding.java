/*
 * Inflates the recycler_view_broadcast_list_row layout and binds its ConstraintLayout root, one
 * ImageView and one TextView. The views are looked up under IDs with numeric suffixes,
 * imageView1_3 and textView1_2, while the fields keep the plain names. A missing ID ends inflate
 * with a NullPointerException naming that resource. Only the two-argument inflate exists, so
 * attaching is left to the caller.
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

public final class RecyclerViewBroadcastListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  private RecyclerViewBroadcastListRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView1, @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewBroadcastListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned root has layout params derived from parent but no
    // parent yet.
    View root = inflater.inflate(R.layout.recycler_view_broadcast_list_row, parent, false);
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports imageView1_3.
      id = R.id.imageView1_3;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.textView1_2;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a ConstraintLayout.
      return new RecyclerViewBroadcastListRowBinding((ConstraintLayout) root, imageView1,
          textView1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
