/*
 * Inflates dialog_delete_phonebook_contact and binds its two buttons and a message text under a
 * RelativeLayout root. The static inflate resolves three ids in order and throws a
 * NullPointerException with the resource name of the first one absent. A constructed binding
 * therefore has every field set.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogDeletePhonebookContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Holds the TextView found under R.id.messageText_3.
     */
    @NonNull
    public final TextView messageText;

    private DialogDeletePhonebookContactBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button confirmButton, @NonNull Button cancelButton,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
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
    public static DialogDeletePhonebookContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated without attaching; parent, if given, only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.dialog_delete_phonebook_contact, parent, false);
        int id;
        // Lookups run in order, and id is overwritten before each one. If cancelButton is missing,
        // confirmButton has already been found and id holds R.id.cancelButton when the block
        // exits.
        missingId: {
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.messageText_3;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new DialogDeletePhonebookContactBinding((RelativeLayout) root, confirmButton,
                    cancelButton, messageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
