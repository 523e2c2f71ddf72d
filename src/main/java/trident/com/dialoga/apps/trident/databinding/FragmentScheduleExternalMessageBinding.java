/*
 * Inflates a ScrollView-rooted layout containing a message input, a recipient input and an
 * attachment icon, and returns them together as one binding. inflate also requires the constraint
 * Barrier textTypeIconBarrier to exist but keeps no reference to it. Any absent child ends
 * inflation with an exception that names it.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentScheduleExternalMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final EditText recipientInput;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * textMessageText fills messageInput, textRecipientMO fills recipientInput, and textTypeIcon
   * fills attachmentIcon.
   */
  private FragmentScheduleExternalMessageBinding(@NonNull ScrollView rootView,
      @NonNull EditText textMessageText, @NonNull EditText textRecipientMO,
      @NonNull ImageView textTypeIcon) {
    this.rootView = rootView;
    this.messageInput = textMessageText;
    this.recipientInput = textRecipientMO;
    this.attachmentIcon = textTypeIcon;
  }

  /**
   * Same object as getRoot, but typed as ScrollView so callers need no cast.
   */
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
   * The tree is inflated against parent without being attached; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentScheduleExternalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_schedule_external_message, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.messageInput;
      EditText textMessageText = ViewBindings.findChildViewById(rootView, id);
      if (textMessageText == null) {
        break missingId;
      }

      // FragmentScheduleMessageBinding uses this same id for dateInput. Ids are app-wide, so
      // both layouts share it.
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

      // The barrier must be present for inflation to succeed, but it is dropped once found.
      id = R.id.textTypeIconBarrier;
      Barrier textTypeIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textTypeIconBarrier == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentScheduleExternalMessageBinding((ScrollView) rootView, textMessageText,
          textRecipientMO, textTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
