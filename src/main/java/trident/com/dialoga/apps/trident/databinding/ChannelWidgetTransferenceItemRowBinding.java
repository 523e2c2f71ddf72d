/*
 * Inflates the channel transference row and checks that R.id.secondTextView resolves to a TextView
 * before wrapping it with the ConstraintLayout root. A missing view ends inflation with a
 * NullPointerException that names the ID. The row is never attached to the parent here.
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

/**
 * Binding for one row layout, reading the same text ID R.id.secondTextView as the broadcast-list row but
 * from its own layout.
 */
public final class ChannelWidgetTransferenceItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ChannelWidgetTransferenceItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload with an attach flag and no bind method; the parent only supplies layout
   * params.
   */
  @NonNull
  public static ChannelWidgetTransferenceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false returns the inflated row itself rather than the parent, which the cast
    // below relies on.
    View root = inflater.inflate(R.layout.channel_widget_transference_item_row, parent, false);
    TextView textView = ViewBindings.findChildViewById(root, R.id.secondTextView);
    if (textView == null) {
      String missingId =
          root.getResources().getResourceName(R.id.secondTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChannelWidgetTransferenceItemRowBinding((ConstraintLayout) root, textView);
  }
}
