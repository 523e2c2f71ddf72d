/*
 * Inflates fragment_widget_messaging_row_item_local, casts its root to LinearLayout, and keeps the
 * three child views it requires. Its single inflate never attaches the root to parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentWidgetMessagingRowItemLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.avatar.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    /**
     * Found under R.id.tvText; the constructor calls it secondText.
     */
    @NonNull
    public final TextView tvText;

    private FragmentWidgetMessagingRowItemLocalBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView image, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.firstText = firstText;
        this.tvText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWidgetMessagingRowItemLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_widget_messaging_row_item_local, parent, false);
        // The cast happens before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException rather than a missing-id error.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id always holds the child being looked up, so the error names the first missing one
        int id;
        missingId: {
            // Each lookup returns null if no view under the root has the id; a view there of
            // another type throws ClassCastException at the assignment.
            id = R.id.avatar;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new FragmentWidgetMessagingRowItemLocalBinding(rootLayout, image,
                    firstText, secondText);
        }
        // Example: with avatar present but primaryText absent, the second lookup breaks and the
        // message carries primaryText's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
