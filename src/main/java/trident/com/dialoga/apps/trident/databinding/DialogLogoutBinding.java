/*
 * Inflates the dialog_logout layout and wraps its RelativeLayout root with typed references to two
 * buttons and two LinearLayout containers. The two-argument inflate looks up seven required child
 * ids in a fixed order inside a labeled block and stores four of them. It then either builds the
 * binding or falls through to throw a NullPointerException naming the first id it could not find.
 * The three-argument inflate delegates to it and then optionally attaches the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout llDialogLogoutContainerDefault;

  @NonNull
  public final LinearLayout llDialogLogoutContainerLoading;

  /**
   * The constructor is private, so instances come only from inflate after every lookup has
   * succeeded, which is what lets the NonNull fields hold.
   */
  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.llDialogLogoutContainerDefault = firstLayout;
    this.llDialogLogoutContainerLoading = secondLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so nothing is added to parent here; a non-null parent still supplies
    // the root's layout parameters, and attaching is left to the overload below.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // id always holds the most recent lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      // textView and view must exist but are not stored; their lookups only make inflation fail
      // when they are absent.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // llDialogLogoutContainerDefault and llDialogLogoutContainerLoading are filled from _1_layout and _2_layout.
      id = R.id._1_layout;
      LinearLayout _1Layout = ViewBindings.findChildViewById(root, id);
      if (_1Layout == null) {
        break missingId;
      }

      id = R.id._2_layout;
      LinearLayout _2Layout = ViewBindings.findChildViewById(root, id);
      if (_2Layout == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      return new DialogLogoutBinding((RelativeLayout) root, firstButton, secondButton, _1Layout,
          _2Layout);
    }
    // Example: if second_button is absent, the block breaks with id equal to R.id.second_button,
    // and the message ends with that resource's full name, one ending in id/second_button.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    DialogLogoutBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
