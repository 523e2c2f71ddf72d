/*
 * Inflates the magic wand screen and keeps only its ConstraintLayout root. A frame_layout_2 view
 * must exist beneath the root before inflate builds the binding. getRoot and getRootLayout then
 * return the same root.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Magic wand activity layout bindings
 */
public final class ActivityMagicWandBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootLayout;

    private ActivityMagicWandBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMagicWandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is unattached and gets no LayoutParams from its
        // layout_ attributes.
        View view = inflater.inflate(R.layout.activity_magic_wand, null, false);
        int id = R.id.frame_layout_2;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            String missedId = view.getResources().getResourceName(id);
            // Stops inflate with the full package:id/frame_layout_2 name before any binding is
            // built.
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }
        return new ActivityMagicWandBinding((ConstraintLayout) view);
    }

    /**
     * The getRoot object, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
