/*
 * Binds an audio-file message row. It exposes a seek bar, duration, size, time and title texts,
 * three play or pause buttons, save and share buttons, an image, and the root itself as
 * bubbleLayout. inflate looks up each required child in order, stops at the first missing ID and
 * throws a NullPointerException naming it, and otherwise passes the found views to the private
 * constructor. Several fields take differently named IDs, for example titleText from itemText and
 * avatarImage from itemImage.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalAudioFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  /**
   * bubbleLayout is the root itself rather than a child, so it, getRootLayout and getRoot all
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView sizeText;

  /**
   * playBtn and pauseBtn come from their own IDs, separate from playButton, and all three must
   * exist for inflation to succeed.
   */
  @NonNull
  public final Button playBtn;

  @NonNull
  public final Button pauseBtn;

  @NonNull
  public final LinearLayout immessageForwardedContainer;

  /**
   * Called only by inflate after every lookup succeeded. Because rootView and bubbleLayout receive
   * the same object, changing one field's source without the other would split them.
   */
  private FragmentMainMessagingRowItemLocalAudioFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar audioSeekBar, @NonNull TextView durationText, @NonNull Button playButton,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView timeText, @NonNull ConstraintLayout bubbleLayout,
      @NonNull ImageView avatarImage, @NonNull Button saveButton, @NonNull Button shareButton,
      @NonNull TextView sizeText, @NonNull Button playBtn, @NonNull Button pauseBtn,
      @NonNull LinearLayout immessageForwardedContainer) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.durationText = durationText;
    this.playButton = playButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.bubbleLayout = bubbleLayout;
    this.avatarImage = avatarImage;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.sizeText = sizeText;
    this.playBtn = playBtn;
    this.pauseBtn = pauseBtn;
    this.immessageForwardedContainer = immessageForwardedContainer;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemLocalAudioFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflated unattached; parent, if given, only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_local_audio_file, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last attempted ID, so a break leaves the failed one for the message below.
    missingId: {
      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.itemText;
      // The itemText ID fills titleText, and contentTimeText below fills timeText; field names
      // follow this class, not the layout.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists, but this cast throws if
      // the layout's top element is not a ConstraintLayout.
      ConstraintLayout bubbleLayout = (ConstraintLayout) rootView;

      id = R.id.itemImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      // audioLayout and messageLayout are checked for presence but not stored; a layout lacking
      // either still fails to inflate.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.playBtn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      Button pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.immessageForwardedContainer;
      LinearLayout immessageForwardedContainer = ViewBindings.findChildViewById(rootView, id);
      if (immessageForwardedContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentMainMessagingRowItemLocalAudioFileBinding((ConstraintLayout) rootView,
          audioSeekBar, durationText, playButton, titleText, contentLayout, timeText, bubbleLayout,
          avatarImage, saveButton, shareButton, sizeText, playBtn, pauseBtn,
          immessageForwardedContainer);
    }
    // getResourceName gives the full package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
