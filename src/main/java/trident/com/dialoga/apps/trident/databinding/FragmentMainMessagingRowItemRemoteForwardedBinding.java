/*
 * Inflates fragment_main_messaging_row_item_remote_forwarded and binds its root LinearLayout plus
 * four text views found by id. The static inflate checks six ids in order and throws a
 * NullPointerException naming the first missing one. The root is exposed both by getRoot and as
 * contentLayout. No attaching overload exists, so callers add the row themselves.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteForwardedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Holds the descendant with id immessageFrom, passed in as forwardedFromText.
     */
    @NonNull
    public final TextView immessageFrom;

    /**
     * Holds the descendant with id forwardedText, passed in as messageText.
     */
    @NonNull
    public final TextView forwardedText;

    /**
     * Set to the layout root, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the descendant with id senderText.
     */
    @NonNull
    public final TextView statusText;

    /**
     * The root fills both rootView and contentLayout; the other parameters map to fields in
     * declaration order.
     */
    private FragmentMainMessagingRowItemRemoteForwardedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timeText, @NonNull TextView forwardedFromText,
            @NonNull TextView messageText, @NonNull LinearLayout contentLayout,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.immessageFrom = forwardedFromText;
        this.forwardedText = messageText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteForwardedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Built detached; a non-null parent only supplies layout parameters to the root.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_forwarded, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // On a break, id still holds the lookup that failed, and the code after the block names it
        // in the exception.
        missingId: {
            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // immessageForwardedContainer must be present for inflation to succeed.
            id = R.id.immessageForwardedContainer;
            LinearLayout forwardedHeader = ViewBindings.findChildViewById(rootView, id);
            if (forwardedHeader == null) {
                break missingId;
            }

            id = R.id.immessageFrom;
            TextView forwardedFromText = ViewBindings.findChildViewById(rootView, id);
            if (forwardedFromText == null) {
                break missingId;
            }

            id = R.id.forwardedText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Cast after four successful lookups; a root of another type throws
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.senderText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // textLayout must be present for inflation to succeed.
            id = R.id.textLayout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            return new FragmentMainMessagingRowItemRemoteForwardedBinding(container,
                    timeText, forwardedFromText, messageText, container, statusText);
        }
        // A missing senderText, for example, yields a message ending in id/senderText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
