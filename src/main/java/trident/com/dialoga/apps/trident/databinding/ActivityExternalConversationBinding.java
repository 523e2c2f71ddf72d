package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * External conversation activity layout bindings
 */
public final class ActivityExternalConversationBinding implements ViewBinding {

    /**
     * This binding has no fields or inflate factory, so no view is bound.
     */
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
