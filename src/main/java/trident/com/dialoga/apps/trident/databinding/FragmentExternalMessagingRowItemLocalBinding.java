package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate method and no view fields.
 */
public final class FragmentExternalMessagingRowItemLocalBinding implements ViewBinding {
  // This binding holds no root view.
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
