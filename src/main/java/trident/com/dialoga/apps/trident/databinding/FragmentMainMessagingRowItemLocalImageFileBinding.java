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

/**
 * Binds one row layout with a ConstraintLayout root. Nine child lookups must all succeed before
 * the binding is built; eight of the results are stored.
 */
public final class FragmentMainMessagingRowItemLocalImageFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout immessageForwardedContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progresBarFileImg;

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
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // attach the returned root.
        View view = layoutInflater.inflate(2131558568, viewGroup, false);
        // i is set before each lookup so the exception names the ID that came back null.
        int i = 2131361960;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361960);
        if (imageButton != null) {
            i = 2131362316;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362316);
            if (textView != null) {
                // Lookups are not in ID order; this sequence, not the numeric order, decides which
                // missing ID is reported first.
                i = 2131362315;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362315);
                if (imageView != null) {
                    i = 2131362320;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362320);
                    if (textView2 != null) {
                        i = 2131362325;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362325);
                        if (linearLayout != null) {
                            i = 2131362326;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362326);
                            if (textView3 != null) {
                                // The root is cast only after six lookups succeed; a
                                // non-ConstraintLayout root throws ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = 2131362330;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362330);
                                if (imageView2 != null) {
                                    i = 2131362431;
                                    // A MaterialCardView with this ID must exist, but it is not
                                    // stored. A view of another type with this ID throws
                                    // ClassCastException.
                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362431) != null) {
                                        i = 2131362635;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362635);
                                        if (progressBar != null) {
                                            // constraintLayout fills both rootLayout and
                                            // container, so they always refer to the same view.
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
