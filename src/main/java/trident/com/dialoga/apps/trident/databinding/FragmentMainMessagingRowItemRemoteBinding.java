/*
 * Inflates fragment_main_messaging_row_item_remote and binds its root LinearLayout plus three text
 * views found by id. The two-argument inflate looks up four ids in order and throws a
 * NullPointerException naming the first missing one. The three-argument overload delegates to it
 * and then adds the root to parent when asked. The root is exposed both by getRoot and as
 * contentLayout.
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

public final class FragmentMainMessagingRowItemRemoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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
     * Holds the descendant with id senderText.
     */
    @NonNull
    public final TextView statusText;

    /**
     * contentLayout comes before the text views here, unlike the field order; inflate passes the
     * root for both layout parameters.
     */
    private FragmentMainMessagingRowItemRemoteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView timeText,
            @NonNull TextView messageText, @NonNull TextView statusText) {
        this.rootView = rootView;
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
    public static FragmentMainMessagingRowItemRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Never attached here, even when parent is given; the three-argument overload does the
        // attaching.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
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

            // Cast only after firstTextView and forwardedText are found; a root of another type
            // throws ClassCastException.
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

            return new FragmentMainMessagingRowItemRemoteBinding(container,
                    container, timeText, messageText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Attaching happens only after every lookup has passed, so a failed inflation never adds a
     * partial row to parent.
     */
    @NonNull
    public static FragmentMainMessagingRowItemRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemRemoteBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
