/*
 * Binds the two text views of the remote transcription row layout to fields. A two-argument
 * inflate leaves the row detached, and a three-argument form can also add it to a parent.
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

public final class FragmentMainTranscriptionRowItemRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id name_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  private FragmentMainTranscriptionRowItemRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView detailText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainTranscriptionRowItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_main_transcription_row_item_remote, parent, false);
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root of another type throws ClassCastException before
      // detail_text is checked and never reaches the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new FragmentMainTranscriptionRowItemRemoteBinding(rootLayout, titleText,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Reuses the two-argument inflate and then optionally adds the root to parent. attachToParent
   * true needs a non-null parent despite the annotation; false returns the row detached.
   */
  @NonNull
  public static FragmentMainTranscriptionRowItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentMainTranscriptionRowItemRemoteBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
