/*
 * Binds the unsent local file row layout to typed views: three text views, a status image and the
 * root ConstraintLayout, which is also exposed as containerLayout. inflate inflates the layout
 * detached and checks seven child IDs in order. It throws a NullPointerException naming the first
 * one missing. getRoot and getRootLayout both return the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemUnsentLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView statusImage;

  /**
   * Fed only by inflate with views already checked for null. Two of the checked views, extraLayout
   * and fileIcon, are not passed in.
   */
  private FragmentMainMessagingRowItemUnsentLocalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull TextView timeText, @NonNull TextView messageText,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.containerLayout = containerLayout;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemUnsentLocalFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflated with the parent's layout params but left detached. The caller is responsible for
    // adding getRoot() to a parent.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_unsent_local_file, parent, false);
    int id;
    // A failed lookup breaks out here with id naming that view, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.firstTextView;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // extraLayout, and fileIcon below, must exist for inflation to succeed, although neither is
      // stored.
      id = R.id.extraLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.secondText_2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The view with ID sizeText becomes messageText, and the view with ID avatar below becomes
      // statusImage.
      id = R.id.sizeText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It is reached only after
      // the first five lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.avatar;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The root view also serves as the container layout.
      return new FragmentMainMessagingRowItemUnsentLocalFileBinding(root,
          errorText, timeText, messageText, root, statusImage);
    }
    // Example: without the avatar view, id equals R.id.avatar here and the message ends in
    // ":id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
