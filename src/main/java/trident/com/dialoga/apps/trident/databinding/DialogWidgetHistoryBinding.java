/*
 * Inflates dialog_widget_history and wraps its RelativeLayout root with an edit text, an image
 * view, a RecyclerView, a TextView and a plain view. inflate checks six required ids in order and
 * keeps five of them. On the first absent one it leaves the labeled block to throw a
 * NullPointerException naming it. The returned root is not added to parent, so the caller attaches
 * it if needed.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Binds R.layout.dialog_widget_history. tvEmptyExternalChats comes from textView6 and view from view2.
 */
public final class DialogWidgetHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvExternalChats;

  @NonNull
  public final TextView tvEmptyExternalChats;

  @NonNull
  public final View view;

  /**
   * Parameters run view, editText, imageView, root, text view, recycler view, unlike the field
   * order, so the call in inflate must match this signature rather than the field list.
   */
  private DialogWidgetHistoryBinding(@NonNull View view, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull RelativeLayout rootView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.rvExternalChats = recyclerView;
    this.tvEmptyExternalChats = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the root is returned detached; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_widget_history, parent, false);
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // rvExternalChats comes from id recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      // textView3 is required but not stored.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      return new DialogWidgetHistoryBinding(view, editText, imageView, (RelativeLayout) root,
          textView6, recyclerView);
    }
    // Example: a layout lacking textView6 fails after the first three lookups succeed, with id
    // left at R.id.textView6.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
