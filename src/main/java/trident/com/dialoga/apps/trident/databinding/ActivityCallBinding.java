/*
 * Inflates the call screen layout and gathers its widgets into one immutable holder. The static
 * inflate method inflates R.layout.activity_call with no parent and looks up each required ID
 * beneath the root in a fixed sequence. It throws on the first ID it cannot find, so a binding
 * only exists when every lookup succeeded. The views it keeps are handed to the private
 * constructor in that same sequence. Callers reach them through the public final fields or through
 * getRoot and getRootLayout, which return the same ConstraintLayout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Call activity layout bindinds
 */
public final class ActivityCallBinding implements ViewBinding {
    /**
     * Bound to the view with the unnumbered ID compose_view, which is the first lookup in inflate.
     */
    @NonNull
    public final ComposeView composeView;
    /**
     * The inflated layout root, cast to ConstraintLayout in inflate; both getRoot and
     * getRootLayout return this object.
     */
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * Bound to button_11. It is named first because it is the first Button inflate finds, not
     * because of its ID number.
     */
    @NonNull public final Button firstButton;
    /**
     * Bound to the view found under linear_layout_13, which inflate holds in its local
     * linearLayout3.
     */
    @NonNull public final LinearLayout linearLayout;
    /**
     * Bound to button_5, the second Button in lookup order.
     */
    @NonNull public final Button secondButton;
    /**
     * Bound to image_view_35. It is kept apart from the nine ordinal ImageView fields that are
     * filled later.
     */
    @NonNull public final ImageView imageView;
    /**
     * Bound to toggle_button_1.
     */
    @NonNull public final ToggleButton firstToggleButton;
    /**
     * Bound to toggle_button_2, which is looked up right after toggle_button_1.
     */
    @NonNull public final ToggleButton secondToggleButton;
    /**
     * Bound to toggle_button_3.
     */
    @NonNull public final ToggleButton thirdToggleButton;
    /**
     * Bound to toggle_button_4, the last of the four toggles found together.
     */
    @NonNull public final ToggleButton fourthToggleButton;
    /**
     * Bound to chronometer_1.
     */
    @NonNull public final Chronometer chronometer;
    /**
     * Bound to button_3, the third Button in lookup order.
     */
    @NonNull public final Button thirdButton;
    /**
     * Bound to button_7.
     */
    @NonNull public final Button fourthButton;
    /**
     * Bound to button_9, the last Button inflate finds.
     */
    @NonNull public final Button fifthButton;
    /**
     * Bound to image_view_9.
     */
    @NonNull public final ImageView firstImageView;
    /**
     * Bound to image_view_10.
     */
    @NonNull public final ImageView secondImageView;
    /**
     * Bound to image_view_8; its ID number is lower than that of the two ImageViews before it.
     */
    @NonNull public final ImageView thirdImageView;
    /**
     * Bound to toggle_button_5, which is found apart from the other four toggles.
     */
    @NonNull public final ToggleButton fifthToggleButton;
    /**
     * Bound to image_view_11.
     */
    @NonNull public final ImageView fourthImageView;
    /**
     * Bound to image_view_16.
     */
    @NonNull public final ImageView fifthImageView;
    /**
     * Bound to image_view_7.
     */
    @NonNull public final ImageView sixthImageView;
    /**
     * Bound to image_view_6.
     */
    @NonNull public final ImageView seventhImageView;
    /**
     * Bound to image_view_2.
     */
    @NonNull public final ImageView eighthImageView;
    /**
     * Bound to image_view_3, the last ImageView in lookup order.
     */
    @NonNull public final ImageView ninthImageView;
    /**
     * Bound to compose_view_1; the unnumbered compose_view fills composeView.
     */
    @NonNull public final ComposeView secondComposeView;
    /**
     * Bound to compose_view_2.
     */
    @NonNull public final ComposeView thirdComposeView;
    /**
     * Bound to compose_view_3.
     */
    @NonNull public final ComposeView fourthComposeView;
    /**
     * Bound to text_view_1.
     */
    @NonNull public final TextView firstTextView;
    /**
     * Bound to text_view_2.
     */
    @NonNull public final TextView secondTextView;
    /**
     * Bound to text_view_3.
     */
    @NonNull public final TextView thirdTextView;
    /**
     * Bound to text_view_4.
     */
    @NonNull public final TextView fourthTextView;
    /**
     * Bound to compose_view_4, which is found between text_view_4 and text_view_5.
     */
    @NonNull public final ComposeView fifthComposeView;
    /**
     * Bound to text_view_5, the final lookup in inflate.
     */
    @NonNull public final TextView fifthTextView;

    /**
     * Argument order must match the call in inflate. Many parameters share a type: five Buttons,
     * nine ImageViews, five ToggleButtons, five ComposeViews and five TextViews. Swapping two of
     * the same type still compiles but binds the wrong views.
     */
    private ActivityCallBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeView, @NonNull Button firstButton, @NonNull LinearLayout linearLayout, @NonNull Button secondButton, @NonNull ImageView imageView, @NonNull ToggleButton firstToggleButton, @NonNull ToggleButton secondToggleButton, @NonNull ToggleButton thirdToggleButton, @NonNull ToggleButton fourthToggleButton, @NonNull Chronometer chronometer, @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull ImageView firstImageView, @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView, @NonNull ToggleButton fifthToggleButton, @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView, @NonNull ImageView sixthImageView, @NonNull ImageView seventhImageView, @NonNull ImageView eighthImageView, @NonNull ImageView ninthImageView, @NonNull ComposeView secondComposeView, @NonNull ComposeView thirdComposeView, @NonNull ComposeView fourthComposeView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull ComposeView fifthComposeView, @NonNull TextView fifthTextView) {
        // Only stores references; no lookup or check happens here, so every guarantee behind the
        // @NonNull fields comes from inflate.
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.firstButton = firstButton;
        this.linearLayout = linearLayout;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.firstToggleButton = firstToggleButton;
        this.secondToggleButton = secondToggleButton;
        this.thirdToggleButton = thirdToggleButton;
        this.fourthToggleButton = fourthToggleButton;
        this.chronometer = chronometer;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fifthToggleButton = fifthToggleButton;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.ninthImageView = ninthImageView;
        this.secondComposeView = secondComposeView;
        this.thirdComposeView = thirdComposeView;
        this.fourthComposeView = fourthComposeView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthComposeView = fifthComposeView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Satisfies ViewBinding with the static type View; getRootLayout returns the same object typed
     * as ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes only an inflater, so the root is never attached to a parent here and the caller must
     * add getRoot to a window or parent itself. Throws NullPointerException for the first required
     * ID missing from the layout, and ClassCastException when the root or a found view has an
     * unexpected type.
     */
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_ attributes produce no LayoutParams. With
        // attachToRoot false, the call returns the inflated root itself.
        View view = inflater.inflate(R.layout.activity_call, null, false);

        // id is reassigned before each lookup so the failure branch can name the ID that was just
        // searched for.
        int id = R.id.compose_view;
        // findChildViewById searches the views under the root. A view with this ID but another
        // type fails with ClassCastException at this assignment instead of reaching the null
        // check.
        ComposeView composeView = ViewBindings.findChildViewById(view, id);
        if (composeView == null) {
            // getResourceName gives the full package:id/entry name. For example, a missing
            // compose_view yields a message ending in :id/compose_view.
            String missedId = view.getResources().getResourceName(id);
            // Throwing here stops inflate at the first missing ID, so no later ID is checked and
            // the caller never receives a partly built binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.constraint_layout_2;
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_10;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_11;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_11;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_12;
        // linearLayout2 is reassigned by several layout lookups. Each null check directly after an
        // assignment is what tests that particular ID.
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // linearLayout3 is the LinearLayout from these lookups that reaches the constructor, where
        // it fills the linearLayout field.
        id = R.id.linear_layout_13;
        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
        if (linearLayout3 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_5;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // image_view_35 becomes the plain imageView field, ahead of the ordinal ImageViews.
        id = R.id.image_view_35;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Toggle buttons 1 to 4 are found together here, in the same order their constructor
        // parameters follow secondButton and imageView.
        id = R.id.toggle_button_1;
        ToggleButton firstToggleButton = ViewBindings.findChildViewById(view, id);
        if (firstToggleButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.toggle_button_2;
        ToggleButton secondToggleButton = ViewBindings.findChildViewById(view, id);
        if (secondToggleButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.toggle_button_3;
        ToggleButton thirdToggleButton = ViewBindings.findChildViewById(view, id);
        if (thirdToggleButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.toggle_button_4;
        ToggleButton fourthToggleButton = ViewBindings.findChildViewById(view, id);
        if (fourthToggleButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_14;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_15;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_16;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.chronometer_1;
        Chronometer chronometer = ViewBindings.findChildViewById(view, id);
        if (chronometer == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.frame_layout_1;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Button ordinals follow lookup order rather than ID numbers. After button_11 and
        // button_5, the Buttons button_3, button_7 and button_9 become the third, fourth and
        // fifth.
        id = R.id.button_3;
        Button thirdButton = ViewBindings.findChildViewById(view, id);
        if (thirdButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_7;
        Button fourthButton = ViewBindings.findChildViewById(view, id);
        if (fourthButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.button_9;
        Button fifthButton = ViewBindings.findChildViewById(view, id);
        if (fifthButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_17;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_18;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_19;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_2;
        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
        if (linearLayout4 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // ImageView ordinals also follow lookup order. image_view_9, _10 and _8 become the first
        // three; after toggle_button_5, image_view_11, _16, _7, _6, _2 and _3 fill the fourth to
        // ninth.
        id = R.id.image_view_9;
        ImageView firstImageView = ViewBindings.findChildViewById(view, id);
        if (firstImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_10;
        ImageView secondImageView = ViewBindings.findChildViewById(view, id);
        if (secondImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_8;
        ImageView thirdImageView = ViewBindings.findChildViewById(view, id);
        if (thirdImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // toggle_button_5 is looked up here, after the first three ImageViews. fifthToggleButton
        // sits in the same place among the constructor arguments.
        id = R.id.toggle_button_5;
        ToggleButton fifthToggleButton = ViewBindings.findChildViewById(view, id);
        if (fifthToggleButton == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_11;
        ImageView fourthImageView = ViewBindings.findChildViewById(view, id);
        if (fourthImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_16;
        ImageView fifthImageView = ViewBindings.findChildViewById(view, id);
        if (fifthImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_7;
        ImageView sixthImageView = ViewBindings.findChildViewById(view, id);
        if (sixthImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_6;
        ImageView seventhImageView = ViewBindings.findChildViewById(view, id);
        if (seventhImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_2;
        ImageView eighthImageView = ViewBindings.findChildViewById(view, id);
        if (eighthImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.image_view_3;
        ImageView ninthImageView = ViewBindings.findChildViewById(view, id);
        if (ninthImageView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Because the unnumbered compose_view is composeView, each numbered ID maps one ordinal
        // higher. For example, compose_view_1 becomes secondComposeView and compose_view_4 becomes
        // fifthComposeView.
        id = R.id.compose_view_1;
        ComposeView secondComposeView = ViewBindings.findChildViewById(view, id);
        if (secondComposeView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_20;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.linear_layout_21;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.compose_view_2;
        ComposeView thirdComposeView = ViewBindings.findChildViewById(view, id);
        if (thirdComposeView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.compose_view_3;
        ComposeView fourthComposeView = ViewBindings.findChildViewById(view, id);
        if (fourthComposeView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Text views are the one group where IDs and ordinals agree: text_view_1 to text_view_4
        // are found here and text_view_5 comes last.
        id = R.id.text_view_1;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.text_view_2;
        TextView secondTextView = ViewBindings.findChildViewById(view, id);
        if (secondTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.text_view_3;
        TextView thirdTextView = ViewBindings.findChildViewById(view, id);
        if (thirdTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.text_view_4;
        TextView fourthTextView = ViewBindings.findChildViewById(view, id);
        if (fourthTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // compose_view_4 is found between two text views, and its constructor parameter sits in
        // that same position.
        id = R.id.compose_view_4;
        ComposeView fifthComposeView = ViewBindings.findChildViewById(view, id);
        if (fifthComposeView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        id = R.id.text_view_5;
        TextView fifthTextView = ViewBindings.findChildViewById(view, id);
        if (fifthTextView == null) {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }

        // Arguments follow the constructor's declared order. The cast throws ClassCastException if
        // the layout's root element is not a ConstraintLayout.
        return new ActivityCallBinding((ConstraintLayout) view, composeView, firstButton, linearLayout3, secondButton, imageView, firstToggleButton, secondToggleButton, thirdToggleButton, fourthToggleButton, chronometer, thirdButton, fourthButton, fifthButton, firstImageView, secondImageView, thirdImageView, fifthToggleButton, fourthImageView, fifthImageView, sixthImageView, seventhImageView, eighthImageView, ninthImageView, secondComposeView, thirdComposeView, fourthComposeView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthComposeView, fifthTextView);
    }

    /**
     * Same object as getRoot, typed so callers can use ConstraintLayout methods without casting.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
