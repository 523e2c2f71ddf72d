/*
 * Inflates fragment_widget_messaging_row_double_text_item_remote, casts its root to LinearLayout,
 * and keeps all four child views it requires. It reads the same four ids as the local double-text
 * row but has no avatar or rowContent check. Its only inflate never attaches the root.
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

public final class FragmentWidgetMessagingRowDoubleTextItemRemoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.linearLayout_2; this is a child, separate from the LinearLayout root.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private FragmentWidgetMessagingRowDoubleTextItemRemoteBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linearLayout, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWidgetMessagingRowDoubleTextItemRemoteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_widget_messaging_row_double_text_item_remote, parent, false);
        // Cast before the lookups, so a root of another type fails with ClassCastException before
        // any id check.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id always holds the child being looked up, so the error names the first missing one
        int id;
        missingId: {
            // A null result breaks out with id set to the absent child; a view of the wrong type
            // instead throws ClassCastException at the assignment.
            id = R.id.linearLayout_2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText_2;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only when all four lookups found views, so every argument is non-null,
            // matching the @NonNull fields.
            return new FragmentWidgetMessagingRowDoubleTextItemRemoteBinding(rootLayout, linearLayout,
                    firstText, secondText, thirdText);
        }
        // Example: a layout missing only R.id.secondText passes two lookups and reports
        // secondText's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
