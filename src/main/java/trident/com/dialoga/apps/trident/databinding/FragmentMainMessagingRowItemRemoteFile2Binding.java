/*
 * Inflates fragment_main_messaging_row_item_remote_file_2 and binds its root LinearLayout plus
 * nine descendants found by id. The two-argument inflate checks eleven ids in a fixed order and
 * throws a NullPointerException naming the first missing one. extraLayout and fileIcon must also
 * exist for inflation to succeed. The three-argument overload delegates and then adds the root to
 * parent on request. The root is exposed both by getRoot and as contentLayout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteFile2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the descendant with id progressBar.
     */
    @NonNull
    public final ProgressBar fileProgressBar;

    @NonNull
    public final ImageButton ibDownload;

    /**
     * Holds the descendant with id thirdButton, typed as Button rather than ImageButton.
     */
    @NonNull
    public final Button ibFileOpen;

    /**
     * Set to the layout root, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Holds the descendant with id secondText_2.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    /**
     * Holds the descendant with id immessageForwardedContainer.
     */
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Holds the descendant with id immessageFrom.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    /**
     * Parameter names differ from the fields they fill: uploadProgress goes to fileProgressBar,
     * cancelButton to ibDownload and retryButton to ibFileOpen; inflate passes container as both
     * the first and the tenth argument.
     */
    private FragmentMainMessagingRowItemRemoteFile2Binding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar uploadProgress, @NonNull ImageButton cancelButton,
            @NonNull Button retryButton, @NonNull TextView timeText, @NonNull TextView nameText,
            @NonNull TextView sizeText, @NonNull LinearLayout infoLayout,
            @NonNull TextView statusText, @NonNull LinearLayout contentLayout,
            @NonNull TextView extraText) {
        this.rootView = rootView;
        this.fileProgressBar = uploadProgress;
        this.ibDownload = cancelButton;
        this.ibFileOpen = retryButton;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteFile2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated without attaching; the three-argument overload adds the root afterwards if
        // asked.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_file_2, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id keeps the failed lookup when a break leaves this block, so the message names that
        // view.
        missingId: {
            id = R.id.progressBar;
            ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgress == null) {
                break missingId;
            }

            id = R.id.ibDownload;
            ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // extraLayout and fileIcon must be present, or inflation fails like any bound view.
            id = R.id.extraLayout;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = R.id.fileIcon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.secondText_2;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.sizeText;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.immessageForwardedContainer;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.immessageFrom;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Cast only after ten lookups succeed; a root of another type throws
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.extraText;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, not the field order.
            return new FragmentMainMessagingRowItemRemoteFile2Binding(container,
                    uploadProgress, cancelButton, retryButton, timeText, nameText, sizeText, infoLayout,
                    statusText, container, extraText);
        }
        // Converts the failed id to its package:type/entry name, for example one ending in
        // id/thirdButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemRemoteFile2Binding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Reached only after a successful inflate; a null parent with attachToParent true
            // throws NullPointerException.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
