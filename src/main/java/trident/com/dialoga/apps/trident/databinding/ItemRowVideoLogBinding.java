/*
 * Inflates item_row_video_log and binds six child views of its ConstraintLayout root: a thumbnail
 * ImageView, a play ImageView and four TextViews. inflate checks eight IDs in order, including a
 * Barrier and the imageView_5 view, which are required but not kept. It throws
 * NullPointerException naming the first ID that is missing.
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

public final class ItemRowVideoLogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView playIcon;

    /**
     * Holds the view with ID participantsButton, which is looked up as a TextView.
     */
    @NonNull
    public final TextView sizeText;

    /**
     * Holds the view with ID directionIcon.
     */
    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView timeText;

    private ItemRowVideoLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnailImage, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView durationText, @NonNull TextView sizeText, @NonNull ImageView playIcon) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.playIcon = playIcon;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowVideoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_row_video_log, parent, false);
        int id;
        // The Barrier lookup runs first, so its absence is reported before any bound view is
        // checked.
        if (((Barrier) ViewBindings.findChildViewById(root, R.id.barrier)) == null) {
            id = R.id.barrier;
        } else {
            ImageView thumbnailImage = ViewBindings.findChildViewById(root, R.id.directionIcon);
            if (thumbnailImage == null) {
                id = R.id.directionIcon;
            } else if (((ImageView) ViewBindings.findChildViewById(root, R.id.imageView_5)) == null) {
                id = R.id.imageView_5;
            } else {
                // The three text fields come from secondText_3, thirdText_3 and fourthText_3 in
                // that order, so a missing secondText_3 is reported even if the later two are also
                // absent.
                TextView nameText = ViewBindings.findChildViewById(root, R.id.secondText_3);
                if (nameText == null) {
                    id = R.id.secondText_3;
                } else {
                    TextView timeText = ViewBindings.findChildViewById(root, R.id.thirdText_3);
                    if (timeText == null) {
                        id = R.id.thirdText_3;
                    } else {
                        TextView durationText = ViewBindings.findChildViewById(root, R.id.fourthText_3);
                        if (durationText == null) {
                            id = R.id.fourthText_3;
                        } else {
                            // The generic lookup is checked against the variable's type on
                            // assignment. If the participantsButton view is not a TextView, this
                            // line throws ClassCastException instead of reporting a missing ID.
                            TextView sizeText = ViewBindings.findChildViewById(root, R.id.participantsButton);
                            if (sizeText == null) {
                                id = R.id.participantsButton;
                            } else {
                                ImageView playIcon = ViewBindings.findChildViewById(root, R.id.sixthImage);
                                if (playIcon != null) {
                                    // playIcon, read from sixthImage, is the last lookup. The
                                    // constructor then takes its arguments in the order thumbnail,
                                    // name, time, duration, size, play.
                                    return new ItemRowVideoLogBinding((ConstraintLayout) root, thumbnailImage, nameText, timeText, durationText, sizeText, playIcon);
                                }
                                id = R.id.sixthImage;
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
