/*
 * Inflates the popup_upload_thot_file layout and binds its LinearLayout root and two ImageButtons.
 * The second field is filled from R.id.imageButton4, not R.id.imageButton2, so the layout needs
 * the IDs imageButton1 and imageButton4. A missing view raises a NullPointerException naming its
 * resource, and the three-argument inflate adds the root to parent only after a successful bind.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class PopupUploadThotFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  private PopupUploadThotFileBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2) {
    this.rootLayout = rootLayout;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupUploadThotFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // leaves the add to the caller.
    View root = inflater.inflate(R.layout.popup_upload_thot_file, parent, false);
    int id;
    missingId: {
      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(root, id);
      if (imageButton1 == null) {
        break missingId;
      }
      // imageButton2 holds the view with ID imageButton4, so changing that ID in the layout
      // requires changing this line as well.
      id = R.id.imageButton4;
      ImageButton imageButton2 = ViewBindings.findChildViewById(root, id);
      if (imageButton2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a LinearLayout.
      return new PopupUploadThotFileBinding((LinearLayout) root, imageButton1, imageButton2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupUploadThotFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    PopupUploadThotFileBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
