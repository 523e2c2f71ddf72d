/*
 * Inflates the popup_widget_command layout without a parent and binds its LinearLayout root plus
 * eight ImageViews. IDs are looked up in field order, and the first missing one aborts with a
 * NullPointerException naming that resource. Two fields take their view from IDs with a different
 * name, so the layout must keep those IDs on image views. No overload takes a parent, so callers
 * attach getRoot themselves.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class PopupWidgetCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  private PopupWidgetCommandBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8) {
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupWidgetCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so layout_ attributes
    // on the root element are not applied by this call; they take effect only once the caller adds
    // the root to a container with its own params.
    View root = inflater.inflate(R.layout.popup_widget_command, null, false);
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }
      // imageView4 comes from R.id.imageButton1; findChildViewById returns it typed as ImageView,
      // which holds only while that ID marks an ImageView or a subclass such as ImageButton.
      id = R.id.imageButton1;
      ImageView imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(root, id);
      if (imageView5 == null) {
        break missingId;
      }
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(root, id);
      if (imageView6 == null) {
        break missingId;
      }
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(root, id);
      if (imageView7 == null) {
        break missingId;
      }
      // In the same way, imageView8 comes from R.id.imageButton5.
      id = R.id.imageButton5;
      ImageView imageView8 = ViewBindings.findChildViewById(root, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopupWidgetCommandBinding((LinearLayout) root, imageView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, imageView8);
    }
    // id names the first failed lookup; for example, if imageView1 to imageView3 resolve but
    // R.id.imageButton1 does not, the message carries that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
