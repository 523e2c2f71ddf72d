/*
 * Inflates the fragment_main_messaging_row_item_local_double layout and keeps typed references to
 * its avatar image and three text views, so callers can fill the row without repeated lookups. The
 * two-argument inflate does every lookup and builds the binding. The three-argument inflate calls
 * it and can then add the root to a parent. The root ConstraintLayout is stored twice, as
 * rootLayout and as layout, so both fields refer to one object.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalDoubleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Same object as rootLayout, because inflate passes the root view for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Holds the child with id avatar.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the child with id primaryText.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Holds the child with id thirdText_2.
     */
    @NonNull
    public final TextView thirdText;

    private FragmentMainMessagingRowItemLocalDoubleBinding(@NonNull ImageView imageView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalDoubleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // Passing false keeps the view detached, so the parent only supplies layout parameters and
        // inflate returns the layout's own root rather than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_double, viewGroup, false);
        // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
        // child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id about to be looked up, so a null result leaves the failing id in i
        // for the exception. For example, if avatar is found but linearLayout_2 is not, the
        // message ends in id/linearLayout_2.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            i = R.id.linearLayout_2;
            // linearLayout_2 and rowContent must be present but are not stored, so removing either
            // from the layout makes inflate throw.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_2) != null) {
                i = R.id.rowContent;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowContent) != null) {
                    i = R.id.primaryText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.primaryText);
                    if (textView != null) {
                        i = R.id.secondText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secondText);
                        if (textView2 != null) {
                            i = R.id.thirdText_2;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.thirdText_2);
                            if (textView3 != null) {
                                return new FragmentMainMessagingRowItemLocalDoubleBinding(imageView, textView,
                                        textView2, textView3, constraintLayout, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int id into a name
        // of the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * All lookups run first, so a missing view throws before anything is added to parent. When
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentMainMessagingRowItemLocalDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemLocalDoubleBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
