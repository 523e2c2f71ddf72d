/*
 * Wraps the Thot assist screen, whose root is a FrameLayout, and binds no child views. Both
 * inflate overloads end in bind, which casts the inflated root and keeps it for getRoot.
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
 * Thot assist activity layout bindings. Binds res/layout/activity_thot_assist.xml; its root is the only bound view.
 */
public final class ActivityThotAssistBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityThotAssistBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThotAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThotAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, the root is returned; a given parent only supplies its
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_thot_assist, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThotAssistBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new ActivityThotAssistBinding((FrameLayout) rootView);
    }
}
