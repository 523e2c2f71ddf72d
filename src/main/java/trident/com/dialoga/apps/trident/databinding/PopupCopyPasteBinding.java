package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds no child views and declares no fields or inflate method.
 */
public final class PopupCopyPasteBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
