/*
 * Inflates fragment_widget_messaging_row_double_text_item_local, casts its root to
 * ConstraintLayout, then requires six child ids and keeps five of the views. Only the two-argument
 * inflate exists and it never attaches the root, so a caller that needs the root inside parent
 * must add it there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentWidgetMessagingRowDoubleTextItemLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under R.id.avatar.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Found under R.id.primaryText; thirdText comes from R.id.thirdText_2.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments bind by position. firstText, secondText and thirdText share the TextView type, so
     * swapping them at the call still compiles.
     */
    private FragmentWidgetMessagingRowDoubleTextItemLocalBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView firstImage, @NonNull LinearLayout linearLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWidgetMessagingRowDoubleTextItemLocalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_widget_messaging_row_double_text_item_local, parent, false);
        // The root is cast before any lookup, so a wrong root type throws ClassCastException
        // before any missing id can be reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id always holds the child being looked up, so the error names the first missing one
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            // R.id.linearLayout_2 is the LinearLayout kept as the linearLayout field; a view with
            // this id but of another type throws ClassCastException at the assignment.
            id = R.id.linearLayout_2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // rowContent only has to exist. It is not passed to the constructor, yet removing it
            // from the layout still makes inflate throw.
            id = R.id.rowContent;
            LinearLayout rowContent = ViewBindings.findChildViewById(rootView, id);
            if (rowContent == null) {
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

            return new FragmentWidgetMessagingRowDoubleTextItemLocalBinding(rootLayout,
                    firstImage, linearLayout, firstText, secondText, thirdText);
        }
        // Example: if R.id.avatar and R.id.thirdText_2 are both missing, the first lookup breaks
        // and the message names only avatar's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
