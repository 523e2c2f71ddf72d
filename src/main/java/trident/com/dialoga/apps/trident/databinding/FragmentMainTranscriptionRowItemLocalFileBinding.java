/*
 * Binds the views of the local file transcription row: a progress bar, action and retry buttons,
 * and name, icon, size and status views. Inflation looks up each required child in a fixed order
 * and throws naming the first absent id. The three-argument inflate can also add the row to a
 * parent. Two container ids must exist but get no field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainTranscriptionRowItemLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the views as given; inflate is the only caller and has already checked each one for
   * null.
   */
  private FragmentMainTranscriptionRowItemLocalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageButton actionButton,
      @NonNull Button retryButton, @NonNull TextView nameText, @NonNull ImageView iconImage,
      @NonNull TextView sizeText, @NonNull TextView statusText) {
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.retryButton = retryButton;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainTranscriptionRowItemLocalFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_main_transcription_row_item_local_file, parent, false);
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The first null lookup decides the error: a row missing both progressBar and icon_image
      // reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // name_text_container, like text_container below, is checked for presence only and is not
      // kept in the binding.
      id = R.id.name_text_container;
      LinearLayout nameTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameTextContainer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast comes before the text_container lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when text_container is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the two container views are dropped here.
      return new FragmentMainTranscriptionRowItemLocalFileBinding(rootLayout,
          progressBar, actionButton, retryButton, nameText, iconImage, sizeText, statusText);
    }
    // id still holds the failing id, which is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true the root is added to parent, so parent must be non-null then. With
   * false the row is returned detached, exactly as the two-argument form gives it.
   */
  @NonNull
  public static FragmentMainTranscriptionRowItemLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentMainTranscriptionRowItemLocalFileBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
