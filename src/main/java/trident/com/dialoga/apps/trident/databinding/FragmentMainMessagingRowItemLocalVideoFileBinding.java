/*
 * Inflates the layout fragment_main_messaging_row_item_local_video_file and wraps its root
 * ConstraintLayout together with nine descendants found by resource id, so callers reach them
 * through final fields instead of repeated lookups. The static inflate method builds every
 * instance, since the constructor is private. It inflates without attaching, checks eleven ids in
 * a fixed order, and either passes every found view to the constructor or throws a
 * NullPointerException naming the first id it could not find. The layout root is stored twice, as
 * rootView and as contentLayout, and getRoot returns it.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalVideoFileBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed through the public contentLayout field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton optionsButton;

    /**
     * Holds the descendant with id captionText, not an id matching this field's name.
     */
    @NonNull
    public final TextView fileNameText;

    /**
     * Set to the layout root itself, not to the innerLayout descendant that inflate also requires.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout immessageForwardedContainer;

    /**
     * Holds the descendant with id immessageFrom.
     */
    @NonNull
    public final TextView sizeText;

    /**
     * Holds the descendant with id avatar.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageButton downloadButton;

    @NonNull
    public final LinearProgressIndicator progresBarFileImg;

    /**
     * Parameters arrive in a different order from the field declarations: inflate passes the root
     * as both rootView and contentLayout, and the infoLayout parameter becomes
     * immessageForwardedContainer.
     */
    private FragmentMainMessagingRowItemLocalVideoFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton optionsButton, @NonNull TextView fileNameText,
            @NonNull ImageView thumbnailImage, @NonNull TextView timeText,
            @NonNull LinearLayout infoLayout, @NonNull TextView sizeText,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView statusIcon,
            @NonNull ImageButton downloadButton,
            @NonNull LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.optionsButton = optionsButton;
        this.fileNameText = fileNameText;
        this.thumbnailImage = thumbnailImage;
        this.timeText = timeText;
        this.immessageForwardedContainer = infoLayout;
        this.sizeText = sizeText;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.downloadButton = downloadButton;
        this.progresBarFileImg = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalVideoFileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent and only takes its layout
        // parameters from a non-null parent; this class has no attaching overload, so the caller
        // must add the row itself.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_local_video_file, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any break leaves this block with id still holding the lookup that failed, which skips
        // the return and reaches the throw below.
        missingId: {
            id = R.id.optionsButton;
            // ViewBindings.findChildViewById searches below the root, so the root itself is never
            // matched and is cast instead of looked up.
            ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
            if (fileNameText == null) {
                break missingId;
            }

            // A missing innerLayout aborts inflation just as a missing bound view does.
            id = R.id.innerLayout;
            ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = R.id.thumbnailImage;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.immessageForwardedContainer;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.immessageFrom;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            // The cast runs only after the first seven lookups succeed; a layout whose root is not
            // a ConstraintLayout throws ClassCastException here rather than the missing-view
            // error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.avatar;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // cardLayout is typed as MaterialCardView, so a view with that id of an unrelated
            // class fails the assignment with ClassCastException instead of producing null.
            id = R.id.cardLayout;
            MaterialCardView videoFileCard = ViewBindings.findChildViewById(rootView, id);
            if (videoFileCard == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.progresBarFileImg;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter list, in which container fills
            // both the first and the eighth slot.
            return new FragmentMainMessagingRowItemLocalVideoFileBinding(container,
                    optionsButton, fileNameText, thumbnailImage, timeText, infoLayout, sizeText, container, statusIcon,
                    downloadButton, progressIndicator);
        }
        // getResourceName returns the package:type/entry form, so a missing captionText yields a
        // message ending in id/captionText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
