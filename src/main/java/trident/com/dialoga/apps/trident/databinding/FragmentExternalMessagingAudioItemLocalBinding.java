/*
 * Inflates the local audio message item and holds its LinearLayout root, a TextView and a media3
 * PlayerView. The two-argument inflate looks up three children in a fixed order and throws on the
 * first one that is absent. The three-argument form builds the binding that way and only then may
 * attach the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentExternalMessagingAudioItemLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final PlayerView playerView;

  private FragmentExternalMessagingAudioItemLocalBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textView, @NonNull PlayerView playerView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.playerView = playerView;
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
  public static FragmentExternalMessagingAudioItemLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_audio_item_local, parent, false);
    // id is overwritten before each lookup, so after a failure it still holds the failing id. For
    // example, with cardView found but firstTextView absent, the exception names firstTextView.
    int id = R.id.cardView;
    // The card view only has to exist; it is not kept in the binding.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.firstTextView;
        // The textView field comes from the firstTextView id.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(view, id);
            if (playerView != null) {
                return new FragmentExternalMessagingAudioItemLocalBinding(rootLayout, textView,
                    playerView);
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingAudioItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingAudioItemLocalBinding binding = inflate(inflater, parent);
    // With true, addView is called on parent directly, so parent must be non-null.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
