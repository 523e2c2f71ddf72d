/*
 * Inflates fragment_widget_note_editor and binds its one required EditText, exposed as
 * noteEditText. The two-argument inflate inflates the layout, looks up the EditText and throws
 * NullPointerException naming the ID if it is absent. The three-argument overload delegates to it
 * and then optionally adds the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentWidgetNoteEditorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText noteEditText;

    private FragmentWidgetNoteEditorBinding(@NonNull ConstraintLayout rootView, @NonNull EditText noteText) {
        this.rootView = rootView;
        this.noteEditText = noteText;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetNoteEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_widget_note_editor, parent, false);
        // A null result means the layout lacks this ID, which ends inflation with an exception
        // rather than a binding that holds null.
        EditText editText = ViewBindings.findChildViewById(root, R.id.noteEditText);
        if (editText == null) {
            String s = root.getResources().getResourceName(R.id.noteEditText);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return new FragmentWidgetNoteEditorBinding((ConstraintLayout) root, editText);
    }

    @NonNull
    public static FragmentWidgetNoteEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The root is inflated against parent but not attached. Attaching afterwards keeps the
        // lookup the same for both overloads, and a true flag with a null parent throws at
        // addView.
        FragmentWidgetNoteEditorBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
