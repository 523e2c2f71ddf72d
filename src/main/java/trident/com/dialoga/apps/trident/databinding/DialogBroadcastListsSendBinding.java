/*
 * Inflates the broadcast-list send dialog with a RelativeLayout root and checks seven child IDs in
 * order, storing six of them in the holder. A labeled block records the first missing ID on break,
 * and the code after it throws a NullPointerException naming that resource. The two-argument
 * inflate never attaches. The three-argument form calls it and then adds the root to the parent
 * when asked.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogBroadcastListsSendBinding implements ViewBinding {
  /**
   * RelativeLayout, matching the edit dialog's root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Typed as View, so any view class under R.id.overlayView passes the check.
   */
  @NonNull
  public final View overlayView;

  /**
   * Filled from R.id.editText_2.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Filled from R.id.thumbnail, the same ID the create and edit dialogs read.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.textView_3.
   */
  @NonNull
  public final TextView textView;

  private DialogBroadcastListsSendBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull View overlayView, @NonNull EditText editText, @NonNull ImageButton imageButton,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.overlayView = overlayView;
    this.editText = editText;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastListsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_broadcast_lists_send, parent, false);
    // Assigned on each break path before the throw reads it.
    int id;
    missingId: {
      Button button = ViewBindings.findChildViewById(root, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }
      View overlayView = ViewBindings.findChildViewById(root, R.id.overlayView);
      if (overlayView == null) {
        id = R.id.overlayView;
        break missingId;
      }
      // This binding reads R.id.editText_2, not the R.id.editText edit text that the create, edit and list
      // bindings check.
      EditText editText = ViewBindings.findChildViewById(root, R.id.editText_2);
      if (editText == null) {
        id = R.id.editText_2;
        break missingId;
      }
      ImageButton imageButton = ViewBindings.findChildViewById(root, R.id.imageButton);
      if (imageButton == null) {
        id = R.id.imageButton;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(root, R.id.thumbnail);
      if (imageView == null) {
        id = R.id.thumbnail;
        break missingId;
      }
      // The textView field comes from 2131362917. The R.id.textView2_2 view below is only checked.
      TextView textView = ViewBindings.findChildViewById(root, R.id.textView_3);
      if (textView == null) {
        id = R.id.textView_3;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(root, R.id.textView2_2);
      if (textView2 == null) {
        id = R.id.textView2_2;
        break missingId;
      }
      // All seven lookups succeeded; the cast of the root to RelativeLayout comes last.
      return new DialogBroadcastListsSendBinding((RelativeLayout) root, button, overlayView, editText,
          imageButton, imageView, textView);
    }
    // With button and imageButton both missing, only button is reported, since it is checked
    // first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBroadcastListsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Lookups and the missing-view exception finish before any attach, so a failed check never
    // leaves a partial layout in the parent.
    DialogBroadcastListsSendBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // With the flag set and a null parent this throws NullPointerException.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
