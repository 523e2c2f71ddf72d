package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Binding for a widget log row with four icons, four texts and an action icon. A Barrier and one
 * more ImageView are only checked for presence.
 */
public final class ItemRowWidgetLogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * Parameter order is icons, then texts, then the action icon, matching the lookup order in
     * inflate.
     */
    private ItemRowWidgetLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull ImageView actionIcon) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowWidgetLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates detached from parent, so the caller must add the root. Lookups stop at the
        // first missing view, which is the only one reported.
        View root = inflater.inflate(R.layout.item_row_widget_log, parent, false);
        int id;
        // The Barrier is checked first. It is required in the layout even though no field exposes
        // it.
        if (((Barrier) ViewBindings.findChildViewById(root, 2131362220)) == null) {
            id = 2131362220;
        } else {
            ImageView iconOne = ViewBindings.findChildViewById(root, 2131362343);
            if (iconOne == null) {
                id = 2131362343;
            } else {
                ImageView iconTwo = ViewBindings.findChildViewById(root, 2131362455);
                if (iconTwo == null) {
                    id = 2131362455;
                } else if (((ImageView) ViewBindings.findChildViewById(root, 2131362625)) == null) {
                    id = 2131362625;
                } else {
                    ImageView iconThree = ViewBindings.findChildViewById(root, 2131362650);
                    if (iconThree == null) {
                        id = 2131362650;
                    } else {
                        ImageView iconFour = ViewBindings.findChildViewById(root, 2131362844);
                        if (iconFour == null) {
                            id = 2131362844;
                        } else {
                            TextView textOne = ViewBindings.findChildViewById(root, 2131362998);
                            if (textOne == null) {
                                id = 2131362998;
                            } else {
                                TextView textTwo = ViewBindings.findChildViewById(root, 2131362999);
                                if (textTwo == null) {
                                    id = 2131362999;
                                } else {
                                    TextView textThree = ViewBindings.findChildViewById(root, 2131363000);
                                    if (textThree == null) {
                                        id = 2131363000;
                                    } else {
                                        TextView textFour = ViewBindings.findChildViewById(root, 2131363003);
                                        if (textFour == null) {
                                            id = 2131363003;
                                        } else {
                                            // This is the last lookup. The binding is built only
                                            // when all ten required views plus the Barrier were
                                            // found.
                                            ImageView actionIcon = ViewBindings.findChildViewById(root, 2131363006);
                                            if (actionIcon != null) {
                                                // The cast assumes the layout's root element is a
                                                // ConstraintLayout.
                                                return new ItemRowWidgetLogBinding((ConstraintLayout) root, iconOne, iconTwo, iconThree, iconFour, textOne, textTwo, textThree, textFour, actionIcon);
                                            }
                                            id = 2131363006;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
