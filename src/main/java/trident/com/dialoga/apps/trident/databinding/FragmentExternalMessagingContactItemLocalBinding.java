/*
 * Inflates the local contact item and holds its LinearLayout root, an inner ConstraintLayout and
 * three TextViews. The two-argument inflate looks up four children in order: constraintLayout_2,
 * firstTextView, secondTextView and thirdTextView. It throws on the first one missing. The
 * three-argument form calls it and only then may add the root to the parent.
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

public final class FragmentExternalMessagingContactItemLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  private FragmentExternalMessagingContactItemLocalBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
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
  public static FragmentExternalMessagingContactItemLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_contact_item_local, parent, false);
    // id always holds the id being looked up, so the final throw names the first missing child.
    // For example, if secondTextView is absent, the message gives its resource name and
    // thirdTextView is never searched.
    int id = R.id.constraintLayout_2;
    // Stored in the constraintLayout field, although the layout id is constraintLayout_2.
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
    if (constraintLayout != null) {
        id = R.id.firstTextView;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView != null) {
            // The root cast runs only once the first two children are found. A root that is not a
            // LinearLayout throws ClassCastException here, not a missing-view error.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
                id = R.id.thirdTextView;
                TextView thirdTextView = ViewBindings.findChildViewById(view, id);
                if (thirdTextView != null) {
                    return new FragmentExternalMessagingContactItemLocalBinding(rootLayout,
                        constraintLayout, firstTextView, secondTextView, thirdTextView);
                }
            }
        }
    }
    // Reached only when some lookup returned null; a full chain of successful lookups returns
    // earlier.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingContactItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingContactItemLocalBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
