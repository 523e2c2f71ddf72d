/*
 * Binds the layout of a remote message row that quotes another message, exposing its header, quote
 * and time text views, a divider and the root LinearLayout. The single inflate method inflates the
 * layout detached and resolves each required child by ID in order. It throws a
 * NullPointerException naming the first ID it cannot find. The root is passed for both rootView
 * and bodyLayout, so getRoot() and bodyLayout are the same view.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteResponseToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerView;

  /**
   * Receives only views that inflate has already confirmed are non-null. The quoteLayout found
   * during inflation is not among them.
   */
  private FragmentMainMessagingRowItemRemoteResponseToBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull LinearLayout bodyLayout,
      @NonNull TextView messageText, @NonNull TextView footerText, @NonNull TextView timeText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.bodyLayout = bodyLayout;
    this.messageText = messageText;
    this.footerText = footerText;
    this.timeText = timeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemRemoteResponseToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_response_to, parent, false);
    int id;
    // A break here skips the return and leads to the throw, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.firstTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. It is reached only
      // when firstTextView was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.senderText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.quoteLayout;
      // Must be present for inflation to succeed, though it is not handed to the constructor.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.quoteTimeText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fourthText_2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root view also serves as the body layout.
      return new FragmentMainMessagingRowItemRemoteResponseToBinding(root,
          headerText, root, messageText, footerText, timeText, dividerView);
    }
    // Example: if quoteTimeText is missing, id equals R.id.quoteTimeText here, and the exception
    // message ends with its ":id/quoteTimeText" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
