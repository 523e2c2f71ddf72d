/*
 * Inflates dialog_widget_history_row and wraps its ConstraintLayout root with two image views and
 * two text views. inflate looks up four required ids in order and passes all four, plus the root,
 * to the private constructor. The first absent id ends the labeled block and is named in a thrown
 * NullPointerException. The root is returned without being attached to parent.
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

public final class DialogWidgetHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The root comes last in this signature, after the four child views, so the call in inflate must
   * pass it in that final position.
   */
  private DialogWidgetHistoryRowBinding(@NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout parameters here; the root is not added to it.
    View root = inflater.inflate(R.layout.dialog_widget_history_row, parent, false);
    int id;
    missingId: {
      // firstImageView comes from imageView3 and secondImageView from image_view; the two text
      // views come from textView8 and textView9.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(root, id);
      if (textView9 == null) {
        break missingId;
      }

      return new DialogWidgetHistoryRowBinding(imageView3, imageView, textView8, textView9,
          (ConstraintLayout) root);
    }
    // Example: if image_view is absent, imageView3 passes and id is R.id.image_view when the block
    // is left, so the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
