package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Magic wand results activity layout bindings
 */
public final class ActivityMagicWandResultsBinding implements ViewBinding {

    /**
     * This binding has no fields or inflate factory, so no view is bound.
     */
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
