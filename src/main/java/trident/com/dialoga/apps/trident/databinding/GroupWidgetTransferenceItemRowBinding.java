/*
 * Inflates group_widget_transference_item_row and keeps its ConstraintLayout root plus one
 * TextView, exposed as transferenceText. The single static inflate either returns a complete
 * binding or throws NullPointerException with the resource name of the missing ID, so the field is
 * never null.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class GroupWidgetTransferenceItemRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transferenceText;

    private GroupWidgetTransferenceItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView transferenceText) {
        this.rootView = rootView;
        this.transferenceText = transferenceText;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupWidgetTransferenceItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.group_widget_transference_item_row, parent, false);
        // The field transferenceText is filled from the view with ID secondTextView, so renaming
        // that ID in the layout must be matched here.
        TextView transferenceText = ViewBindings.findChildViewById(root, R.id.secondTextView);
        if (transferenceText == null) {
            String s = root.getResources().getResourceName(R.id.secondTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
        // ClassCastException.
        return new GroupWidgetTransferenceItemRowBinding((ConstraintLayout) root, transferenceText);
    }
}
