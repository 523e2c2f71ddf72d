/*
 * Inflates the fragment_main_messaging_row_item_local_response_to layout and exposes its texts,
 * avatar, quote time text and line view as typed fields. The two-argument inflate looks up seven
 * child ids in a fixed order, keeps six plus the root, and throws naming the first one that is
 * absent. The root LinearLayout is stored as both rootLayout and container.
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

public final class FragmentMainMessagingRowItemLocalResponseToBinding implements ViewBinding {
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
     * Holds the child with id quoteTimeText.
     */
    @NonNull
    public final TextView thirdText;
    /**
     * Holds the child with id fourthText_2.
     */
    @NonNull
    public final TextView fourthText;
    /**
     * Kept as plain View, so the layout can use any widget class for line.
     */
    @NonNull
    public final View line;

    private FragmentMainMessagingRowItemLocalResponseToBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView firstText, @NonNull LinearLayout container, @NonNull ImageView avatar,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull View line) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.container = container;
        this.avatar = avatar;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.line = line;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalResponseToBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // Passing false keeps the root detached and makes inflate return the layout root rather
        // than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_response_to, viewGroup, false);
        // i holds the id under lookup, so a null result is reported by name. For example, if
        // firstTextView, avatar and senderText are found but quoteLayout is not, the message ends
        // in id/quoteLayout.
        int i = R.id.firstTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
        if (textView != null) {
            // Cast after the first lookup, so a layout missing firstTextView fails with
            // NullPointerException before the root type is checked.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (imageView != null) {
                i = R.id.senderText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.senderText);
                if (textView2 != null) {
                    i = R.id.quoteLayout;
                    // quoteLayout must exist but is only checked, not stored.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.quoteLayout) != null) {
                        i = R.id.quoteTimeText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.quoteTimeText);
                        if (textView3 != null) {
                            i = R.id.fourthText_2;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.fourthText_2);
                            if (textView4 != null) {
                                i = R.id.line;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.line);
                                if (findChildViewById != null) {
                                    // linearLayout fills both the root and container slots.
                                    return new FragmentMainMessagingRowItemLocalResponseToBinding(linearLayout, textView, linearLayout, imageView, textView2, textView3, textView4, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id in i into a package:id/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
