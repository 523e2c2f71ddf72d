/*
 * Inflates fragment_main_messaging_row_item_remote_file_response_to and binds its root
 * LinearLayout plus seven descendants found by id. The static inflate checks eight ids in order,
 * throws a NullPointerException naming the first missing one, and otherwise passes every view to
 * the private constructor. quoteLayout must exist as well. The root doubles as contentLayout, and
 * no attaching overload exists, so callers add the row themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteFileResponseToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Set to the layout root, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView senderText;

    /**
     * Holds the descendant with id icon_2.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView quoteText;

    @NonNull
    public final TextView quoteAuthorText;

    @NonNull
    public final TextView quoteTimeText;

    /**
     * Typed as plain View, so a view of any class with id line satisfies the lookup.
     */
    @NonNull
    public final View quoteDivider;

    /**
     * inflate passes container for both rootView and the third parameter, contentLayout.
     */
    private FragmentMainMessagingRowItemRemoteFileResponseToBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timeText, @NonNull LinearLayout contentLayout,
            @NonNull TextView senderText, @NonNull ImageView avatarImage,
            @NonNull TextView quoteText, @NonNull TextView quoteAuthorText,
            @NonNull TextView quoteTimeText, @NonNull View quoteDivider) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.senderText = senderText;
        this.avatarImage = avatarImage;
        this.quoteText = quoteText;
        this.quoteAuthorText = quoteAuthorText;
        this.quoteTimeText = quoteTimeText;
        this.quoteDivider = quoteDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteFileResponseToBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the row is built detached and a non-null parent only supplies
        // layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_file_response_to, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Cast right after the first lookup, so a root that is not a LinearLayout throws
            // ClassCastException unless firstTextView is already missing.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.senderText;
            TextView senderText = ViewBindings.findChildViewById(rootView, id);
            if (senderText == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // quoteLayout must be present for inflation to succeed.
            id = R.id.quoteLayout;
            LinearLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (quoteLayout == null) {
                break missingId;
            }

            id = R.id.quoteText;
            TextView quoteText = ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            id = R.id.quoteAuthorText;
            TextView quoteAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (quoteAuthorText == null) {
                break missingId;
            }

            id = R.id.quoteTimeText;
            TextView quoteTimeText = ViewBindings.findChildViewById(rootView, id);
            if (quoteTimeText == null) {
                break missingId;
            }

            id = R.id.line;
            View quoteDivider = ViewBindings.findChildViewById(rootView, id);
            if (quoteDivider == null) {
                break missingId;
            }

            // Argument order must match the constructor, which places contentLayout between
            // timeText and senderText.
            return new FragmentMainMessagingRowItemRemoteFileResponseToBinding(
                    container, timeText, container, senderText, avatarImage, quoteText,
                    quoteAuthorText, quoteTimeText, quoteDivider);
        }
        // A missing quoteText, for example, yields a message ending in id/quoteText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
