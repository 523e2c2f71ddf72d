package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds no child views and offers no inflate method.
 */
public final class RecyclerViewAniRowItemBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
