/*
 * Inflates the recycler_view_contact_transference layout and binds its ConstraintLayout root and
 * the TextView with ID phoneText. The two-argument inflate makes the single lookup and throws a
 * NullPointerException naming the ID if it is absent. The three-argument inflate wraps it and adds
 * the root to parent only when asked.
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

public final class RecyclerViewContactTransferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView1;

  private RecyclerViewContactTransferenceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerViewContactTransferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_contact_transference, parent, false);
    int id;
    // With a single lookup, the error path can only ever report R.id.phoneText.
    missingId: {
      id = R.id.phoneText;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RecyclerViewContactTransferenceBinding((ConstraintLayout) root, textView1);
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
  public static RecyclerViewContactTransferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    RecyclerViewContactTransferenceBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true; the add happens only after the lookup
    // has succeeded.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
