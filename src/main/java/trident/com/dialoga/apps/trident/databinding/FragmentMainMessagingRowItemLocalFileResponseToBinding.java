/*
 * Inflates the fragment_main_messaging_row_item_local_file_response_to layout and exposes its
 * texts, avatar and icon images, quote texts and line view as typed fields. Its only factory, a
 * two-argument inflate, looks up nine child ids in a fixed order and builds the binding once every
 * one is found. If any is absent it throws, naming the first absent id. The root LinearLayout is
 * stored as both rootLayout and container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalFileResponseToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds the child with id firstTextView.
     */
    @NonNull
    public final TextView firstText;
    /**
     * Same object as rootLayout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView avatar;
    /**
     * Holds the child with id senderText.
     */
    @NonNull
    public final TextView secondText;
    /**
     * Holds the child with id icon_2.
     */
    @NonNull
    public final ImageView icon;
    /**
     * Holds the child with id quoteText.
     */
    @NonNull
    public final TextView thirdText;
    /**
     * Holds the child with id quoteAuthorText.
     */
    @NonNull
    public final TextView fourthText;
    /**
     * Holds the child with id quoteTimeText.
     */
    @NonNull
    public final TextView fifthText;
    /**
     * Typed as plain View, so the layout may use any widget class for line. It is the one stored
     * child here kept without a narrower type.
     */
    @NonNull
    public final View line;

    private FragmentMainMessagingRowItemLocalFileResponseToBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView firstText, @NonNull LinearLayout container, @NonNull ImageView avatar,
            @NonNull TextView secondText, @NonNull ImageView icon, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull View line) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.container = container;
        this.avatar = avatar;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.line = line;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalFileResponseToBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // parent, if non-null, only supplies layout parameters; callers add the returned root
        // themselves.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_file_response_to, viewGroup, false);
        // i tracks the id about to be looked up, so the exception names the first one that returns
        // null. For example, if everything up to icon_2 is found but quoteLayout is not, the
        // message ends in id/quoteLayout.
        int i = R.id.firstTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
        if (textView != null) {
            // The root is cast after the firstTextView lookup, so a layout lacking that view
            // throws NullPointerException before the root's type is ever checked.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (imageView != null) {
                i = R.id.senderText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.senderText);
                if (textView2 != null) {
                    i = R.id.icon_2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_2);
                    if (imageView2 != null) {
                        i = R.id.quoteLayout;
                        // quoteLayout must exist but is not stored.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.quoteLayout) != null) {
                            i = R.id.quoteText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.quoteText);
                            if (textView3 != null) {
                                i = R.id.quoteAuthorText;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.quoteAuthorText);
                                if (textView4 != null) {
                                    i = R.id.quoteTimeText;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.quoteTimeText);
                                    if (textView5 != null) {
                                        i = R.id.line;
                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.line);
                                        if (findChildViewById != null) {
                                            // linearLayout fills both the root and container
                                            // slots, and the remaining arguments follow
                                            // constructor parameter order.
                                            return new FragmentMainMessagingRowItemLocalFileResponseToBinding(linearLayout, textView, linearLayout, imageView, textView2, imageView2, textView3, textView4, textView5, findChildViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the id in i into a
        // package:id/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
