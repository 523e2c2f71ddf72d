/*
 * Inflates the recycler_view_create_list_row layout and binds its ConstraintLayout root, the
 * ImageView with ID avatar_2 and the TextView with ID phoneText. The two-argument inflate checks
 * avatar_2 before phoneText and throws on the first absent one, naming its resource. The
 * three-argument inflate reuses that result and attaches the root only if asked.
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

public final class RecyclerViewCreateListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  private RecyclerViewCreateListRowBinding(@NonNull ConstraintLayout rootLayout,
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
  public static RecyclerViewCreateListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_create_list_row, parent, false);
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports avatar_2.
      id = R.id.avatar_2;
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
      return new RecyclerViewCreateListRowBinding((ConstraintLayout) root, imageView1, textView1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewCreateListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    RecyclerViewCreateListRowBinding binding = inflate(inflater, parent);
    // Attaching only after a full bind keeps a layout with missing views out of parent; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
