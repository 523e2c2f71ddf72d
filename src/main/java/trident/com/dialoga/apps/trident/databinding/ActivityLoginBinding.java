/*
 * Inflates the login screen and holds its two text inputs and four buttons. inflate inflates
 * R.layout.activity_login with no parent and checks each required ID beneath the root in order. It
 * throws on the first missing ID and only then passes the kept views to the private constructor.
 * getRoot and getRootLayout both return the ConstraintLayout root.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Login activity layout bindings
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Bound to edit_text_1, the second ID inflate checks.
     */
    @NonNull public final EditText firstEditText;
    /**
     * The inflated root cast to ConstraintLayout; both getRoot and getRootLayout return it.
     */
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * Bound to button_16.
     */
    @NonNull public final Button firstButton;
    /**
     * Bound to button_17.
     */
    @NonNull public final Button secondButton;
    /**
     * Bound to button_18.
     */
    @NonNull public final Button thirdButton;
    /**
     * Bound to button_19, the last Button inflate finds.
     */
    @NonNull public final Button fourthButton;
    /**
     * Bound to the ID literally named secondEditText, the last lookup in inflate.
     */
    @NonNull public final EditText secondEditText;

    /**
     * Stores references only. Four Button parameters sit side by side, so swapping two still
     * compiles but binds the wrong buttons; the order must match the call at the end of inflate.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText firstEditText, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull EditText secondEditText) {
        this.rootLayout = rootLayout;
        this.firstEditText = firstEditText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.secondEditText = secondEditText;
    }

    /**
     * Returns the root as a View to satisfy ViewBinding; getRootLayout gives the same object typed
     * as ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Throws NullPointerException for the first required ID that is absent, and ClassCastException
     * if a found view or the root has an unexpected type. Every ID below must exist, even those
     * whose views the binding does not keep.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams come from the root's layout_ attributes, and the
        // root is returned unattached.
        View view = inflater.inflate(R.layout.activity_login, null, false);

        int id = R.id.image_view_1;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            String missedId = view.getResources().getResourceName(id);
            // The message ends with the full resource name, for example :id/image_view_1 when that
            // view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.edit_text_1;
        EditText firstEditText = ViewBindings.findChildViewById(view, id);
        if (firstEditText == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.guideline_1;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // text_view_5 also appears in the call layout. The lookup only searches this inflated
        // tree, so the same ID elsewhere has no effect.
        id = R.id.text_view_5;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_16;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_17;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_18;
        Button thirdButton = ViewBindings.findChildViewById(view, id);
        if (thirdButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_19;
        Button fourthButton = ViewBindings.findChildViewById(view, id);
        if (fourthButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_12;
        ImageView firstImageView = ViewBindings.findChildViewById(view, id);
        if (firstImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.secondEditText;
        EditText secondEditText = ViewBindings.findChildViewById(view, id);
        if (secondEditText == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Arguments follow the constructor's order; the root cast fails if the layout's root is
        // not a ConstraintLayout.
        return new ActivityLoginBinding((ConstraintLayout) view, firstEditText, firstButton, secondButton, thirdButton, fourthButton, secondEditText);
    }

    /**
     * Same object as getRoot, typed for ConstraintLayout calls without casting.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
