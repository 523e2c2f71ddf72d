/*
 * Inflates dialog_scheduled_messages_list and wraps its RelativeLayout root with an image view, a
 * view and a text view. inflate requires five children in order, including a constraint Barrier
 * and a FragmentContainerView that are checked but not kept. It throws a NullPointerException
 * naming the first absent id. The attach overload delegates to it and optionally adds the root to
 * the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class DialogScheduledMessagesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  private DialogScheduledMessagesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull View view, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_scheduled_messages_list, parent, false);
    int id;
    missingId: {
      // The imageView field comes from id imageView1, not from an id named imageView.
      id = R.id.imageView1;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // barrier and fragmentContainerView are looked up only so that their absence fails
      // inflation; neither is passed to the constructor.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(root, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The textView field is filled from textView2.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogScheduledMessagesListBinding((RelativeLayout) root, imageView, view,
          textView2);
    }
    // id still holds the failing lookup; for instance, a layout without the fragment container
    // stops here with R.id.fragmentContainerView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    DialogScheduledMessagesListBinding binding = inflate(inflater, parent);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
