/*
 * Wraps the country prefixes screen, whose layout root is a FrameLayout, and looks up no child
 * views. Both inflate overloads end in bind, which casts the root and stores it for getRoot.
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
 * Country prefixes activity layout binding. Binds res/layout/activity_country_prefixes.xml; its root is the only bound view.
 */
public final class ActivityCountryPrefixesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityCountryPrefixesBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryPrefixesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryPrefixesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so this call returns the layout root itself; a non-null
        // parent only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.activity_country_prefixes, parent, false);
        if (attachToParent) {
            // Attaching needs a parent, so attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryPrefixesBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new ActivityCountryPrefixesBinding((FrameLayout) rootView);
    }
}
