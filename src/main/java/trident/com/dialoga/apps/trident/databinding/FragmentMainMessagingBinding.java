/*
 * Inflates the fragment_main_messaging layout and binds its child views to public final fields of
 * one holder. The single inflate method checks each required child ID in a fixed sequence and
 * gives up at the first absent view. It then throws a NullPointerException with that view's
 * resource name; otherwise it passes all found views to the private constructor. Several views are
 * required but not stored, and most stored ones are renamed on assignment, so a field name seldom
 * matches its layout ID. getRoot returns the root ConstraintLayout that all lookups start from.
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
 * Fields are final and filled once by the constructor, which runs only after every lookup in
 * inflate has returned a view, so none of them is null.
 */
public final class FragmentMainMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ImageView with layout ID actionBarPenRight.
   */
  @NonNull
  public final ImageView ivUserStatus;

  /**
   * Holds the ImageView with layout ID actionBarStatus.
   */
  @NonNull
  public final ImageView actionBarStatusIcon;

  /**
   * Holds the TextView with layout ID actionBarStatusText.
   */
  @NonNull
  public final TextView tvUserStatus;

  /**
   * Holds the TextView with layout ID actionBarSubtitle.
   */
  @NonNull
  public final TextView tvContactName;

  /**
   * Holds the Lottie animation view with layout ID audioRecordingAnimation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the ImageButton with layout ID buttonAttachments.
   */
  @NonNull
  public final ImageButton ibUpload;

  /**
   * Holds the ComposeView with layout ID buttonAttachmentsCompose.
   */
  @NonNull
  public final ComposeView audioMessagesRecording;

  /**
   * Holds the Button with layout ID buttonConfirmUp.
   */
  @NonNull
  public final Button btnSend;

  /**
   * Holds the Button with layout ID buttonConfirmUpReportDialog.
   */
  @NonNull
  public final Button btnScrollToBottom;

  /**
   * Holds the Button with layout ID buttonMicrophone.
   */
  @NonNull
  public final Button audioMessageRecorderButton;

  /**
   * Holds the ImageButton with layout ID buttonOption.
   */
  @NonNull
  public final ImageButton btnDismissSuggestion;

  /**
   * Holds the EditText with ID edittextMessage; here it is a plain EditText, unlike the
   * AutoCompleteTextView the other messaging layout uses under the same ID.
   */
  @NonNull
  public final EditText inputMessage;

  /**
   * Holds the LinearLayout with layout ID edittextMessageContainer.
   */
  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Holds the LinearLayout with layout ID edittextMessageContainerQuota.
   */
  @NonNull
  public final LinearLayout isTypingLayout;

  /**
   * A TextView despite its name; it holds the view with layout ID messagePlaceholderTextView.
   */
  @NonNull
  public final TextView rivUserStatus;

  /**
   * Holds the ImageView with layout ID messagePreviewImage.
   */
  @NonNull
  public final ImageView ivReplyThumbnail;

  /**
   * Holds the TextView with layout ID messageQuotaTextView.
   */
  @NonNull
  public final TextView tvSpellCheckSuggestion;

  /**
   * Holds the LinearLayout with layout ID messageQuotaTextViewButtonView.
   */
  @NonNull
  public final LinearLayout memberActionsLayout;

  /**
   * Holds the LinearLayout with layout ID messageQuotaTextViewContainer.
   */
  @NonNull
  public final LinearLayout replyFileLayout;

  /**
   * Holds the LinearLayout with layout ID messageSendingView.
   */
  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Holds the ConstraintLayout with layout ID messageSendingViewTop.
   */
  @NonNull
  public final ConstraintLayout spellCheckSuggestionLayout;

  /**
   * One of the few fields whose name matches its layout ID, progressBarFinder.
   */
  @NonNull
  public final ProgressBar progressBarFinder;

  /**
   * A MaterialRippleLayout container, not a Button; it holds the view with layout ID recordButton.
   */
  @NonNull
  public final MaterialRippleLayout btnSearch;

  /**
   * Holds the RecyclerView with layout ID recyclerviewMessage.
   */
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Holds the ImageButton with layout ID seekCursor.
   */
  @NonNull
  public final ImageButton btnCloseReply;

  /**
   * Holds the TextView with layout ID textviewLastUse.
   */
  @NonNull
  public final TextView tvIsTyping;

  /**
   * Holds the ComposeView with layout ID uiActionBarRight.
   */
  @NonNull
  public final ComposeView topBarActionsComposeView;

  /**
   * Holds the ComposeView with layout ID uiMessageContainer.
   */
  @NonNull
  public final ComposeView textActionsComposeView;

  /**
   * Holds the ComposeView with layout ID uiToolbar.
   */
  @NonNull
  public final ComposeView translationComposeView;

  /**
   * Holds the TextView with ID uniqueCode; the next three fields hold uniqueCodeDate,
   * uniqueCodeStatus and uniqueCodeTitle in that order.
   */
  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvReplyFileName;

  @NonNull
  public final TextView tvReplyFileSize;

  @NonNull
  public final TextView tvReplySender;

  /**
   * Typed only as View, since the lookup for view3 asks for no narrower class.
   */
  @NonNull
  public final View replyColorBar;

  /**
   * Parameters follow the layout's ID names and lookup order; each is assigned to a differently
   * named field below, so keep the argument order in inflate aligned with this list.
   */
  private FragmentMainMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarPenRight, @NonNull ImageView actionBarStatus,
      @NonNull TextView actionBarStatusText, @NonNull TextView actionBarSubtitle,
      @NonNull LottieAnimationView audioRecordingAnimation,
      @NonNull ImageButton buttonAttachments,
      @NonNull ComposeView buttonAttachmentsCompose, @NonNull Button buttonConfirmUp,
      @NonNull Button buttonConfirmUpReportDialog, @NonNull Button buttonMicrophone,
      @NonNull ImageButton buttonOption, @NonNull EditText edittextMessage,
      @NonNull LinearLayout edittextMessageContainer,
      @NonNull LinearLayout edittextMessageContainerQuota,
      @NonNull TextView messagePlaceholderTextView, @NonNull ImageView messagePreviewImage,
      @NonNull TextView messageQuotaTextView, @NonNull LinearLayout messageQuotaTextViewButtonView,
      @NonNull LinearLayout messageQuotaTextViewContainer,
      @NonNull LinearLayout messageSendingView,
      @NonNull ConstraintLayout messageSendingViewTop, @NonNull ProgressBar progressBarFinder,
      @NonNull MaterialRippleLayout recordButton, @NonNull RecyclerView recyclerviewMessage,
      @NonNull ImageButton seekCursor, @NonNull TextView textviewLastUse,
      @NonNull ComposeView uiActionBarRight, @NonNull ComposeView uiMessageContainer,
      @NonNull ComposeView uiToolbar, @NonNull TextView uniqueCode,
      @NonNull TextView uniqueCodeDate, @NonNull TextView uniqueCodeStatus,
      @NonNull TextView uniqueCodeTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.ivUserStatus = actionBarPenRight;
    this.actionBarStatusIcon = actionBarStatus;
    this.tvUserStatus = actionBarStatusText;
    this.tvContactName = actionBarSubtitle;
    this.animationView = audioRecordingAnimation;
    this.ibUpload = buttonAttachments;
    this.audioMessagesRecording = buttonAttachmentsCompose;
    this.btnSend = buttonConfirmUp;
    this.btnScrollToBottom = buttonConfirmUpReportDialog;
    this.audioMessageRecorderButton = buttonMicrophone;
    this.btnDismissSuggestion = buttonOption;
    this.inputMessage = edittextMessage;
    this.inputContainer = edittextMessageContainer;
    this.isTypingLayout = edittextMessageContainerQuota;
    this.rivUserStatus = messagePlaceholderTextView;
    this.ivReplyThumbnail = messagePreviewImage;
    this.tvSpellCheckSuggestion = messageQuotaTextView;
    this.memberActionsLayout = messageQuotaTextViewButtonView;
    this.replyFileLayout = messageQuotaTextViewContainer;
    this.replyLayout = messageSendingView;
    this.spellCheckSuggestionLayout = messageSendingViewTop;
    this.progressBarFinder = progressBarFinder;
    this.btnSearch = recordButton;
    this.rvMessages = recyclerviewMessage;
    this.btnCloseReply = seekCursor;
    this.tvIsTyping = textviewLastUse;
    this.topBarActionsComposeView = uiActionBarRight;
    this.textActionsComposeView = uiMessageContainer;
    this.translationComposeView = uiToolbar;
    this.tvReplyText = uniqueCode;
    this.tvReplyFileName = uniqueCodeDate;
    this.tvReplyFileSize = uniqueCodeStatus;
    this.tvReplySender = uniqueCodeTitle;
    this.replyColorBar = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so nothing is added to parent and the returned view is the layout
    // root that the lookups below search under.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block bypasses the return and lands on the error path with id
    // holding the last ID tried. The order below is fixed, so if both progressBarFinder and view3
    // are absent, only progressBarFinder is reported. R.id constants are shared across the app's
    // layouts, but each lookup searches only this root's descendants.
    missingId: {
      id = R.id.actionBarPenRight;
      // The assignment fixes findChildViewById's generic type, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-view path.
      ImageView actionBarPenRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPenRight == null) {
        break missingId;
      }

      id = R.id.actionBarStatus;
      ImageView actionBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (actionBarStatus == null) {
        break missingId;
      }

      id = R.id.actionBarStatusText;
      TextView actionBarStatusText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarStatusText == null) {
        break missingId;
      }

      id = R.id.actionBarSubtitle;
      TextView actionBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSubtitle == null) {
        break missingId;
      }

      id = R.id.actionBarView;
      // Required but not stored: actionBarView, edittextInputContainer, edittextInputBarrier,
      // edittextMessageWrapper, imageviewPreviewZoom and messageQuotaLayout each abort inflation
      // when absent yet get no field.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.audioRecordingAnimation;
      LottieAnimationView audioRecordingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordingAnimation == null) {
        break missingId;
      }

      id = R.id.buttonAttachments;
      ImageButton buttonAttachments = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachments == null) {
        break missingId;
      }

      id = R.id.buttonAttachmentsCompose;
      ComposeView buttonAttachmentsCompose = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachmentsCompose == null) {
        break missingId;
      }

      id = R.id.buttonConfirmUp;
      Button buttonConfirmUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmUp == null) {
        break missingId;
      }

      id = R.id.buttonConfirmUpReportDialog;
      Button buttonConfirmUpReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmUpReportDialog == null) {
        break missingId;
      }

      id = R.id.buttonMicrophone;
      Button buttonMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (buttonMicrophone == null) {
        break missingId;
      }

      id = R.id.buttonOption;
      ImageButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.edittextInputContainer;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.edittextInputBarrier;
      // A ConstraintLayout Barrier is a helper placed in the view tree with its own ID, so it is
      // found like any other child.
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.edittextMessage;
      EditText edittextMessage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edittextMessageContainerQuota;
      LinearLayout edittextMessageContainerQuota = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessageContainerQuota == null) {
        break missingId;
      }

      id = R.id.messagePlaceholderTextView;
      TextView messagePlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.imageviewPreviewZoom;
      if ((TouchImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.messagePreviewImage;
      ImageView messagePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (messagePreviewImage == null) {
        break missingId;
      }

      id = R.id.messageQuotaTextView;
      TextView messageQuotaTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageQuotaTextView == null) {
        break missingId;
      }

      id = R.id.messageQuotaTextViewButtonView;
      LinearLayout messageQuotaTextViewButtonView = ViewBindings.findChildViewById(rootView, id);
      if (messageQuotaTextViewButtonView == null) {
        break missingId;
      }

      id = R.id.messageQuotaTextViewContainer;
      LinearLayout messageQuotaTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageQuotaTextViewContainer == null) {
        break missingId;
      }

      id = R.id.messageSendingView;
      LinearLayout messageSendingView = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingView == null) {
        break missingId;
      }

      id = R.id.messageSendingViewTop;
      ConstraintLayout messageSendingViewTop = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingViewTop == null) {
        break missingId;
      }

      id = R.id.progressBarFinder;
      ProgressBar progressBarFinder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFinder == null) {
        break missingId;
      }

      id = R.id.recordButton;
      MaterialRippleLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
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
      TextView textviewLastUse = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastUse == null) {
        break missingId;
      }

      id = R.id.uiActionBarRight;
      ComposeView uiActionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (uiActionBarRight == null) {
        break missingId;
      }

      id = R.id.messageQuotaLayout;
      // Checked out of alphabetical order, between uiActionBarRight and uiMessageContainer; moving
      // it changes which ID is reported when several are missing.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.uiMessageContainer;
      ComposeView uiMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiMessageContainer == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      ComposeView uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      id = R.id.uniqueCode;
      TextView uniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCode == null) {
        break missingId;
      }

      id = R.id.uniqueCodeDate;
      TextView uniqueCodeDate = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeDate == null) {
        break missingId;
      }

      id = R.id.uniqueCodeStatus;
      TextView uniqueCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeStatus == null) {
        break missingId;
      }

      id = R.id.uniqueCodeTitle;
      TextView uniqueCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails with
      // ClassCastException after all children were found.
      return new FragmentMainMessagingBinding((ConstraintLayout) rootView, actionBarPenRight,
          actionBarStatus, actionBarStatusText, actionBarSubtitle, audioRecordingAnimation,
          buttonAttachments, buttonAttachmentsCompose, buttonConfirmUp, buttonConfirmUpReportDialog,
          buttonMicrophone, buttonOption, edittextMessage, edittextMessageContainer,
          edittextMessageContainerQuota, messagePlaceholderTextView, messagePreviewImage,
          messageQuotaTextView, messageQuotaTextViewButtonView, messageQuotaTextViewContainer,
          messageSendingView, messageSendingViewTop, progressBarFinder, recordButton,
          recyclerviewMessage, seekCursor, textviewLastUse, uiActionBarRight, uiMessageContainer,
          uiToolbar, uniqueCode, uniqueCodeDate, uniqueCodeStatus, uniqueCodeTitle, view3);
    }
    // Reached only through a break; getResourceName converts the failing int ID into its
    // package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
