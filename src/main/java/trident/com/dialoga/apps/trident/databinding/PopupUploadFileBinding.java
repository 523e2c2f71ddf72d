/*
 * Inflates the popup_upload_file layout and binds its LinearLayout root plus four ImageButtons
 * found by ID. Lookups run in a fixed order, and the first ID not found ends construction with a
 * NullPointerException naming that resource. Only the two-argument inflate is offered, so callers
 * that want the root attached add getRoot to the parent themselves.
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

public final class PopupUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  private PopupUploadFileBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4) {
    this.rootLayout = rootLayout;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params for the root and the returned
    // tree is not yet in any container.
    View root = inflater.inflate(R.layout.popup_upload_file, parent, false);
    int id;
    missingId: {
      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(root, id);
      if (imageButton1 == null) {
        break missingId;
      }
      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(root, id);
      if (imageButton2 == null) {
        break missingId;
      }
      // From here the field and ID numbers differ: imageButton3 is filled from R.id.imageButton4
      // and imageButton4 from R.id.imageButton5, and R.id.imageButton3 is never looked up.
      id = R.id.imageButton4;
      ImageButton imageButton3 = ViewBindings.findChildViewById(root, id);
      if (imageButton3 == null) {
        break missingId;
      }
      id = R.id.imageButton5;
      ImageButton imageButton4 = ViewBindings.findChildViewById(root, id);
      if (imageButton4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopupUploadFileBinding((LinearLayout) root, imageButton1, imageButton2,
          imageButton3, imageButton4);
    }
    // id holds the ID whose lookup failed; for example, it is R.id.imageButton4 when only the
    // first two buttons exist.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
