/*
 * Inflates dialog_external_data and binds two TextViews and a divider under a RelativeLayout root.
 * The static inflate resolves three ids in order. At the first missing id it throws a
 * NullPointerException carrying that id's resource name; otherwise it builds the binding with all
 * three views.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogExternalDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Holds the TextView found under R.id.emailText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the TextView found under R.id.valueText.
     */
    @NonNull
    public final TextView valueText;

    @NonNull
    public final View dividerView;

    private DialogExternalDataBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView valueText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogExternalDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated detached; parent, if any, only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.dialog_external_data, parent, false);
        int id;
        // id is assigned before each lookup, so a break leaves it on the missing view. For
        // example, an absent valueText makes the block exit with id equal to R.id.valueText.
        missingId: {
            id = R.id.emailText;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new DialogExternalDataBinding((RelativeLayout) root, titleText, valueText,
                    dividerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
