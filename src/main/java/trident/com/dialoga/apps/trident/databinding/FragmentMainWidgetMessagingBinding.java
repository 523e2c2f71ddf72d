/*
 * Inflates the messaging widget layout and returns one object that holds typed references to its
 * views, so callers reach each widget by field instead of searching the tree. The static inflate
 * method builds the view tree and finds every required child by id in a fixed order. Only when all
 * of them are present does it call the private constructor, which stores them in final fields. If
 * any child is absent, inflation ends with an exception, so no half-filled binding is ever
 * returned. Five of the children are looked up only to require their presence and get no field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.dialoga.touchImageView.TouchImageView;
import trident.com.dialoga.apps.trident.R;

/**
 * The fields are final and set once in the constructor, so each reference stays fixed for the life
 * of the binding; holding a binding keeps the whole inflated tree reachable.
 */
public final class FragmentMainWidgetMessagingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached through getRoot or getRootLayout,
   * which both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * This field is filled from the view with id lottie, so when editing the layout, look for that
   * id and not one named stateLoadingView.
   */
  @NonNull
  public final LottieAnimationView stateLoadingView;

  @NonNull
  public final ImageButton attachButton;

  /**
   * The first, second and third ComposeView fields each come from the layout id of the same name;
   * each one hosts Compose content inside this View-based layout.
   */
  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton composeButton;

  /**
   * This comes straight from id channelInput. Its surrounding channelInputContainer is only
   * required to exist and is not kept.
   */
  @NonNull
  public final AutoCompleteTextView channelInput;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout headerRight;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final Spinner textReplySpinner;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final ComposeView thirdComposeView;

  /**
   * This field is bound to the view with id selectionModeTextView; no id named infoTextView is
   * used.
   */
  @NonNull
  public final TextView infoTextView;

  /**
   * The constructor is private, so instances come only from inflate after every child has been
   * found. The arguments follow the field order, and each is stored as given, with no null check
   * of its own.
   */
  private FragmentMainWidgetMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull LottieAnimationView stateLoadingView,
      @NonNull ImageButton attachButton, @NonNull ComposeView firstComposeView,
      @NonNull Button minusButton, @NonNull Button refreshButton,
      @NonNull ImageButton closeButton, @NonNull ImageButton composeButton,
      @NonNull AutoCompleteTextView channelInput, @NonNull LinearLayout headerLeft,
      @NonNull ConstraintLayout headerBar, @NonNull TextView headerTitle,
      @NonNull LinearLayout headerRight, @NonNull Button sendButton,
      @NonNull RecyclerView recyclerMessages, @NonNull TextView stateTextView,
      @NonNull Spinner textReplySpinner, @NonNull ComposeView secondComposeView,
      @NonNull ComposeView thirdComposeView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.stateLoadingView = stateLoadingView;
    this.attachButton = attachButton;
    this.firstComposeView = firstComposeView;
    this.minusButton = minusButton;
    this.refreshButton = refreshButton;
    this.closeButton = closeButton;
    this.composeButton = composeButton;
    this.channelInput = channelInput;
    this.headerLeft = headerLeft;
    this.headerBar = headerBar;
    this.headerTitle = headerTitle;
    this.headerRight = headerRight;
    this.sendButton = sendButton;
    this.recyclerMessages = recyclerMessages;
    this.stateTextView = stateTextView;
    this.textReplySpinner = textReplySpinner;
    this.secondComposeView = secondComposeView;
    this.thirdComposeView = thirdComposeView;
    this.infoTextView = infoTextView;
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * The ViewBinding contract method; it returns the root typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout params from parent but
   * leaves the new tree detached, so the caller must add getRoot() to a container. A null parent
   * is accepted; the tree is then built without those params.
   */
  @NonNull
  public static FragmentMainWidgetMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_main_widget_messaging, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the failing id; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Only the presence of constraintLayout matters here: if it is absent, inflate throws, but
      // no field receives it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView stateLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingView == null) {
        break missingId;
      }

      id = R.id.attachButton;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.firstComposeView;
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.minusButton;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.composeButton;
      ImageButton composeButton = ViewBindings.findChildViewById(rootView, id);
      if (composeButton == null) {
        break missingId;
      }

      // channelInputContainer is checked for presence only; the binding exposes the inner
      // channelInput instead.
      id = R.id.channelInputContainer;
      LinearLayout channelInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelInputContainer == null) {
        break missingId;
      }

      id = R.id.channelInput;
      AutoCompleteTextView channelInput = ViewBindings.findChildViewById(rootView, id);
      if (channelInput == null) {
        break missingId;
      }

      id = R.id.headerLeft;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      // buttonRow must exist for inflation to succeed, but it is not passed to the constructor.
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // Because the local is typed TouchImageView, a view of another type under zoomableImageView
      // makes this assignment throw ClassCastException instead of yielding null. The view is
      // required but not stored.
      id = R.id.zoomableImageView;
      TouchImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      ConstraintLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // headerContainer is required to exist and is then dropped; only headerBar inside the header
      // is kept.
      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerRight;
      LinearLayout headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.textReplySpinner;
      Spinner textReplySpinner = ViewBindings.findChildViewById(rootView, id);
      if (textReplySpinner == null) {
        break missingId;
      }

      id = R.id.secondComposeView;
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.thirdComposeView;
      ComposeView thirdComposeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdComposeView == null) {
        break missingId;
      }

      id = R.id.selectionModeTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here. The five presence-only views are not passed on.
      return new FragmentMainWidgetMessagingBinding((ConstraintLayout) rootView, actionButton,
          stateLoadingView, attachButton, firstComposeView, minusButton, refreshButton,
          closeButton, composeButton, channelInput, headerLeft, headerBar, headerTitle,
          headerRight, sendButton, recyclerMessages, stateTextView, textReplySpinner,
          secondComposeView, thirdComposeView, infoTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so if sendButton is absent
    // the message ends in id/sendButton rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
