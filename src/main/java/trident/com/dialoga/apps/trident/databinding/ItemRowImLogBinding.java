/*
 * Inflates item_row_im_log and binds seven child views of its ConstraintLayout root: four
 * TextViews and three ImageViews. inflate checks nine IDs in a fixed order, two of them (a Barrier
 * and the imageView_5 view) only for presence. It throws NullPointerException naming the first
 * absent ID; otherwise it builds the binding with every field non-null.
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

public final class ItemRowImLogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with ID thotAssist, the last one inflate looks up.
     */
    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    /**
     * Holds the view with ID directionIcon.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    private ItemRowImLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView messageText, @NonNull TextView statusText, @NonNull ImageView avatarImage, @NonNull ImageView statusIcon, @NonNull ImageView attachmentIcon) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.attachmentIcon = attachmentIcon;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowImLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_row_im_log, parent, false);
        int id;
        // The Barrier is checked first, so a layout missing it reports barrier even if other views
        // are missing too. It is not stored.
        if (((Barrier) ViewBindings.findChildViewById(root, R.id.barrier)) == null) {
            id = R.id.barrier;
        } else {
            // Names and times come from the _2-suffixed IDs, which are different constants from
            // the nameText and timeText IDs read by the call-log binding.
            TextView nameText = ViewBindings.findChildViewById(root, R.id.nameText_2);
            if (nameText == null) {
                id = R.id.nameText_2;
            } else {
                TextView timeText = ViewBindings.findChildViewById(root, R.id.timeText_2);
                if (timeText == null) {
                    id = R.id.timeText_2;
                } else {
                    TextView messageText = ViewBindings.findChildViewById(root, R.id.messageText);
                    if (messageText == null) {
                        id = R.id.messageText;
                    } else {
                        TextView statusText = ViewBindings.findChildViewById(root, R.id.statusText);
                        if (statusText == null) {
                            id = R.id.statusText;
                        } else {
                            ImageView avatarImage = ViewBindings.findChildViewById(root, R.id.avatarImage_2);
                            if (avatarImage == null) {
                                id = R.id.avatarImage_2;
                            } else {
                                ImageView statusIcon = ViewBindings.findChildViewById(root, R.id.directionIcon);
                                if (statusIcon == null) {
                                    id = R.id.directionIcon;
                                } else if (((ImageView) ViewBindings.findChildViewById(root, R.id.imageView_5)) == null) {
                                    id = R.id.imageView_5;
                                } else {
                                    ImageView attachmentIcon = ViewBindings.findChildViewById(root, R.id.thotAssist);
                                    if (attachmentIcon != null) {
                                        // The cast assumes the layout root is a ConstraintLayout.
                                        // The constructor maps arguments to fields by name, not by
                                        // lookup order.
                                        return new ItemRowImLogBinding((ConstraintLayout) root, nameText, timeText, messageText, statusText, avatarImage, statusIcon, attachmentIcon);
                                    }
                                    id = R.id.thotAssist;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup has set id; the resource name in the message identifies the
        // missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
