/*
 * Inflates the popup_change_status layout and hands out typed references to its LinearLayout root
 * and five TextViews. The two-argument inflate finds each child by ID in a fixed order and throws
 * as soon as one is absent, so a built binding holds all five views. The three-argument inflate
 * reuses it and then adds the root to the parent only if asked. Each inflate call builds a fresh
 * view tree, and instances share no state.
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

public final class PopupChangeStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRootLayout and getRoot both return this same object, the first
   * typed as LinearLayout and the second as View for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private PopupChangeStatusBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PopupChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; with a null parent those root layout attributes go unused.
    View root = inflater.inflate(R.layout.popup_change_status, parent, false);
    // Holds the ID being looked up, so when the block is left early it names the first view that
    // was not found.
    int id;
    // Each lookup that returns null breaks out of this block, and reaching the return means all
    // five views were found.
    missingId: {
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
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new PopupChangeStatusBinding((LinearLayout) root, textView1, textView2, textView3,
          textView4, textView5);
    }
    // Only reached on a break; for example, if textView1 and textView2 exist but textView3 does
    // not, id still equals R.id.textView3 and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupChangeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Binding happens before attaching, so a layout missing a view throws before anything is added
    // to parent.
    PopupChangeStatusBinding binding = inflate(inflater, parent);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
