/*
 * Inflates the dialog_chat_protocol layout and hands back some of its views as typed fields over a
 * LinearLayout root. The static inflate builds the view tree without attaching it, then looks up
 * seven ids in a fixed order. The first id that is absent ends the search and raises a
 * NullPointerException naming that id. The private constructor runs only when every lookup
 * succeeds, so a returned binding never holds a null field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class DialogChatProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the ImageView found under R.id.iconView.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the EditText found under R.id.searchInput.
     */
    @NonNull
    public final EditText editText;

    /**
     * Holds the RecyclerView found under R.id.recyclerView_4.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the view found under R.id.dividerView.
     */
    @NonNull
    public final View separatorView;

    private DialogChatProtocolBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
            @NonNull EditText editText, @NonNull RecyclerView recyclerView,
            @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogChatProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false keeps the new tree detached, while parent still supplies layout parameters
        // for the root element.
        View root = inflater.inflate(R.layout.dialog_chat_protocol, parent, false);
        int id;
        // Each step writes its id before searching, so a break leaves id naming the view that was
        // missing. For example, if searchInput is absent, the block exits with id equal to
        // R.id.searchInput.
        missingId: {
            id = R.id.iconView;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            // editTextConstraintLayout, selectionModeConstraintLayout and selectionModeTextView
            // must exist or inflation fails, but the binding keeps no reference to them.
            id = R.id.editTextConstraintLayout;
            ConstraintLayout editTextConstraintLayout = ViewBindings.findChildViewById(root, id);
            if (editTextConstraintLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_4;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.selectionModeConstraintLayout;
            ConstraintLayout selectionModeConstraintLayout = ViewBindings.findChildViewById(root, id);
            if (selectionModeConstraintLayout == null) {
                break missingId;
            }

            id = R.id.selectionModeTextView;
            TextView selectionModeTextView = ViewBindings.findChildViewById(root, id);
            if (selectionModeTextView == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View separatorView = ViewBindings.findChildViewById(root, id);
            if (separatorView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new DialogChatProtocolBinding((LinearLayout) root, imageView, editText,
                    recyclerView, separatorView);
        }
        // getResourceName turns the numeric id into its package:type/name form, which the
        // exception message then carries.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
