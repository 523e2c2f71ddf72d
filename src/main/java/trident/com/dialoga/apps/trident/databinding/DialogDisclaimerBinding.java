/*
 * Inflates dialog_disclaimer and keeps only its accept button beside the RelativeLayout root. The
 * two-argument inflate requires both that button and a FragmentContainerView to be present. It
 * throws a NullPointerException naming whichever view is missing first. The three-argument inflate
 * wraps it and adds the root to the parent only after that check passes.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogDisclaimerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button acceptButton;

    private DialogDisclaimerBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button acceptButton) {
        this.rootLayout = rootLayout;
        this.acceptButton = acceptButton;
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
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
        int id;
        missingId: {
            id = R.id.acceptButton;
            // The local protocolButton is what fills the acceptButton field.
            Button protocolButton = ViewBindings.findChildViewById(root, id);
            if (protocolButton == null) {
                break missingId;
            }

            // The fragment container is checked for presence only; no field keeps it.
            id = R.id.secondLevelFragmentContainer;
            FragmentContainerView secondLevelFragmentContainer = ViewBindings.findChildViewById(root, id);
            if (secondLevelFragmentContainer == null) {
                break missingId;
            }

            return new DialogDisclaimerBinding((RelativeLayout) root, protocolButton);
        }
        // id still names the lookup that failed, either R.id.acceptButton or
        // R.id.secondLevelFragmentContainer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        DialogDisclaimerBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
