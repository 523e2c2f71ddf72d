/*
 * Inflates the attended-by widget row and binds its ConstraintLayout root and a single text view.
 * The two-argument inflate looks up the text view and throws if it is missing. The three-argument
 * inflate wraps that call and adds the root to parent only when asked. getRootLayout returns the
 * root with its exact type; getRoot returns the same object as a View.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout.
 */
public final class RecyclerViewWidgetAttendedByRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  private RecyclerViewWidgetAttendedByRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewWidgetAttendedByRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent here lets the root take layout params that fit the parent, while attachToRoot
    // false keeps the returned view the row itself.
    View root = inflater.inflate(R.layout.recycler_view_widget_attended_by_row, parent, false);
    int id;
    // Only one id is checked, so on failure the message always names text.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      return new RecyclerViewWidgetAttendedByRowBinding((ConstraintLayout) root, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerViewWidgetAttendedByRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // All lookup failures surface here first; the attach step runs only after a complete binding
    // exists.
    RecyclerViewWidgetAttendedByRowBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
