/*
 * Inflates the remote contact item and holds its LinearLayout root and three TextViews. The
 * two-argument inflate requires four children in order, an inner ConstraintLayout plus the three
 * text views, and throws on the first one missing. The three-argument form calls it and only then
 * may attach the root to the parent.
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

public final class FragmentExternalMessagingContactItemRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  private FragmentExternalMessagingContactItemRemoteBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootLayout = rootLayout;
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
  public static FragmentExternalMessagingContactItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_contact_item_remote, parent, false);
    // id tracks the child being searched, so the throw below names the first missing one. For
    // example, with constraintLayout_2 and firstTextView present but secondTextView absent, the
    // message names secondTextView.
    int id = R.id.constraintLayout_2;
    // This ConstraintLayout must exist, but it is not stored in the binding.
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
    if (constraintLayout != null) {
        id = R.id.firstTextView;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView != null) {
            // Once the first two lookups succeed, a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
                id = R.id.thirdTextView;
                TextView thirdTextView = ViewBindings.findChildViewById(view, id);
                if (thirdTextView != null) {
                    return new FragmentExternalMessagingContactItemRemoteBinding(rootLayout,
                        firstTextView, secondTextView, thirdTextView);
                }
            }
        }
    }
    // The resource name of the failing id makes the NullPointerException message readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingContactItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingContactItemRemoteBinding binding = inflate(inflater, parent);
    // With true, addView is called on parent directly, so parent must be non-null.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
