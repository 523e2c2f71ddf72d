/*
 * Inflates dialog_external_detail and binds a RecyclerView, three TextViews and a divider under a
 * RelativeLayout root. The static inflate resolves five ids in order and throws a
 * NullPointerException naming the first one absent. The constructor runs only after all five are
 * found, so no field is ever null.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogExternalDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Holds the RecyclerView found under R.id.recyclerView_3.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAttendedTitle;

    @NonNull
    public final TextView tvAttendedBy;

    /**
     * Holds the TextView found under R.id.emailText.
     */
    @NonNull
    public final TextView valueText;

    @NonNull
    public final View dividerView;

    /**
     * The parameters titleText and subtitleText fill tvAttendedTitle and tvAttendedBy, in that
     * order.
     */
    private DialogExternalDetailBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvAttendedTitle = titleText;
        this.tvAttendedBy = subtitleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the same object as getRoot, typed as RelativeLayout.
        return rootLayout;
    }

    @NonNull
    public static DialogExternalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Built without attaching; parent only contributes layout parameters for the root.
        View root = inflater.inflate(R.layout.dialog_external_detail, parent, false);
        int id;
        // Each lookup stores its id first, so the exception names the view that stopped the block.
        // For example, if tvAttendedBy is absent, recyclerView and tvAttendedTitle were found, and
        // id holds R.id.tvAttendedBy.
        missingId: {
            id = R.id.recyclerView_3;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAttendedTitle;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvAttendedBy;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.emailText;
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
            return new DialogExternalDetailBinding((RelativeLayout) root, recyclerView, titleText,
                    subtitleText, valueText, dividerView);
        }
        // Converts the numeric id to its package:type/name text for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
