/*
 * Inflates dialog_contact_popup and exposes ten of its descendants as typed fields over a
 * ConstraintLayout root. The two-argument inflate builds the tree unattached and resolves eleven
 * ids in order. A missing id stops the search and throws a NullPointerException that names it. The
 * three-argument inflate delegates to it and then adds the finished root to the parent when asked,
 * so attaching happens only after every required view has been found.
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

public final class DialogContactPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Holds the view found under R.id.overlayView.
     */
    @NonNull
    public final View topDivider;

    /**
     * Holds the view found under R.id.bottomDivider.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView callIcon;

    /**
     * Holds the ImageView found under R.id.unattendedTransferIcon.
     */
    @NonNull
    public final ImageView messageIcon;

    /**
     * Holds the ImageView found under R.id.tTransferIcon.
     */
    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Holds the TextView found under R.id.titleText_3.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    private DialogContactPopupBinding(@NonNull ConstraintLayout rootLayout, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull ImageView callIcon,
            @NonNull ImageView messageIcon, @NonNull ImageView infoIcon,
            @NonNull LinearLayout actionsLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText,
            @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.callIcon = callIcon;
        this.messageIcon = messageIcon;
        this.infoIcon = infoIcon;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogContactPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The tree is built detached, and parent only contributes layout parameters for the root.
        View root = inflater.inflate(R.layout.dialog_contact_popup, parent, false);
        int id;
        // id is set before each lookup, so on a break it still names the view that was not found.
        // For example, if callIcon is absent, the block exits with id equal to R.id.callIcon, and
        // the views after it are never searched.
        missingId: {
            id = R.id.overlayView;
            View topDivider = ViewBindings.findChildViewById(root, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(root, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.callIcon;
            ImageView callIcon = ViewBindings.findChildViewById(root, id);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.unattendedTransferIcon;
            ImageView messageIcon = ViewBindings.findChildViewById(root, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.tTransferIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(root, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(root, id);
            if (actionsLayout == null) {
                break missingId;
            }

            // headerText must be present for inflation to succeed, but no field keeps it.
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(root, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.titleText_3;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(root, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new DialogContactPopupBinding((ConstraintLayout) root, topDivider,
                    bottomDivider, callIcon, messageIcon, infoIcon, actionsLayout, titleText,
                    subtitleText, detailText, footerText);
        }
        // The numeric id is converted to its package:type/name string so the exception names the
        // missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs the full lookup first, so a missing view throws before anything is added to parent.
     */
    @NonNull
    public static DialogContactPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        DialogContactPopupBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must be non-null because addView is called on it. With
        // false, the root stays detached.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
