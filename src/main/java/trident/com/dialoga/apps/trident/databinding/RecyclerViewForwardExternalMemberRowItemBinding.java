/*
 * Inflates the row layout for an external member in a forward list and exposes its avatar and
 * title views next to the ConstraintLayout root. Construction goes only through inflate. Inflate
 * inflates the layout detached from parent, confirms each required child exists, and throws if any
 * is absent, so a returned binding always has non-null fields.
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
public final class RecyclerViewForwardExternalMemberRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  private RecyclerViewForwardExternalMemberRowItemBinding(@NonNull ConstraintLayout rootLayout,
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
  public static RecyclerViewForwardExternalMemberRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_forward_external_member_row_item, parent, false);
    int id;
    // Leaving this labeled block is the failure path, and id keeps the last id tried. If avatar_2
    // is absent, the phoneText lookup never runs and the exception names avatar_2.
    missingId: {
      id = R.id.avatar_2;
      ImageView avatar = ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      // The title comes from the view with id phoneText; renaming that id in the layout breaks
      // this lookup at runtime, not at compile time.
      id = R.id.phoneText;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new RecyclerViewForwardExternalMemberRowItemBinding((ConstraintLayout) root, avatar,
          title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
