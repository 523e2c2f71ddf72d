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

/**
 * Binding for one row layout. Three views are required, but only the image and text are kept.
 */
public final class ContactWidgetTransferenceItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // attachToRoot is false, so the caller must add the returned root to parent.
    View root = inflater.inflate(2131558456, parent, false);
    int id;
    // Each failed lookup stores its ID and breaks to the single throw below. Only the first
    // missing view, in this order, is reported.
    missingId: {
      // This view is required even though no field keeps it. If the layout lacks it, inflate
      // throws.
      LottieAnimationView lottie = ViewBindings.findChildViewById(root, 2131361897);
      if (lottie == null) {
        id = 2131361897;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(root, 2131362368);
      if (imageView == null) {
        id = 2131362368;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(root, 2131362882);
      if (textView == null) {
        id = 2131362882;
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ContactWidgetTransferenceItemRowBinding((ConstraintLayout) root, imageView,
          textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
