/*
 * Inflates the remote audio message item and holds its LinearLayout root, a TextView and a media3
 * PlayerView. The two-argument inflate looks up a card view, the text view and the player view in
 * that order, and throws on the first one missing. The three-argument form calls it and only then
 * may add the root to the parent.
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

public final class FragmentExternalMessagingAudioItemRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final PlayerView playerView;

  private FragmentExternalMessagingAudioItemRemoteBinding(@NonNull LinearLayout rootLayout,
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
  public static FragmentExternalMessagingAudioItemRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_external_messaging_audio_item_remote, parent, false);
    // id always holds the id being searched, so the throw below names the first missing child. For
    // example, a layout with no playerView gives a message naming playerView.
    int id = R.id.cardView;
    // Checked for presence only; the card view is not stored.
    CardView cardView = ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
        id = R.id.firstTextView;
        // The textView field is filled from the firstTextView id.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // Reached only once the first two lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(view, id);
            if (playerView != null) {
                return new FragmentExternalMessagingAudioItemRemoteBinding(rootLayout, textView,
                    playerView);
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentExternalMessagingAudioItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentExternalMessagingAudioItemRemoteBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
