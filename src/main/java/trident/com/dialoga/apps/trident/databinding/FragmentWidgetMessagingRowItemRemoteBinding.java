/*
 * Wraps an inflated fragment_widget_messaging_row_item_remote layout and keeps direct references
 * to its two TextViews, so callers skip repeated lookups. The static inflate is the only way to
 * build an instance. It inflates the layout without attaching it and looks up both children by ID.
 * It then either returns the binding or throws, naming the first ID it could not find.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentWidgetMessagingRowItemRemoteBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView primaryText;

    /**
     * Holds the child with ID tvText, which the constructor receives under the parameter name
     * secondaryText.
     */
    @NonNull
    public final TextView tvText;

    private FragmentWidgetMessagingRowItemRemoteBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.tvText = secondaryText;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetMessagingRowItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_widget_messaging_row_item_remote, parent, false);
        int id;
        // The labeled block lets each failed lookup record its ID and jump to the shared throw
        // below. Success returns from inside the block, so code after it runs only when a view is
        // missing.
        missingId: {
            TextView primaryText = ViewBindings.findChildViewById(root, R.id.primaryText);
            if (primaryText == null) {
                id = R.id.primaryText;
                break missingId;
            }
            TextView secondaryText = ViewBindings.findChildViewById(root, R.id.tvText);
            if (secondaryText == null) {
                id = R.id.tvText;
                break missingId;
            }
            return new FragmentWidgetMessagingRowItemRemoteBinding((LinearLayout) root, primaryText, secondaryText);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the message
        // names the missing view rather than a number.
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
