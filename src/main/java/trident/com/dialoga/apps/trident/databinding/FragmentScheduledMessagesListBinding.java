/*
 * Inflates the scheduled-messages list layout and exposes its RecyclerView along with the TextView
 * whose id is empty. inflate requires both children and throws an exception naming the first one
 * that is absent. The three-argument overload wraps inflate and can add the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentScheduledMessagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the TextView with id empty. The binding only stores it, so showing or hiding
   * it beside the list is left to callers.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView scheduledMessagesList;

  private FragmentScheduledMessagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = emptyTextView;
    this.scheduledMessagesList = recyclerView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated detached from parent, and the cast at the return requires a
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_scheduled_messages_list, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // empty is checked before scheduledMessagesList, so when both are absent the message names
      // empty.
      id = R.id.empty;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.scheduledMessagesList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentScheduledMessagesListBinding((ConstraintLayout) rootView, emptyTextView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload delegates to the two-argument inflate and attaches only on request;
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentScheduledMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentScheduledMessagesListBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
