/*
 * Inflates the broadcast-list edit dialog with a RelativeLayout root and checks eight child IDs in
 * order, keeping five of them. Lookups run in a labeled block whose breaks record the first
 * missing ID, and a single NullPointerException follows the block. The two-argument inflate does
 * all the checking and never attaches. The three-argument form reuses it and then adds the root to
 * the parent when asked.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogBroadcastListsEditBinding implements ViewBinding {
  /**
   * RelativeLayout here, unlike the ConstraintLayout roots of the create and list dialogs, so the
   * cast in inflate differs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final EditText editText;

  /**
   * Filled from R.id.thumbnail.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.textView_4.
   */
  @NonNull
  public final TextView textView;

  /**
   * The parameter order differs from the field order, with the root fourth; the call in inflate
   * passes its arguments in this same order, so the two have to change together.
   */
  private DialogBroadcastListsEditBinding(@NonNull View overlayView, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull RelativeLayout rootView2,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView2;
    this.overlayView = overlayView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastListsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_broadcast_lists_edit, parent, false);
    // Assigned on each break path before the throw reads it.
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
      // Required but not stored.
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
      // This view is required but not stored. The recyclerView field keeps R.id.recyclerView2 from the
      // lookup above.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, R.id.recyclerView2_2);
      if (recyclerView2 == null) {
        id = R.id.recyclerView2_2;
        break missingId;
      }
      // The textView field comes from 2131362918. The R.id.textView2_2 view below is only checked.
      TextView textView = ViewBindings.findChildViewById(root, R.id.textView_4);
      if (textView == null) {
        id = R.id.textView_4;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(root, R.id.textView2_2);
      if (textView2 == null) {
        id = R.id.textView2_2;
        break missingId;
      }
      // Arguments follow the constructor's order, with the root, cast to RelativeLayout, in fourth
      // place.
      return new DialogBroadcastListsEditBinding(overlayView, editText, imageView,
          (RelativeLayout) root, textView, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    // Names only the first missing ID in check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBroadcastListsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // All lookups and the missing-view exception happen in the two-argument form before any
    // attach.
    DialogBroadcastListsEditBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // The root goes in as the holder's root view; with the flag set and a null parent this
      // throws NullPointerException.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
