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

/**
 * Binding for one dialog layout. Seven views are checked, but only three are exposed besides the
 * root.
 */
public final class DialogBroadcastListsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView imageView;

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
    // attachToRoot is false, so the caller must add the returned root to parent.
    View root = inflater.inflate(2131558477, parent, false);
    int id;
    // Each failed lookup stores its ID and breaks to the single throw below. The first missing
    // view, in this order, is reported.
    missingId: {
      View overlayView = ViewBindings.findChildViewById(root, 2131362097);
      if (overlayView == null) {
        id = 2131362097;
        break missingId;
      }
      // The edit text is required here but not exposed; this binding has no text field.
      EditText editText = ViewBindings.findChildViewById(root, 2131362141);
      if (editText == null) {
        id = 2131362141;
        break missingId;
      }
      // This reads 2131362395, not the 2131362376 image ID that the create, edit and send bindings
      // use.
      ImageView imageView = ViewBindings.findChildViewById(root, 2131362395);
      if (imageView == null) {
        id = 2131362395;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, 2131362443);
      if (linearLayout == null) {
        id = 2131362443;
        break missingId;
      }
      // This view is only checked. Unlike the edit binding, the recyclerView field here comes from
      // 2131362690.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, 2131362689);
      if (recyclerView2 == null) {
        id = 2131362689;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, 2131362690);
      if (recyclerView == null) {
        id = 2131362690;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(root, 2131362941);
      if (textView == null) {
        id = 2131362941;
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogBroadcastListsListBinding((ConstraintLayout) root, overlayView, imageView,
          recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
