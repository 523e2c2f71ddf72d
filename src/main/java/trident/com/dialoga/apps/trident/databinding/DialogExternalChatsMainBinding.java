/*
 * Wraps the FrameLayout root of dialog_external_chats_main and binds nothing below it. The
 * one-argument inflate delegates with a null parent and attaching off. The three-argument form
 * inflates detached, adds the root to parent if asked, and finishes in bind. bind only casts the
 * root to FrameLayout and stores it.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trident.com.dialoga.apps.trident.R;

/**
 * Binds res/layout/dialog_external_chats_main.xml; its root is the only bound view.
 */
public final class DialogExternalChatsMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogExternalChatsMainBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExternalChatsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout parameters for the root from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExternalChatsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching; addView below handles that when requested.
        View root = inflater.inflate(R.layout.dialog_external_chats_main, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExternalChatsMainBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new DialogExternalChatsMainBinding((FrameLayout) rootView);
    }
}
