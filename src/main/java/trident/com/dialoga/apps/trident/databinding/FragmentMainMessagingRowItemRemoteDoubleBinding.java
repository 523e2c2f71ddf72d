/*
 * Inflates fragment_main_messaging_row_item_remote_double and binds its root LinearLayout plus
 * three text views found by id. The two-argument inflate checks four ids in order and throws a
 * NullPointerException naming the first missing one. The three-argument overload wraps it and adds
 * the root to parent on request. The root doubles as contentLayout.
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

public final class FragmentMainMessagingRowItemRemoteDoubleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the descendant with id titleText_2.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Holds the descendant with id forwardedText.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Set to the layout root, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the descendant with id statusText_2.
     */
    @NonNull
    public final TextView statusText;

    private FragmentMainMessagingRowItemRemoteDoubleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView messageText,
            @NonNull LinearLayout contentLayout, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteDoubleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Not attached here; attaching is left to the three-argument overload.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_double, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break exits with id set to the failed lookup, which the code after the block reports.
        missingId: {
            id = R.id.titleText_2;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.forwardedText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Cast after three successful lookups; a root of another type throws
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            // textLayout must be present for inflation to succeed.
            id = R.id.textLayout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.statusText_2;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // container fills both the first and the fifth constructor parameter.
            return new FragmentMainMessagingRowItemRemoteDoubleBinding(container,
                    titleText, timeText, messageText, container, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemRemoteDoubleBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Runs only after inflation succeeded; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
