/*
 * Inflates the date row item and holds its LinearLayout root and one required TextView. The
 * two-argument inflate checks for the text view before casting the root. The three-argument form
 * calls it and only then may add the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentExternalMessagingRowItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private FragmentExternalMessagingRowItemDateBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentExternalMessagingRowItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_row_item_date, parent, false);
    // The textView field is taken from the firstTextView id.
    int id = R.id.firstTextView;
    TextView textView = ViewBindings.findChildViewById(view, id);
    // A missing child throws NullPointerException naming the child's resource, so a built binding
    // never holds a null field.
    if (textView == null) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the lookup, so a layout missing the text view reports that before a
    // wrong root type could throw ClassCastException.
    LinearLayout rootLayout = (LinearLayout) view;
    return new FragmentExternalMessagingRowItemDateBinding(rootLayout, textView);
  }

  @NonNull
  public static FragmentExternalMessagingRowItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingRowItemDateBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
