/*
 * Binds the remote video-file message row layout to typed views. It follows the same lookup
 * pattern as the image-file row and adds a play button and a required playLayout. inflate inflates
 * the layout detached and checks twelve child IDs in a fixed order. It either returns a binding
 * whose fields are all non-null or throws naming the first missing ID. Field names do not match
 * IDs one-to-one: the view with ID optionsButton is stored as downloadButton, and the view with ID
 * downloadButton as playButton. The root appears both as rootView and as containerLayout.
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

public final class FragmentMainMessagingRowItemRemoteVideoFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton downloadButton;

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
  public final ImageButton playButton;

  @NonNull
  public final LinearProgressIndicator progresBarFileImg;

  /**
   * Only inflate calls this, after all lookups have succeeded. contentLayout lands in
   * immessageForwardedContainer and timestampText in originText.
   */
  private FragmentMainMessagingRowItemRemoteVideoFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton downloadButton, @NonNull TextView titleText,
      @NonNull ImageView thumbnailImage, @NonNull TextView subtitleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView statusText,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView timestampText,
      @NonNull ImageButton playButton, @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.immessageForwardedContainer = contentLayout;
    this.statusText = statusText;
    this.containerLayout = containerLayout;
    this.originText = timestampText;
    this.playButton = playButton;
    this.progresBarFileImg = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemRemoteVideoFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflated against parent for layout params but not attached. No overload here attaches it, so
    // the caller must add getRoot() to a parent itself.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_video_file, parent, false);
    // Tracks the ID currently being looked up, so the throw after the block reports exactly the
    // view that was absent.
    int id;
    // Each null lookup breaks out of this labelled block, bypassing the return.
    missingId: {
      // Stored as downloadButton even though its ID is optionsButton.
      id = R.id.optionsButton;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout. That happens only once
      // the seven preceding lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // playLayout must exist for inflation to succeed, but it is not kept in the binding.
      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The view with ID downloadButton is bound as playButton. The field named downloadButton
      // holds a different button, the optionsButton view.
      id = R.id.downloadButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progresBarFileImg;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root view also serves as the container layout.
      return new FragmentMainMessagingRowItemRemoteVideoFileBinding(root,
          downloadButton, titleText, thumbnailImage, subtitleText, contentLayout, statusText,
          root, timestampText, playButton, progressIndicator);
    }
    // For example, a layout lacking playLayout leaves id equal to R.id.playLayout, and the message
    // ends in ":id/playLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
