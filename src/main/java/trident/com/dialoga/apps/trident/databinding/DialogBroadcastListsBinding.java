/*
 * Wraps the dialog_broadcast_lists layout, keeping only its LinearLayout root. The short inflate
 * passes a null parent and no attach. The long one inflates detached, adds the root to the parent
 * when asked, and lets bind perform the cast that creates the holder.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trident.com.dialoga.apps.trident.R;

/**
 * Binds res/layout/dialog_broadcast_lists.xml; its root is the only bound view.
 */
public final class DialogBroadcastListsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogBroadcastListsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBroadcastListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBroadcastListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_broadcast_lists, parent, false);
        // Adding after inflation, not through the inflater, keeps the returned view the layout's
        // own root; a null parent with the flag set throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBroadcastListsBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new DialogBroadcastListsBinding((LinearLayout) rootView);
    }
}
