/*
 * Inflates the scheduled-message row and exposes its icon, title, timestamp and status views, all
 * looked up and checked before the binding is built. The two-argument inflate does the lookups and
 * throws on the first missing id. The three-argument overload reuses it and then optionally
 * attaches the root to parent. getRootLayout and getRoot return the same ConstraintLayout, one
 * with its exact type and one as a plain View.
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
public final class RecyclerViewScheduledMessageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView status;

  /**
   * Parameter order differs from field order: icon, status, title, timestamp, then root. The two
   * ImageViews share a type, as do the two TextViews, so swapping them at a call site still
   * compiles but binds the wrong views.
   */
  private RecyclerViewScheduledMessageRowBinding(@NonNull ImageView icon,
      @NonNull ImageView status, @NonNull TextView title, @NonNull TextView timestamp,
      @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.timestamp = timestamp;
    this.status = status;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewScheduledMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_scheduled_message_row, parent, false);
    int id;
    // Lookups run in the order icon, title, timestamp, status, and id holds whichever one failed.
    // For example, a row lacking both title and status reports title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(root, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: status comes second, right
      // after icon.
      return new RecyclerViewScheduledMessageRowBinding(icon, status, title, timestamp,
          (ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerViewScheduledMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // parent is passed down so the row's layout params suit it, while attaching is done
    // separately. When attachToParent is true, parent must be non-null.
    RecyclerViewScheduledMessageRowBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
