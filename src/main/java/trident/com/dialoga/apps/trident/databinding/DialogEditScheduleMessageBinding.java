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

/**
 * Binds an icon, a separator and a message text under a RelativeLayout root.
 */
public final class DialogEditScheduleMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View separatorView;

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

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogEditScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Not attached to parent; parent only supplies layout params and may be null.
        View root = inflater.inflate(2131558487, parent, false);
        int id;
        missingId: {
            id = 2131362025;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362097;
            View separatorView = ViewBindings.findChildViewById(root, id);
            if (separatorView == null) {
                break missingId;
            }

            id = 2131362099;
            // A Barrier and a FragmentContainerView are looked up only so that inflation fails
            // when either is absent; neither is stored.
            Barrier scheduledMessageInfoBarrier = ViewBindings.findChildViewById(root, id);
            if (scheduledMessageInfoBarrier == null) {
                break missingId;
            }

            id = 2131362239;
            FragmentContainerView secondLevelFragmentContainer = ViewBindings.findChildViewById(root, id);
            if (secondLevelFragmentContainer == null) {
                break missingId;
            }

            // Last lookup; passing it means every required id was found.
            id = 2131362848;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            return new DialogEditScheduleMessageBinding((RelativeLayout) root, iconView,
                    separatorView, messageText);
        }
        // id still holds the value set just before the failed lookup, for example 2131362099 if
        // the barrier was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEditScheduleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        DialogEditScheduleMessageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
