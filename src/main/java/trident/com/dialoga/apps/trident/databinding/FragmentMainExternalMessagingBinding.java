/*
 * Inflates the fragment_main_external_messaging layout and gathers references to its child views
 * into one immutable holder. The two-argument inflate looks up each required child by ID in a
 * fixed order. It stops at the first one that is absent and throws a NullPointerException naming
 * that ID's resource. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in a public final field under a name that often differs from its layout ID. The
 * three-argument inflate delegates to it and may then add the root to the parent, and getRoot
 * hands back the root ConstraintLayout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

import io.dialoga.touchImageView.TouchImageView;

import trident.com.dialoga.apps.trident.R;

/**
 * Every field is final and assigned once in the constructor, and the constructor is reached only
 * after all lookups return non-null, so no field is null on an instance.
 */
public final class FragmentMainExternalMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionBarPanelLeft;

  /**
   * Holds the Button with layout ID buttonConfirmUpReportDialog, passed in as
   * buttonActionBarPanelRight; search by ID, not by this name, when editing the layout.
   */
  @NonNull
  public final Button statusText;

  @NonNull
  public final Button buttonMicrophone;

  /**
   * Holds the ImageButton with layout ID buttonOption.
   */
  @NonNull
  public final ImageButton buttonMicrophonePull;

  @NonNull
  public final AutoCompleteTextView messageInput;

  /**
   * Holds the LinearLayout with ID edittextMessageContainer; the view with ID
   * edittextInputContainer is only checked for presence and is not kept.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView imageviewOption;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  /**
   * Holds the TextView with layout ID messageQuotaTextView.
   */
  @NonNull
  public final TextView messagePlaceholderTextView;

  /**
   * Holds the LinearLayout with layout ID messageSendingView.
   */
  @NonNull
  public final LinearLayout panelActionContainerValor;

  @NonNull
  public final Button panelActionFileRetry;

  /**
   * Holds the RecyclerView with layout ID recyclerviewMessage.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageButton seekCursor;

  /**
   * Holds the TextView with layout ID textviewLastUse.
   */
  @NonNull
  public final TextView textviewGroupDate;

  /**
   * Holds the ComposeView with ID uiActionBarRight; the next two fields hold uiMessageContainer
   * and uiToolbar respectively, so each field name is shifted from its ID.
   */
  @NonNull
  public final ComposeView uiActionBarPanelLeft;

  @NonNull
  public final ComposeView uiActionBarPanelRight;

  @NonNull
  public final ComposeView uiMessageContainer;

  @NonNull
  public final TextView unreadMessagesTextView;

  @NonNull
  public final TextView unreadMessagesTextView0;

  /**
   * Private so instances come only from inflate after every view has been found; parameters keep
   * mostly layout-derived names and are renamed on assignment below.
   */
  private FragmentMainExternalMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionBarPanelLeft, @NonNull Button buttonActionBarPanelRight,
      @NonNull Button buttonMicrophone, @NonNull ImageButton buttonMicrophonePull,
      @NonNull AutoCompleteTextView edittextMessage,
      @NonNull LinearLayout edittextMessageContainer, @NonNull ImageView imageviewOption,
      @NonNull ConstraintLayout layoutConstraint, @NonNull TextView messagePlaceholderTextView,
      @NonNull LinearLayout panelActionContainerValor, @NonNull Button panelActionFileRetry,
      @NonNull RecyclerView recyclerviewMessage, @NonNull ImageButton seekCursor,
      @NonNull TextView textviewGroupDate, @NonNull ComposeView uiActionBarPanelLeft,
      @NonNull ComposeView uiActionBarPanelRight, @NonNull ComposeView uiMessageContainer,
      @NonNull TextView unreadMessagesTextView, @NonNull TextView unreadMessagesTextView0) {
    this.rootView = rootView;
    this.buttonActionBarPanelLeft = buttonActionBarPanelLeft;
    this.statusText = buttonActionBarPanelRight;
    this.buttonMicrophone = buttonMicrophone;
    this.buttonMicrophonePull = buttonMicrophonePull;
    this.messageInput = edittextMessage;
    this.inputContainer = edittextMessageContainer;
    this.imageviewOption = imageviewOption;
    this.layoutConstraint = layoutConstraint;
    this.messagePlaceholderTextView = messagePlaceholderTextView;
    this.panelActionContainerValor = panelActionContainerValor;
    this.panelActionFileRetry = panelActionFileRetry;
    this.messageList = recyclerviewMessage;
    this.seekCursor = seekCursor;
    this.textviewGroupDate = textviewGroupDate;
    this.uiActionBarPanelLeft = uiActionBarPanelLeft;
    this.uiActionBarPanelRight = uiActionBarPanelRight;
    this.uiMessageContainer = uiMessageContainer;
    this.unreadMessagesTextView = unreadMessagesTextView;
    this.unreadMessagesTextView0 = unreadMessagesTextView0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The message input, for callers that fill its canned-message drop-down.
   */
  @NonNull
  public AutoCompleteTextView getEditMessage() {
    return messageInput;
  }

  @NonNull
  public static FragmentMainExternalMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the returned view is the layout's own root, not parent; a non-null
    // parent only supplies layout params for that root.
    View rootView = inflater.inflate(R.layout.fragment_main_external_messaging, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed. For example, if buttonMicrophone is absent, the first three
    // lookups succeed, id becomes R.id.buttonMicrophone, the break fires, and the exception names
    // that resource.
    missingId: {
      id = R.id.buttonActionBarPanelLeft;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // return type is narrowed by the assignment, so a view of the wrong class throws
      // ClassCastException here rather than the missing-view error.
      Button buttonActionBarPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionBarPanelLeft == null) {
        break missingId;
      }

      // This view is looked up only to require it; it is not stored, yet its absence still aborts
      // inflation like any other.
      id = R.id.actionBarView;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.buttonConfirmUpReportDialog;
      Button buttonActionBarPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionBarPanelRight == null) {
        break missingId;
      }

      id = R.id.buttonMicrophone;
      Button buttonMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (buttonMicrophone == null) {
        break missingId;
      }

      id = R.id.buttonOption;
      ImageButton buttonMicrophonePull = ViewBindings.findChildViewById(rootView, id);
      if (buttonMicrophonePull == null) {
        break missingId;
      }

      id = R.id.edittextInputContainer;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.edittextMessage;
      AutoCompleteTextView edittextMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessage == null) {
        break missingId;
      }

      id = R.id.edittextMessageContainer;
      LinearLayout edittextMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessageContainer == null) {
        break missingId;
      }

      id = R.id.edittextMessageWrapper;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.imageviewOption;
      ImageView imageviewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOption == null) {
        break missingId;
      }

      // Required even though no field keeps it; the cast fixes the expected type to the
      // TouchImageView from the io.dialoga library.
      id = R.id.imageviewPreviewZoom;
      if ((TouchImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layoutConstraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.messageQuotaTextView;
      TextView messagePlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.messageSendingView;
      LinearLayout panelActionContainerValor = ViewBindings.findChildViewById(rootView, id);
      if (panelActionContainerValor == null) {
        break missingId;
      }

      id = R.id.progressBarFinder;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.panelActionFileRetry;
      Button panelActionFileRetry = ViewBindings.findChildViewById(rootView, id);
      if (panelActionFileRetry == null) {
        break missingId;
      }

      id = R.id.recyclerviewMessage;
      RecyclerView recyclerviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessage == null) {
        break missingId;
      }

      id = R.id.seekCursor;
      ImageButton seekCursor = ViewBindings.findChildViewById(rootView, id);
      if (seekCursor == null) {
        break missingId;
      }

      id = R.id.textviewLastUse;
      TextView textviewGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewGroupDate == null) {
        break missingId;
      }

      id = R.id.uiActionBarRight;
      ComposeView uiActionBarPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (uiActionBarPanelLeft == null) {
        break missingId;
      }

      id = R.id.uiMessageContainer;
      ComposeView uiActionBarPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (uiActionBarPanelRight == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      ComposeView uiMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiMessageContainer == null) {
        break missingId;
      }

      id = R.id.unreadMessagesTextView;
      TextView unreadMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTextView == null) {
        break missingId;
      }

      id = R.id.unreadMessagesTextView0;
      TextView unreadMessagesTextView0 = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTextView0 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another class throws
      // ClassCastException here after all children were found.
      return new FragmentMainExternalMessagingBinding((ConstraintLayout) rootView,
          buttonActionBarPanelLeft, buttonActionBarPanelRight, buttonMicrophone,
          buttonMicrophonePull, edittextMessage, edittextMessageContainer, imageviewOption,
          layoutConstraint, messagePlaceholderTextView, panelActionContainerValor,
          panelActionFileRetry, recyclerviewMessage, seekCursor, textviewGroupDate,
          uiActionBarPanelLeft, uiActionBarPanelRight, uiMessageContainer, unreadMessagesTextView,
          unreadMessagesTextView0);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same lookups as the two-argument form; the root is attached afterwards instead of through the
   * inflater.
   */
  @NonNull
  public static FragmentMainExternalMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentMainExternalMessagingBinding binding = inflate(inflater, parent);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
