/*
 * Wraps the recycler_view_contact_row_header layout's LinearLayout root in a binding that makes no
 * child lookups. Both inflate overloads funnel into bind, so any View whose runtime type is
 * LinearLayout can be wrapped, whether it was just inflated or supplied by the caller.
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
 * Binds res/layout/recycler_view_contact_row_header.xml; its root is the only bound view.
 */
public final class RecyclerViewContactRowHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RecyclerViewContactRowHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewContactRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewContactRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_view_contact_row_header, parent, false);
        // parent must be non-null here, and the root is added before bind casts it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewContactRowHeaderBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new RecyclerViewContactRowHeaderBinding((LinearLayout) rootView);
    }
}
