/*
 * Inflates the remote row item and holds its LinearLayout root, an inner ConstraintLayout and two
 * TextViews. The two-argument inflate requires five children in a fixed order and throws on the
 * first one missing. Of the five views it finds, it keeps three. The three-argument form calls it
 * and only then may attach the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentExternalMessagingRowItemRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private FragmentExternalMessagingRowItemRemoteBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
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
  public static FragmentExternalMessagingRowItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_row_item_remote, parent, false);
    // id holds the id being searched, so the throw names the first missing child. For example, a
    // layout with every id except tvText gives a message naming tvText.
    int id = R.id.constraintLayout_2;
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
    if (constraintLayout != null) {
        id = R.id.firstTextView;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView != null) {
            // The root cast runs once the first two lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.secondTextView;
            // The secondTextView and thirdTextView ids must both exist, but the views found under
            // them are not stored.
            TextView nameTextView = ViewBindings.findChildViewById(view, id);
            if (nameTextView != null) {
                id = R.id.thirdTextView;
                TextView detailTextView = ViewBindings.findChildViewById(view, id);
                if (detailTextView != null) {
                    id = R.id.tvText;
                    // The secondTextView field is filled from the tvText id, not from the
                    // secondTextView id.
                    TextView secondTextView = ViewBindings.findChildViewById(view, id);
                    if (secondTextView != null) {
                        return new FragmentExternalMessagingRowItemRemoteBinding(rootLayout,
                            constraintLayout, firstTextView, secondTextView);
                    }
                }
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingRowItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingRowItemRemoteBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
