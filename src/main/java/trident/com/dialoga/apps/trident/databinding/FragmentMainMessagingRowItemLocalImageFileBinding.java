/*
 * Inflates the fragment_main_messaging_row_item_local_image_file layout and exposes its options
 * button, caption, thumbnail, text views, forwarded container, avatar and progress bar as typed
 * fields. The two-argument inflate looks up nine child ids in a fixed order, keeps eight, and
 * throws naming the first one it cannot find. The three-argument overload calls it and can then
 * add the root to a parent. The root ConstraintLayout fills both rootLayout and contentLayout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.card.MaterialCardView;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalImageFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds the child with id optionsButton.
     */
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView captionText;
    /**
     * Holds the child with id thumbnailImage.
     */
    @NonNull
    public final ImageView thumbnail;
    /**
     * Holds the child with id firstTextView.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout immessageForwardedContainer;
    /**
     * Holds the child with id immessageFrom.
     */
    @NonNull
    public final TextView nameText;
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
    @NonNull
    public final ProgressBar progresBarFileImg;

    /**
     * Parameter names differ from the fields they fill, so the assignments below are what map each
     * argument to a field. For example, firstText becomes timeText, fourthText becomes nameText
     * and container becomes contentLayout.
     */
    private FragmentMainMessagingRowItemLocalImageFileBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageButton actionButton, @NonNull TextView captionText, @NonNull ImageView thumbnail,
            @NonNull TextView firstText, @NonNull LinearLayout linearLayout, @NonNull TextView fourthText,
            @NonNull ConstraintLayout container, @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.thumbnail = thumbnail;
        this.timeText = firstText;
        this.immessageForwardedContainer = linearLayout;
        this.nameText = fourthText;
        this.contentLayout = container;
        this.imageView = imageView;
        this.progresBarFileImg = progressBar;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalImageFileBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // Inflates detached so parent only provides layout parameters and the layout root is
        // returned.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_image_file, viewGroup, false);
        // i is updated before every lookup so the exception names the failing id. For example, if
        // the first eight lookups succeed and progresBarFileImg is absent, the message ends in
        // id/progresBarFileImg.
        int i = R.id.optionsButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.optionsButton);
        if (imageButton != null) {
            i = R.id.captionText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.captionText);
            if (textView != null) {
                i = R.id.thumbnailImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnailImage);
                if (imageView != null) {
                    i = R.id.firstTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
                    if (textView2 != null) {
                        i = R.id.immessageForwardedContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.immessageForwardedContainer);
                        if (linearLayout != null) {
                            i = R.id.immessageFrom;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.immessageFrom);
                            if (textView3 != null) {
                                // The root cast happens after six lookups, so a missing view among
                                // them throws NullPointerException before a ClassCastException
                                // from the root could arise.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.avatar;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
                                if (imageView2 != null) {
                                    i = R.id.cardLayout;
                                    // cardLayout must be present as a MaterialCardView but is not
                                    // stored; the explicit cast makes a view of another class
                                    // there throw ClassCastException.
                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardLayout) != null) {
                                        i = R.id.progresBarFileImg;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progresBarFileImg);
                                        if (progressBar != null) {
                                            // constraintLayout is passed as both the root and
                                            // contentLayout; argument order must match the
                                            // constructor's parameter order.
                                            return new FragmentMainMessagingRowItemLocalImageFileBinding(constraintLayout, imageButton, textView, imageView, textView2, linearLayout, textView3, constraintLayout, imageView2, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with i naming it via getResourceName.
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
     * The binding is fully built before attachment, so a missing view throws without touching
     * parent. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentMainMessagingRowItemLocalImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        FragmentMainMessagingRowItemLocalImageFileBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
