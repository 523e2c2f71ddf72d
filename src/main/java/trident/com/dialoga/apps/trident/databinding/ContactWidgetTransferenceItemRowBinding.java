/*
 * Inflates the contact transference row and verifies three children in order before building the
 * holder, which keeps only the image and the text view. The lookups run inside a labeled block:
 * each failure records its ID and breaks out. The shared code after the block then turns that ID
 * into a NullPointerException. The row is never attached to the parent.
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

import com.airbnb.lottie.LottieAnimationView;
import trident.com.dialoga.apps.trident.R;

public final class ContactWidgetTransferenceItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.imageView_2.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ContactWidgetTransferenceItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactWidgetTransferenceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.contact_widget_transference_item_row, parent, false);
    int id;
    missingId: {
      // The animation view is required but not stored in the holder.
      LottieAnimationView lottie = ViewBindings.findChildViewById(root, R.id.lottie);
      // Checks stop at the first miss, so if lottie and secondTextView are both absent the message
      // names only lottie.
      if (lottie == null) {
        id = R.id.lottie;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView_2);
      if (imageView == null) {
        id = R.id.imageView_2;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(root, R.id.secondTextView);
      if (textView == null) {
        id = R.id.secondTextView;
        break missingId;
      }
      return new ContactWidgetTransferenceItemRowBinding((ConstraintLayout) root, imageView,
          textView);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
