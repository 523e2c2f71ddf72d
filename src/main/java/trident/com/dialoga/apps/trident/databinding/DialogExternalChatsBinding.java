package trident.com.dialoga.apps.trident.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no views and no inflate method; getRoot is its only member.
 */
public final class DialogExternalChatsBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
