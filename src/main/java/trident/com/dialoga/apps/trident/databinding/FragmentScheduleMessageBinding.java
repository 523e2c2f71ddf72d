/*
 * Inflates the schedule-message form, rooted in a ScrollView. It returns as fields the form's
 * inputs and labels, the repeat spinner, several icons, a ConstraintLayout Group, a divider, and
 * the cancel and save buttons. inflate looks up every required child, including two Barriers that
 * get no field, and calls the private constructor only when all of them exist. The three-argument
 * inflate builds on the two-argument one and can also add the root to a parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentScheduleMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView attachIcon;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * in the layout, not just the group itself.
   */
  @NonNull
  public final Group optionsGroup;

  /**
   * Typed as plain View, so any kind of view under id divider is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText messageInput;

  /**
   * This field is passed in as textTimeLabel and read from id daysOfWeek.
   */
  @NonNull
  public final TextView daysOfWeek;

  @NonNull
  public final Spinner repeatSpinner;

  @NonNull
  public final ImageView repeatIcon;

  /**
   * This field is read from id cancelButton_2.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView dateIcon;

  /**
   * This field is read from id recipientInput; no id named dateInput is used.
   */
  @NonNull
  public final EditText dateInput;

  /**
   * This field is read from id attachmentIcon and passed in as textTypeIcon.
   */
  @NonNull
  public final ImageView attachedFile;

  @NonNull
  public final Button saveButton;

  /**
   * Parameter names differ from the fields they fill; for example, icAppendAttach becomes
   * attachIcon, textRecipientMO becomes dateInput, and btnSend becomes saveButton.
   */
  private FragmentScheduleMessageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView icAppendAttach, @NonNull Group optionsGroup, @NonNull View divider,
      @NonNull TextView textDateLabel, @NonNull EditText textMessageText,
      @NonNull TextView textTimeLabel, @NonNull Spinner textRepeatSpinner,
      @NonNull ImageView icRepeat, @NonNull Button btnCancel, @NonNull ImageView icDate,
      @NonNull EditText textRecipientMO, @NonNull ImageView textTypeIcon,
      @NonNull Button btnSend) {
    this.rootView = rootView;
    this.attachIcon = icAppendAttach;
    this.optionsGroup = optionsGroup;
    this.divider = divider;
    this.dateLabel = textDateLabel;
    this.messageInput = textMessageText;
    this.daysOfWeek = textTimeLabel;
    this.repeatSpinner = textRepeatSpinner;
    this.repeatIcon = icRepeat;
    this.cancelButton = btnCancel;
    this.dateIcon = icDate;
    this.dateInput = textRecipientMO;
    this.attachedFile = textTypeIcon;
    this.saveButton = btnSend;
  }

  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated detached from parent; the cast at the return requires a ScrollView root.
   */
  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_schedule_message, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.attachIcon;
      ImageView icAppendAttach = ViewBindings.findChildViewById(rootView, id);
      if (icAppendAttach == null) {
        break missingId;
      }

      // attachBarrier must exist but is not kept.
      id = R.id.attachBarrier;
      Barrier attachBarrier = ViewBindings.findChildViewById(rootView, id);
      if (attachBarrier == null) {
        break missingId;
      }

      id = R.id.optionsGroup;
      Group optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView textDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDateLabel == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText textMessageText = ViewBindings.findChildViewById(rootView, id);
      if (textMessageText == null) {
        break missingId;
      }

      id = R.id.daysOfWeek;
      TextView textTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLabel == null) {
        break missingId;
      }

      id = R.id.repeatSpinner;
      Spinner textRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.repeatIcon;
      ImageView icRepeat = ViewBindings.findChildViewById(rootView, id);
      if (icRepeat == null) {
        break missingId;
      }

      id = R.id.cancelButton_2;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView icDate = ViewBindings.findChildViewById(rootView, id);
      if (icDate == null) {
        break missingId;
      }

      id = R.id.recipientInput;
      EditText textRecipientMO = ViewBindings.findChildViewById(rootView, id);
      if (textRecipientMO == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView textTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTypeIcon == null) {
        break missingId;
      }

      id = R.id.textTypeIconBarrier;
      Barrier textTypeIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textTypeIconBarrier == null) {
        break missingId;
      }

      // This second barrier is required like textTypeIconBarrier above, and neither one is stored
      // in a field.
      id = R.id.barrierTypeIcon;
      Barrier barrierTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierTypeIcon == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Fourteen constructor arguments follow the field order; all must be non-null by this point
      // because every earlier lookup passed.
      return new FragmentScheduleMessageBinding((ScrollView) rootView, icAppendAttach,
          optionsGroup, divider, textDateLabel, textMessageText, textTimeLabel, textRepeatSpinner,
          icRepeat, btnCancel, icDate, textRecipientMO, textTypeIcon, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload inflates detached first and then adds the root to parent only when
   * attachToParent is true. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentScheduleMessageBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
