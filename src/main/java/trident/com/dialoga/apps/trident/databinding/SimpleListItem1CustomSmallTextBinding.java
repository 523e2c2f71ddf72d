/*
 * Wraps a layout whose root is itself a TextView, so getRoot returns that text view directly and
 * the binding has no child fields. Inflation is detached, the root is optionally added to parent,
 * and bind then wraps it. Callers set text through getRoot, since no other view is held.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trident.com.dialoga.apps.trident.R;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout. Binds res/layout/simple_list_item_1_custom_small_text.xml; its root is the only bound view.
 */
public final class SimpleListItem1CustomSmallTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SimpleListItem1CustomSmallTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListItem1CustomSmallTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the TextView comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItem1CustomSmallTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the TextView, which the cast in bind
        // needs; had parent been attached here, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.simple_list_item_1_custom_small_text, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch; addView makes the text view its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItem1CustomSmallTextBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new SimpleListItem1CustomSmallTextBinding((TextView) rootView);
    }
}
