package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no views and has no inflate method; only getRoot exists.
 */
public final class FragmentMainMessagingRowItemLocalFileBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
