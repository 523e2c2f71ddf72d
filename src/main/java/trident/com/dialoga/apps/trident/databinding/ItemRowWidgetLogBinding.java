/*
 * Inflates item_row_widget_log and binds nine child views of its ConstraintLayout root: five
 * ImageViews and four TextViews. inflate checks eleven IDs in a fixed order, two of them (a
 * Barrier and the imageView_5 view) only for presence. It throws NullPointerException naming the
 * first missing ID, and builds the binding only when every lookup succeeds.
 */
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

public final class ItemRowWidgetLogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with ID seventhImage, the last one inflate looks up.
     */
    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView iconFour;

    /**
     * iconOne to iconFour hold the views with IDs directionIcon, typeIcon, thirdImage and
     * thotAssist respectively.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView textFour;

    /**
     * textOne to textFour hold ninthText, tenthText, eleventhText and thirteenthText; textFour is
     * read from thirteenthText.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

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
        // The row is inflated detached; parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_row_widget_log, parent, false);
        int id;
        // The Barrier is required but not stored. Since it is checked first, its absence hides any
        // other missing view from the message.
        if (((Barrier) ViewBindings.findChildViewById(root, R.id.barrier)) == null) {
            id = R.id.barrier;
        } else {
            ImageView iconOne = ViewBindings.findChildViewById(root, R.id.directionIcon);
            if (iconOne == null) {
                id = R.id.directionIcon;
            } else {
                ImageView iconTwo = ViewBindings.findChildViewById(root, R.id.typeIcon);
                if (iconTwo == null) {
                    id = R.id.typeIcon;
                } else if (((ImageView) ViewBindings.findChildViewById(root, R.id.imageView_5)) == null) {
                    id = R.id.imageView_5;
                } else {
                    ImageView iconThree = ViewBindings.findChildViewById(root, R.id.thirdImage);
                    if (iconThree == null) {
                        id = R.id.thirdImage;
                    } else {
                        ImageView iconFour = ViewBindings.findChildViewById(root, R.id.thotAssist);
                        if (iconFour == null) {
                            id = R.id.thotAssist;
                        } else {
                            // The text lookups begin only after all five image IDs that follow the
                            // Barrier have been found.
                            TextView textOne = ViewBindings.findChildViewById(root, R.id.ninthText);
                            if (textOne == null) {
                                id = R.id.ninthText;
                            } else {
                                TextView textTwo = ViewBindings.findChildViewById(root, R.id.tenthText);
                                if (textTwo == null) {
                                    id = R.id.tenthText;
                                } else {
                                    TextView textThree = ViewBindings.findChildViewById(root, R.id.eleventhText);
                                    if (textThree == null) {
                                        id = R.id.eleventhText;
                                    } else {
                                        TextView textFour = ViewBindings.findChildViewById(root, R.id.thirteenthText);
                                        if (textFour == null) {
                                            id = R.id.thirteenthText;
                                        } else {
                                            ImageView actionIcon = ViewBindings.findChildViewById(root, R.id.seventhImage);
                                            if (actionIcon != null) {
                                                // The constructor takes the four icons, then the
                                                // four texts, then actionIcon; the root cast
                                                // requires a ConstraintLayout.
                                                return new ItemRowWidgetLogBinding((ConstraintLayout) root, iconOne, iconTwo, iconThree, iconFour, textOne, textTwo, textThree, textFour, actionIcon);
                                            }
                                            id = R.id.seventhImage;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first missing ID in the chain; getResourceName turns it into a readable
        // name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
