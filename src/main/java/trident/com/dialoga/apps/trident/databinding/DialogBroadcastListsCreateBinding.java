/*
 * Inflates the broadcast-list create dialog and checks seven child IDs in a fixed order, storing
 * five of them with the ConstraintLayout root. Each lookup sits in a labeled block, and the first
 * missing view sets id and breaks out. The code after the block then throws a NullPointerException
 * carrying that ID's resource name. The LinearLayout and the second text view are required but not
 * kept. Only the two-argument inflate exists, and it never attaches the layout.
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

public final class DialogBroadcastListsCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.overlayView satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final EditText editText;

  /**
   * Filled from R.id.thumbnail.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.recyclerView2.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.textView_2.
   */
  @NonNull
  public final TextView textView;

  private DialogBroadcastListsCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastListsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_broadcast_lists_create, parent, false);
    // Set on every break path before the block exits, so it is assigned whenever the throw below
    // runs.
    int id;
    missingId: {
      View overlayView = ViewBindings.findChildViewById(root, R.id.overlayView);
      if (overlayView == null) {
        id = R.id.overlayView;
        break missingId;
      }
      EditText editText = ViewBindings.findChildViewById(root, R.id.editText);
      if (editText == null) {
        id = R.id.editText;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(root, R.id.thumbnail);
      if (imageView == null) {
        id = R.id.thumbnail;
        break missingId;
      }
      // Must exist for the binding to succeed, yet no field keeps it.
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, R.id.linearLayout_3);
      if (linearLayout == null) {
        id = R.id.linearLayout_3;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView2);
      if (recyclerView == null) {
        id = R.id.recyclerView2;
        break missingId;
      }
      // The textView field comes from 2131362914. The R.id.textView2_2 view below is only checked.
      TextView textView = ViewBindings.findChildViewById(root, R.id.textView_2);
      if (textView == null) {
        id = R.id.textView_2;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(root, R.id.textView2_2);
      if (textView2 == null) {
        id = R.id.textView2_2;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all seven checks pass.
      return new DialogBroadcastListsCreateBinding((ConstraintLayout) root, overlayView, editText,
          imageView, recyclerView, textView);
    }
    // With overlayView and editText both missing, checks end at overlayView and only that name is
    // reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
