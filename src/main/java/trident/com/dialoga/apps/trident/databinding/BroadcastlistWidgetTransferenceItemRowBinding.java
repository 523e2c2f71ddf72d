/*
 * Inflates the broadcast-list transference row and builds its holder only if the row contains a
 * TextView under R.id.secondTextView. Inflation always passes attachToRoot false and no overload
 * attaches, so the caller must place the row in the parent.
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

public final class BroadcastlistWidgetTransferenceItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.secondTextView; the field name does not match the ID.
   */
  @NonNull
  public final TextView textView;

  private BroadcastlistWidgetTransferenceItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastlistWidgetTransferenceItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.broadcastlist_widget_transference_item_row, parent, false);
    TextView textView = ViewBindings.findChildViewById(root, R.id.secondTextView);
    if (textView == null) {
      String missingId =
          root.getResources().getResourceName(R.id.secondTextView);
      // The message carries the full resource name of the ID, of the form
      // package:id/secondTextView.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the child check.
    return new BroadcastlistWidgetTransferenceItemRowBinding((ConstraintLayout) root, textView);
  }
}
