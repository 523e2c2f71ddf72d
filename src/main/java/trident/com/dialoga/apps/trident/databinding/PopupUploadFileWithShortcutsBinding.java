/*
 * Inflates the popup_upload_file_with_shortcuts layout and binds its LinearLayout root plus five
 * ImageButtons, each field filled from the ID with the same number. The two-argument inflate
 * checks imageButton1 through imageButton5 in order and throws on the first absent one, so a
 * returned binding never holds a null button. The three-argument inflate delegates to it and adds
 * the root to parent only after all lookups pass.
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

public final class PopupUploadFileWithShortcutsBinding implements ViewBinding {
  /**
   * Returned by both getRootLayout and getRoot.
   */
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

  @NonNull
  public final ImageButton imageButton5;

  private PopupUploadFileWithShortcutsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4,
      @NonNull ImageButton imageButton5) {
    this.rootLayout = rootLayout;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupUploadFileWithShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params for the root here, and attaching is left to the
    // three-argument overload.
    View root = inflater.inflate(R.layout.popup_upload_file_with_shortcuts, parent, false);
    int id;
    // Any break skips the return below and falls through to the error path, with id still set to
    // the lookup that failed.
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
      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(root, id);
      if (imageButton3 == null) {
        break missingId;
      }
      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(root, id);
      if (imageButton4 == null) {
        break missingId;
      }
      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(root, id);
      if (imageButton5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a LinearLayout.
      return new PopupUploadFileWithShortcutsBinding((LinearLayout) root, imageButton1, imageButton2,
          imageButton3, imageButton4, imageButton5);
    }
    // For example, a layout lacking only imageButton5 passes four checks and reports the resource
    // name of R.id.imageButton5.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupUploadFileWithShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    PopupUploadFileWithShortcutsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
