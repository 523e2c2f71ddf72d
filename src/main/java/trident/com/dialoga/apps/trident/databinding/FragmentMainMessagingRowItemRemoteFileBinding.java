package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no views and has no inflate. getRoot always yields null.
 */
public final class FragmentMainMessagingRowItemRemoteFileBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // This binding holds no root view.
        return null;
    }
}
