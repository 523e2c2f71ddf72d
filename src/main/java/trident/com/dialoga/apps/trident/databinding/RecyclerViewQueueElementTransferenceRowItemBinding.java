package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout.
 */
public final class RecyclerViewQueueElementTransferenceRowItemBinding implements ViewBinding {
  /**
   * Only member; this binding declares no view fields of its own.
   */
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
