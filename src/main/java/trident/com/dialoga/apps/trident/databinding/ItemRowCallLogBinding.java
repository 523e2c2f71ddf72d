/*
 * Inflates item_row_call_log and holds sixteen child views of its ConstraintLayout root, ten
 * ImageViews and six TextViews. The static inflate looks the children up one at a time, in a fixed
 * order, through nested if/else branches. The first null lookup stores its ID and drops to a
 * single throw at the end. The binding is built only when all seventeen lookups succeed: the
 * sixteen fields plus a Barrier that is checked but not kept. Several fields read views whose IDs
 * differ from the field names, so the lookup calls, not the names, show which view each field
 * holds.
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

public final class ItemRowCallLogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Holds the view with ID thotAssist, the last one inflate looks up.
     */
    @NonNull
    public final ImageView blockedIcon;

    /**
     * Holds the view with ID imageView_5.
     */
    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView directionIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView typeIcon;

    /**
     * Holds the view with ID thirdImage.
     */
    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final ImageView voicemailIcon;

    /**
     * The parameter order differs from the field declaration order. Each argument is assigned to
     * the field of the same name, and inflate passes the arguments in this parameter order.
     */
    private ItemRowCallLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView durationText, @NonNull ImageView avatarImage, @NonNull ImageView directionIcon, @NonNull ImageView statusIcon, @NonNull ImageView typeIcon, @NonNull TextView numberText, @NonNull ImageView callIcon, @NonNull ImageView videoIcon, @NonNull ImageView voicemailIcon, @NonNull ImageView recordIcon, @NonNull TextView labelText, @NonNull ImageView favoriteIcon, @NonNull ImageView blockedIcon) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.avatarImage = avatarImage;
        this.directionIcon = directionIcon;
        this.statusIcon = statusIcon;
        this.typeIcon = typeIcon;
        this.numberText = numberText;
        this.callIcon = callIcon;
        this.videoIcon = videoIcon;
        this.voicemailIcon = voicemailIcon;
        this.recordIcon = recordIcon;
        this.labelText = labelText;
        this.favoriteIcon = favoriteIcon;
        this.blockedIcon = blockedIcon;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the returned row is never added to parent; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_row_call_log, parent, false);
        // Records which lookup failed. Every branch that does not return assigns it, so it is
        // always set when the throw below is reached.
        int id;
        // Lookups run in the same order as the constructor's parameters, except that the Barrier
        // comes after avatarImage. Example: if avatarImage and dateText are both absent, dateText
        // is found missing first and named in the exception, because the later lookups are never
        // reached.
        TextView nameText = ViewBindings.findChildViewById(root, R.id.nameText);
        if (nameText == null) {
            id = R.id.nameText;
        } else {
            TextView timeText = ViewBindings.findChildViewById(root, R.id.timeText);
            if (timeText == null) {
                id = R.id.timeText;
            } else {
                TextView dateText = ViewBindings.findChildViewById(root, R.id.dateText);
                if (dateText == null) {
                    id = R.id.dateText;
                } else {
                    TextView durationText = ViewBindings.findChildViewById(root, R.id.durationText);
                    if (durationText == null) {
                        id = R.id.durationText;
                    } else {
                        ImageView avatarImage = ViewBindings.findChildViewById(root, R.id.avatarImage);
                        // avatarImage is the fifth lookup. Once it is found, the Barrier must also
                        // be present before the direction and status icons are checked.
                        if (avatarImage == null) {
                            id = R.id.avatarImage;
                        } else if (((Barrier) ViewBindings.findChildViewById(root, R.id.barrier)) == null) {
                            id = R.id.barrier;
                        } else {
                            ImageView directionIcon = ViewBindings.findChildViewById(root, R.id.directionIcon);
                            if (directionIcon == null) {
                                id = R.id.directionIcon;
                            } else {
                                ImageView statusIcon = ViewBindings.findChildViewById(root, R.id.statusIcon);
                                if (statusIcon == null) {
                                    id = R.id.statusIcon;
                                } else {
                                    ImageView typeIcon = ViewBindings.findChildViewById(root, R.id.typeIcon);
                                    if (typeIcon == null) {
                                        id = R.id.typeIcon;
                                    } else {
                                        TextView numberText = ViewBindings.findChildViewById(root, R.id.numberText);
                                        if (numberText == null) {
                                            id = R.id.numberText;
                                        } else {
                                            // R.id.imageView_5 is the same constant that the IM,
                                            // video and widget row bindings require, so renaming
                                            // it means updating each binding whose layout uses it.
                                            ImageView callIcon = ViewBindings.findChildViewById(root, R.id.imageView_5);
                                            if (callIcon == null) {
                                                id = R.id.imageView_5;
                                            } else {
                                                ImageView videoIcon = ViewBindings.findChildViewById(root, R.id.thirdImage);
                                                if (videoIcon == null) {
                                                    id = R.id.thirdImage;
                                                } else {
                                                    ImageView voicemailIcon = ViewBindings.findChildViewById(root, R.id.voicemailIcon);
                                                    if (voicemailIcon == null) {
                                                        id = R.id.voicemailIcon;
                                                    } else {
                                                        ImageView recordIcon = ViewBindings.findChildViewById(root, R.id.recordIcon);
                                                        if (recordIcon == null) {
                                                            id = R.id.recordIcon;
                                                        } else {
                                                            TextView labelText = ViewBindings.findChildViewById(root, R.id.labelText);
                                                            if (labelText == null) {
                                                                id = R.id.labelText;
                                                            } else {
                                                                ImageView favoriteIcon = ViewBindings.findChildViewById(root, R.id.favoriteIcon);
                                                                if (favoriteIcon == null) {
                                                                    id = R.id.favoriteIcon;
                                                                } else {
                                                                    // This final lookup is the only one whose success
                                                                    // returns directly; its failure falls through to set
                                                                    // id below.
                                                                    ImageView blockedIcon = ViewBindings.findChildViewById(root, R.id.thotAssist);
                                                                    if (blockedIcon != null) {
                                                                        // The cast requires the layout root to be a
                                                                        // ConstraintLayout. A different root type throws
                                                                        // ClassCastException here, after all the children
                                                                        // were found.
                                                                        return new ItemRowCallLogBinding((ConstraintLayout) root, nameText, timeText, dateText, durationText, avatarImage, directionIcon, statusIcon, typeIcon, numberText, callIcon, videoIcon, voicemailIcon, recordIcon, labelText, favoriteIcon, blockedIcon);
                                                                    }
                                                                    id = R.id.thotAssist;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view rather than a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
