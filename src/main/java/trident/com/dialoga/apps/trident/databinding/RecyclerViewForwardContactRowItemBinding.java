/*
 * Inflates the forward-contact row layout and hands back its root, avatar image and title text as
 * final fields. The static inflate method is the single entry point. It inflates without
 * attaching, looks up each child in turn, and either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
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
public final class RecyclerViewForwardContactRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  private RecyclerViewForwardContactRowItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatar, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewForwardContactRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_forward_contact_row_item, parent, false);
    int id;
    missingId: {
      id = R.id.avatar_2;
      ImageView avatar = ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      // The title field is filled from the view whose id is phoneText, so the layout must give its
      // title view that id or inflation fails.
      id = R.id.phoneText;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the child
      // lookups above do not check the root's type.
      return new RecyclerViewForwardContactRowItemBinding((ConstraintLayout) root, avatar, title);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
