/*
 * Holds typed references to the views of the fragment_main_thot_messaging layout, so code can use
 * them without looking each one up again. The static inflate creates the layout without attaching
 * it and finds each required child by id. It passes the found views to the private constructor,
 * which only stores them, and getRoot hands back the inflated root. If a required id is absent,
 * inflate stops at that id and throws an exception naming it, so it never returns a partly filled
 * binding. A few ids are only checked for presence and get no field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;

import io.dialoga.touchImageView.TouchImageView;

import trident.com.dialoga.apps.trident.R;

/**
 * All fields are declared non-null and set once in the constructor. Because the constructor is
 * private, instances come only from inflate.
 */
public final class FragmentMainThotMessagingBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in inflate. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view with id thot_progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final ComposeView composeTop;

  /**
   * Filled from the view with id thot_name_text.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ComposeView composeOverlay;

  /**
   * Filled from the view with id overlay_composable, which inflate passes in this parameter
   * position.
   */
  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final LottieAnimationView typingAnimation;

  /**
   * Only assigns and does no checks, so each field is non-null only because inflate tested every
   * view before calling this.
   */
  private FragmentMainThotMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LottieAnimationView loadingAnimation,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageButton closeButton, @NonNull EditText messageInput,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout listContainer,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialRippleLayout rippleLayout, @NonNull RecyclerView messageList,
      @NonNull ImageButton attachButton, @NonNull ComposeView composeTop, @NonNull TextView nameText,
      @NonNull ComposeView composeBottom, @NonNull ImageView profileImage,
      @NonNull ComposeView composeOverlay, @NonNull ComposeView composeHeader,
      @NonNull ComposeView composeFooter, @NonNull LottieAnimationView typingAnimation) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingAnimation = loadingAnimation;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.messageInput = messageInput;
    this.inputContainer = inputContainer;
    this.listContainer = listContainer;
    this.statusText = statusText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rippleLayout = rippleLayout;
    this.messageList = messageList;
    this.attachButton = attachButton;
    this.composeTop = composeTop;
    this.nameText = nameText;
    this.composeBottom = composeBottom;
    this.profileImage = profileImage;
    this.composeOverlay = composeOverlay;
    this.composeHeader = composeHeader;
    this.composeFooter = composeFooter;
    this.typingAnimation = typingAnimation;
  }

  /**
   * Overrides the ViewBinding root with the narrower ConstraintLayout type, so callers need no
   * cast, and returns the same object for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a binding from a fresh inflation and never adds the root to parent, which leaves
   * attachment to the caller. It throws NullPointerException when a required view is missing and
   * ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMainThotMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new view detached. With a non-null parent the inflater still derives
    // layout params for the root from it; with null, the root's layout attributes are not turned
    // into params.
    View rootView = inflater.inflate(R.layout.fragment_main_thot_messaging, parent, false);
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block straight past the return to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported: with both
      // back_image and title_text missing, the message names back_image.
      id = R.id.back_image;
      // findChildViewById searches beneath rootView and returns null when nothing has the id. Its
      // result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException instead of reaching the missing-view path.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // header_layout is checked only for presence: it must exist for inflate to succeed, but the
      // binding keeps no field for it. The same holds for controls_layout, controls_barrier,
      // input_file, thot_image and progressLayout.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.controls_barrier;
      Barrier controlsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlsBarrier == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_file;
      LinearLayout inputFile = ViewBindings.findChildViewById(rootView, id);
      if (inputFile == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The view under this id must be a TouchImageView or a subclass, or the assignment throws
      // ClassCastException, even though the view is not stored afterwards.
      id = R.id.thot_image;
      TouchImageView thotImage = ViewBindings.findChildViewById(rootView, id);
      if (thotImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.thot_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      MaterialRippleLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.attach_button;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.compose_top;
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }

      id = R.id.thot_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.compose_bottom;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.compose_overlay;
      ComposeView composeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (composeOverlay == null) {
        break missingId;
      }

      id = R.id.overlay_composable;
      ComposeView overlayComposable = ViewBindings.findChildViewById(rootView, id);
      if (overlayComposable == null) {
        break missingId;
      }

      id = R.id.compose_footer;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = R.id.typing_animation;
      LottieAnimationView typingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (typingAnimation == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, and the root cast happens here after all
      // children were found. Arguments go by position: overlayComposable fills the composeHeader
      // parameter, and the presence-only views are left out.
      return new FragmentMainThotMessagingBinding((ConstraintLayout) rootView, backImage,
          avatarImage, titleText, subtitleText, loadingAnimation, primaryButton, secondaryButton,
          closeButton, messageInput, inputContainer, listContainer, statusText, timeText,
          footerLayout, contentLayout, progressBar, rippleLayout, messageList, attachButton,
          composeTop, nameText, composeBottom, profileImage, composeOverlay, overlayComposable,
          composeFooter, typingAnimation);
    }
    // getResourceName turns the failed id into its full package:type/name form, for example ending
    // in id/back_image when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of a binding. No state is kept,
    // so a later inflate repeats every lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
