/*
 * Wraps the inflated messaging-channel layout and exposes its child views as typed final fields,
 * so callers reach them without repeated lookups. An instance can only be built through the static
 * inflate method. It inflates the layout without attaching it, looks up each required child by ID
 * in a fixed order, and passes the found views to the private constructor. If any looked-up view
 * is absent, no binding is produced and a NullPointerException naming the first missing ID is
 * thrown instead. The root is kept privately and can be read both as a ConstraintLayout and as a
 * plain View.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import io.dialoga.touchImageView.TouchImageView;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingChannelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; every public view field is a descendant found under it, and both
   * getters return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button attachButton;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Looked up under the secondaryImage ID as a TouchImageView but stored with the ImageView field
   * type, so callers who need TouchImageView methods must cast it back.
   */
  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View menuAnchor;

  /**
   * Only inflate calls this, and only after every lookup has succeeded, so no argument is null.
   * Several neighbouring parameters share a type, for example the three Buttons and the three row
   * LinearLayouts, so a swapped argument would still compile and silently bind the wrong view.
   */
  private FragmentMainMessagingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull Button sendButton, @NonNull Button attachButton, @NonNull Button recordButton,
      @NonNull ImageButton backButton, @NonNull EditText messageInput,
      @NonNull LinearLayout inputLayout, @NonNull ImageView secondaryImage,
      @NonNull TextView timeText, @NonNull LinearLayout firstRowLayout,
      @NonNull LinearLayout secondRowLayout, @NonNull LinearLayout thirdRowLayout,
      @NonNull ProgressBar loadingProgress, @NonNull MaterialRippleLayout rippleLayout,
      @NonNull RecyclerView messagesList, @NonNull TextView counterText,
      @NonNull ComposeView composeView, @NonNull TextView statusText, @NonNull TextView nameText,
      @NonNull TextView infoText, @NonNull TextView countText, @NonNull TextView footerText,
      @NonNull View divider, @NonNull ImageView avatarImage, @NonNull View menuAnchor) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.recordButton = recordButton;
    this.backButton = backButton;
    this.messageInput = messageInput;
    this.inputLayout = inputLayout;
    this.secondaryImage = secondaryImage;
    this.timeText = timeText;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.loadingProgress = loadingProgress;
    this.rippleLayout = rippleLayout;
    this.messagesList = messagesList;
    this.counterText = counterText;
    this.composeView = composeView;
    this.statusText = statusText;
    this.nameText = nameText;
    this.infoText = infoText;
    this.countText = countText;
    this.footerText = footerText;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.menuAnchor = menuAnchor;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type for callers that need layout-specific
   * methods; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract with the same root object, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Makes 32 ID lookups and stores 27 of them in fields; the other five are presence checks only,
   * and any missing view aborts the whole inflation. parent may be null; when given, it only
   * supplies layout parameters, because the view is not attached, so the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static FragmentMainMessagingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because attachToParent is false, inflate returns the layout's own top element rather than
    // parent, and that element is what the constructor call later casts to ConstraintLayout.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_channel, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the ID that failed. For
    // example, if sendButton is absent, the first four lookups succeed, id equals R.id.sendButton
    // at the break, and the exception below names that ID.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // bottomNavigation is not passed to the constructor, yet inflation still fails if the layout
      // lacks it; bottomLayout, mainLayout, secondaryImageView and legacyMessagesToolbar below
      // behave the same way.
      id = R.id.bottomNavigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.attachButton;
      Button attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      Button recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared TouchImageView type fixes the cast. A view
      // of another class under this ID fails with a ClassCastException rather than returning null.
      id = R.id.secondaryImage;
      TouchImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.secondaryImageView;
      ImageView secondaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.firstRowLayout;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.thirdRowLayout;
      LinearLayout thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      MaterialRippleLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.legacyMessagesToolbar;
      LinearLayout legacyMessagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legacyMessagesToolbar == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.menuAnchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new FragmentMainMessagingChannelBinding((ConstraintLayout) rootView, imageView,
          titleText, subtitleText, sendButton, attachButton, recordButton, backButton, messageInput,
          inputLayout, secondaryImage, timeText, firstRowLayout, secondRowLayout, thirdRowLayout,
          loadingProgress, rippleLayout, messagesList, counterText, composeView, statusText,
          nameText, infoText, countText, footerText, divider, avatarImage, menuAnchor);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
