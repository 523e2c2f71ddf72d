/*
 * Inflates the recycler_view_contact_row_item layout and binds its ConstraintLayout root, two
 * ImageViews and one TextView. Lookups run in field order against imageView1_2, imageView2_2 and
 * phoneText, and the first absent ID aborts with a NullPointerException naming that resource. Only
 * the two-argument inflate exists, and it never attaches the root to parent.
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

public final class RecyclerViewContactRowItemBinding implements ViewBinding {
  /**
   * The same object is returned by getRootLayout and getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  private RecyclerViewContactRowItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewContactRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_contact_row_item, parent, false);
    int id;
    // Leaving this block by break skips construction; for example, if imageView1_2 resolves but
    // imageView2_2 does not, id is R.id.imageView2_2 when the error is built.
    missingId: {
      id = R.id.imageView1_2;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.imageView2_2;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }
      // The same text ID R.id.phoneText is used by the transference, create-list and forward-broadcast
      // rows.
      id = R.id.phoneText;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RecyclerViewContactRowItemBinding((ConstraintLayout) root, imageView1, imageView2,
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
