/*
 * Inflates the broadcast-list list dialog and checks seven child IDs, keeping three of them next
 * to the ConstraintLayout root. A labeled block collects the first missing ID, and the code after
 * it throws a NullPointerException with that ID's resource name. Several checked views, including
 * the edit text and the text view, are never stored. The layout is returned detached, and no
 * attaching overload exists.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogBroadcastListsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under R.id.overlayView passes.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.recyclerView2_2; the view under R.id.recyclerView2 is only checked, the
   * reverse of the edit dialog.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogBroadcastListsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastListsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_broadcast_lists_list, parent, false);
    int id;
    missingId: {
      View overlayView = ViewBindings.findChildViewById(root, R.id.overlayView);
      if (overlayView == null) {
        id = R.id.overlayView;
        break missingId;
      }
      // Required but not kept; the holder has no edit text field.
      EditText editText = ViewBindings.findChildViewById(root, R.id.editText);
      if (editText == null) {
        id = R.id.editText;
        break missingId;
      }
      // This reads R.id.imageView_3, not the R.id.thumbnail image ID that the create, edit and send bindings
      // use.
      ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView_3);
      if (imageView == null) {
        id = R.id.imageView_3;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, R.id.linearLayout_3);
      if (linearLayout == null) {
        id = R.id.linearLayout_3;
        break missingId;
      }
      // Checked only; it does not become the recyclerView field.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, R.id.recyclerView2);
      if (recyclerView2 == null) {
        id = R.id.recyclerView2;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView2_2);
      if (recyclerView == null) {
        id = R.id.recyclerView2_2;
        break missingId;
      }
      // Required but not stored, so the holder exposes no text view.
      TextView textView = ViewBindings.findChildViewById(root, R.id.textView2_2);
      if (textView == null) {
        id = R.id.textView2_2;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every check has passed.
      return new DialogBroadcastListsListBinding((ConstraintLayout) root, overlayView, imageView,
          recyclerView);
    }
    // If editText and textView2_2 are both missing, the check order reports editText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
