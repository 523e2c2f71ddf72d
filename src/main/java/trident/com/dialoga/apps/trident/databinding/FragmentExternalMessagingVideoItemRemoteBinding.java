/*
 * Inflates the remote video message item and holds its LinearLayout root, an inner
 * ConstraintLayout, a TextView and an ImageView. Four children are looked up in a fixed order, and
 * inflate throws on the first one not found. The three-argument form calls the two-argument one
 * and only then may add the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentExternalMessagingVideoItemRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  private FragmentExternalMessagingVideoItemRemoteBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.imageView = imageView;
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
  public static FragmentExternalMessagingVideoItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_video_item_remote, parent, false);
    // id is reassigned before every lookup, so the final throw names the first missing child. For
    // example, a layout lacking constraintLayout_3 gives a message naming it, and the last two
    // children are never searched.
    int id = R.id.cardView;
    // The card view only has to be present; the binding does not keep it.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.constraintLayout_3;
        // Stored in the constraintLayout field.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.firstTextView;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // Reached after three successful lookups; a root of any type other than
                // LinearLayout throws ClassCastException here.
                LinearLayout rootLayout = (LinearLayout) view;
                // The view found here becomes the imageView field.
                id = R.id.imageView_4;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    return new FragmentExternalMessagingVideoItemRemoteBinding(rootLayout,
                        constraintLayout, textView, imageView);
                }
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingVideoItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingVideoItemRemoteBinding binding = inflate(inflater, parent);
    // With true, addView is called on parent directly, so parent must be non-null.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
