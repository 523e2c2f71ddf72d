/*
 * Inflates the fragment_main_messaging_row_item_local_file_2 layout and exposes its progress bar,
 * download image button, three buttons, five text views, forwarded-message container and avatar as
 * typed fields. The two-argument inflate looks up seventeen child ids in a fixed order. It keeps
 * twelve of them plus the root, and throws as soon as one is absent. The three-argument overload
 * delegates to it and can then add the root to a parent. The root ConstraintLayout fills both
 * rootLayout and contentLayout, so those fields are one object.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalFile2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the child with id ibDownload.
     */
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    /**
     * Holds the child with id firstTextView.
     */
    @NonNull
    public final TextView firstText;
    /**
     * Holds the child with id secondText_2.
     */
    @NonNull
    public final TextView secondText;
    /**
     * Holds the child with id sizeText.
     */
    @NonNull
    public final TextView thirdText;
    /**
     * Holds the child with id immessageForwardedContainer.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Holds the child with id immessageFrom.
     */
    @NonNull
    public final TextView fourthText;
    /**
     * Same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Holds the child with id avatar.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the child with id senderText.
     */
    @NonNull
    public final TextView fifthText;

    /**
     * Parameters are stored one-to-one, so the argument order in inflate alone decides which view
     * lands in which field. Swapping two arguments of the same type, such as the three Buttons,
     * compiles but binds the wrong views.
     */
    private FragmentMainMessagingRowItemLocalFile2Binding(@NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar, @NonNull ImageButton imageButton, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull LinearLayout linearLayout,
            @NonNull TextView fourthText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
            @NonNull TextView fifthText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.imageButton = imageButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.linearLayout = linearLayout;
        this.fourthText = fourthText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.fifthText = fifthText;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalFile2Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // Inflates detached so the parent only lends layout parameters and the returned view is
        // the layout root itself.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_file_2, viewGroup, false);
        // i is set before each lookup, so when one returns null the exception names that id. For
        // example, if the first eleven lookups succeed but immessageFrom is absent, i is
        // R.id.immessageFrom and the message ends in id/immessageFrom.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.ibDownload;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibDownload);
            if (imageButton != null) {
                i = R.id.firstButton;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.firstButton);
                if (button != null) {
                    i = R.id.secondButton;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.secondButton);
                    if (button2 != null) {
                        i = R.id.thirdButton;
                        Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.thirdButton);
                        if (button3 != null) {
                            i = R.id.firstTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
                            if (textView != null) {
                                i = R.id.extraLayout;
                                // extraLayout and fileIcon must exist but are only checked, not
                                // stored.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.extraLayout) != null) {
                                    i = R.id.fileIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.fileIcon) != null) {
                                        i = R.id.secondText_2;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secondText_2);
                                        if (textView2 != null) {
                                            i = R.id.sizeText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.sizeText);
                                            if (textView3 != null) {
                                                i = R.id.immessageForwardedContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.immessageForwardedContainer);
                                                if (linearLayout != null) {
                                                    i = R.id.immessageFrom;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.immessageFrom);
                                                    if (textView4 != null) {
                                                        // The root is cast only after twelve successful
                                                        // lookups. A layout missing one of those views
                                                        // therefore fails with the NullPointerException
                                                        // below before a wrong root type could raise
                                                        // ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        i = R.id.avatar;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
                                                        if (imageView != null) {
                                                            i = R.id.senderText;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.senderText);
                                                            if (textView5 != null) {
                                                                i = R.id.controlButtonsLayout;
                                                                // controlButtonsLayout, cardLayout and
                                                                // linearLayout_4 are further presence checks whose
                                                                // views are discarded. Removing any of them from the
                                                                // layout still makes inflate throw.
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.controlButtonsLayout) != null) {
                                                                    i = R.id.cardLayout;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cardLayout) != null) {
                                                                        i = R.id.linearLayout_4;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_4) != null) {
                                                                            // constraintLayout is passed twice, once as the root
                                                                            // and once as contentLayout.
                                                                            return new FragmentMainMessagingRowItemLocalFile2Binding(constraintLayout, progressBar, imageButton, button, button2, button3, textView, textView2, textView3, linearLayout, textView4, constraintLayout, imageView, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id left in i into a readable package:id/entry name for the
        // message.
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
     * Lookups complete before any attachment, so a failed lookup leaves parent untouched. When
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentMainMessagingRowItemLocalFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemLocalFile2Binding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
