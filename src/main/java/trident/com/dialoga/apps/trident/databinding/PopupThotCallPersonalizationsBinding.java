/*
 * Inflates the popup_thot_call_personalizations layout and exposes its LinearLayout root twice, as
 * rootLayout and as contentLayout. These are the same object, because contentLayout is cast from
 * the root itself. No child lookups are made, so inflate fails only in the inflater or when the
 * root is not a LinearLayout. The three-argument inflate builds through the two-argument one and
 * then may add the root to parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trident.com.dialoga.apps.trident.R;

public final class PopupThotCallPersonalizationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private PopupThotCallPersonalizationsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupThotCallPersonalizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.popup_thot_call_personalizations, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID here: the content layout is the root view, so changes made through
    // contentLayout apply to the root.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new PopupThotCallPersonalizationsBinding((LinearLayout) rootView, contentLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupThotCallPersonalizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    PopupThotCallPersonalizationsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
