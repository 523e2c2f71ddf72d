/*
 * Inflates the chat protocol message row, casts its root to ConstraintLayout, then requires a
 * TextView under R.id.tvText before building the holder. The holder hands the root back as a plain
 * View and exposes the text view as a public field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class ChatProtocolMessageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ChatProtocolMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProtocolMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.chat_protocol_message_row, parent, false);
    // Casting first means a wrong root type fails with ClassCastException before the child lookup
    // runs.
    ConstraintLayout rootView_ = (ConstraintLayout) root;
    TextView textView = ViewBindings.findChildViewById(root, R.id.tvText);
    if (textView == null) {
      String missingId =
          root.getResources().getResourceName(R.id.tvText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChatProtocolMessageRowBinding(rootView_, textView);
  }
}
