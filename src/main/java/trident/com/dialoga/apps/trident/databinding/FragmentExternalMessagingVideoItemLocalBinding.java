/*
 * Inflates the local video message item and holds its LinearLayout root, an inner
 * ConstraintLayout, a TextView and an ImageView. The two-argument inflate requires four children
 * in order: cardView, constraintLayout_3, firstTextView and imageView_4. It throws on the first
 * one missing. The three-argument form calls it and only then may attach the root to the parent.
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

public final class FragmentExternalMessagingVideoItemLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  private FragmentExternalMessagingVideoItemLocalBinding(@NonNull LinearLayout rootLayout,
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
  public static FragmentExternalMessagingVideoItemLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_video_item_local, parent, false);
    // id is overwritten before each lookup, so the error names the first missing child. For
    // example, with the card and inner layout present but firstTextView absent, the message names
    // firstTextView and imageView_4 is never searched.
    int id = R.id.cardView;
    // Required to exist, but not kept in the binding.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.constraintLayout_3;
        // Stored in the constraintLayout field.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.firstTextView;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast runs only after three lookups succeed; a root that is not a
                // LinearLayout throws ClassCastException here.
                LinearLayout rootLayout = (LinearLayout) view;
                // Stored in the imageView field.
                id = R.id.imageView_4;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    return new FragmentExternalMessagingVideoItemLocalBinding(rootLayout,
                        constraintLayout, textView, imageView);
                }
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingVideoItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingVideoItemLocalBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
