/*
 * Inflates dialog_privacy_policy and wraps its RelativeLayout root with a button, a plain view and
 * one text view. inflate finds four required children in order and builds the binding only when
 * all are present; otherwise the labeled block is left and a NullPointerException naming the
 * missing id is thrown. The attach overload delegates to it and then optionally adds the root to
 * the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  private DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull View view, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // The textView field is bound to textView1; textView2 is required but not kept, so an absent
      // textView2 still fails inflation after the first three lookups succeed.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((RelativeLayout) root, button, view, textView1);
    }
    // Example: with button present but view absent, id is R.id.view here and the message names
    // that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    DialogPrivacyPolicyBinding binding = inflate(inflater, parent);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
