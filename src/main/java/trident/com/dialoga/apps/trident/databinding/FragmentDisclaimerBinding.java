/*
 * Inflates the disclaimer layout and holds its FrameLayout root and one required TextView. The
 * three-argument inflate calls the two-argument one, which inflates the layout and looks the child
 * up. Only after that may it add the root to the parent, so a layout missing the TextView fails
 * before anything is attached.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView textView;

  private FragmentDisclaimerBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    int id = R.id.textView;
    // A missing child throws instead of giving a binding with a null field, and the message gives
    // the resource name of that id.
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView == null) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentDisclaimerBinding((FrameLayout) view, textView);
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentDisclaimerBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
