/*
 * Inflates dialog_edit_schedule_message and binds an icon, a separator view and a message text
 * under a RelativeLayout root. The two-argument inflate resolves five ids in order and throws a
 * NullPointerException naming the first one absent. Two of those views, a Barrier and a
 * FragmentContainerView, are required but not kept. The three-argument inflate runs that lookup
 * first and then adds the root to parent when asked.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogEditScheduleMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Holds the ImageView found under R.id.iconView.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Holds the view found under R.id.overlayView.
     */
    @NonNull
    public final View separatorView;

    /**
     * Holds the TextView found under R.id.messageText_2.
     */
    @NonNull
    public final TextView messageText;

    private DialogEditScheduleMessageBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView iconView, @NonNull View separatorView,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogEditScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Built detached; parent only supplies layout parameters for the root element.
        View root = inflater.inflate(R.layout.dialog_edit_schedule_message, parent, false);
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View separatorView = ViewBindings.findChildViewById(root, id);
            if (separatorView == null) {
                break missingId;
            }

            // The barrier and the fragment container below must exist for the binding to be built,
            // though no field refers to either.
            id = R.id.scheduledMessageInfoBarrier;
            Barrier scheduledMessageInfoBarrier = ViewBindings.findChildViewById(root, id);
            if (scheduledMessageInfoBarrier == null) {
                break missingId;
            }

            // The search uses R.id.secondLevelFragmentContainer_2 exactly as written.
            id = R.id.secondLevelFragmentContainer_2;
            FragmentContainerView secondLevelFragmentContainer = ViewBindings.findChildViewById(root, id);
            if (secondLevelFragmentContainer == null) {
                break missingId;
            }

            id = R.id.messageText_2;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new DialogEditScheduleMessageBinding((RelativeLayout) root, iconView,
                    separatorView, messageText);
        }
        // id still holds the value set just before the failed lookup, for example R.id.scheduledMessageInfoBarrier if
        // the barrier was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEditScheduleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Delegating first means a missing view throws before parent is changed.
        DialogEditScheduleMessageBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
