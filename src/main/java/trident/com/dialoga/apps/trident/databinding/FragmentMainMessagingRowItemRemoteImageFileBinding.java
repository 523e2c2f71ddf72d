/*
 * Binds the remote image-file message row layout to typed view references. The two-argument
 * inflate inflates the layout detached from the parent, looks up each required child by ID in a
 * fixed order, and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find. The three-argument overload calls it and can then attach the root to the
 * parent. Because one view fills two slots, containerLayout and getRoot() return the identical
 * object.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteImageFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout immessageForwardedContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView originText;

  @NonNull
  public final LinearProgressIndicator progresBarFileImg;

  /**
   * Called only from inflate after every lookup has returned non-null. Parameter names differ from
   * the field names: contentLayout is stored in immessageForwardedContainer and timestampText in
   * originText.
   */
  private FragmentMainMessagingRowItemRemoteImageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView thumbnailImage, @NonNull TextView subtitleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView statusText,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView timestampText,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.immessageForwardedContainer = contentLayout;
    this.statusText = statusText;
    this.containerLayout = containerLayout;
    this.originText = timestampText;
    this.progresBarFileImg = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemRemoteImageFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater resolve layout params against the
    // parent while leaving the view detached. Attaching is left to the caller or to the
    // three-argument overload.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_image_file, parent, false);
    // Holds the ID of the most recent lookup, so when a break leaves the block it identifies the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the return and falls through to
    // the throw below.
    missingId: {
      // The view with ID optionsButton is the one the binding exposes as actionButton.
      id = R.id.optionsButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Presence check only: a layout without innerLayout fails inflation here, although this view
      // is not passed to the constructor.
      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.immessageForwardedContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.immessageFrom;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. This line is
      // reached only after the seven lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.progresBarFileImg;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root view also serves as the container layout.
      return new FragmentMainMessagingRowItemRemoteImageFileBinding(root,
          actionButton, titleText, thumbnailImage, subtitleText, contentLayout, statusText,
          root, timestampText, progressIndicator);
    }
    // getResourceName returns the full package:type/entry form. For example, if captionText is
    // absent, id still equals R.id.captionText and the message ends in ":id/captionText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMainMessagingRowItemRemoteImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent. The binding is built detached first,
    // so a missing view throws before the parent is modified.
    FragmentMainMessagingRowItemRemoteImageFileBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
