/*
 * Wraps the incoming widget call screen, whose root is a FrameLayout, with no child lookups. Both
 * inflate overloads inflate the layout and hand the root to bind, which casts it and keeps it for
 * getRoot.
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
 * Incoming widget call activity layout bindings. Binds res/layout/activity_incoming_widget_call.xml; its root is the only bound view.
 */
public final class ActivityIncomingWidgetCallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityIncomingWidgetCallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomingWidgetCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomingWidgetCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the root; a non-null parent only decides
        // its LayoutParams.
        View root = inflater.inflate(R.layout.activity_incoming_widget_call, parent, false);
        if (attachToParent) {
            // The root is added to parent only on request; a null parent with attachToParent true
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomingWidgetCallBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new ActivityIncomingWidgetCallBinding((FrameLayout) rootView);
    }
}
