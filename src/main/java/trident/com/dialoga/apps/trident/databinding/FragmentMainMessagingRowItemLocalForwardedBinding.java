/*
 * Inflates the fragment_main_messaging_row_item_local_forwarded layout and keeps typed references
 * to its three text views and avatar image. The two-argument inflate checks five child ids in
 * order and stores four of them plus the root. When one of the five is absent, it throws naming
 * that id. The root LinearLayout fills both rootLayout and container.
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

public final class FragmentMainMessagingRowItemLocalForwardedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds the child with id firstTextView.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Holds the child with id immessageFrom.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Same object as rootLayout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the child with id senderText.
     */
    @NonNull
    public final TextView footerText;

    private FragmentMainMessagingRowItemLocalForwardedBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout container,
            @NonNull ImageView imageView, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.imageView = imageView;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentMainMessagingRowItemLocalForwardedBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // Inflates detached, so the returned view is the layout root and the caller decides
        // whether to attach it.
        View view = layoutInflater.inflate(R.layout.fragment_main_messaging_row_item_local_forwarded, viewGroup, false);
        // i records each id before its lookup. If immessageFrom returns null after the first two
        // succeed, the message ends in id/immessageFrom.
        int i = R.id.firstTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
        if (textView != null) {
            i = R.id.immessageForwardedContainer;
            // immessageForwardedContainer must exist but is not stored; container is the root, not
            // this view.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.immessageForwardedContainer) != null) {
                i = R.id.immessageFrom;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.immessageFrom);
                if (textView2 != null) {
                    // The root cast comes after three lookups, so a missing child among them is
                    // reported before a wrongly typed root.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.avatar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
                    if (imageView != null) {
                        i = R.id.senderText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.senderText);
                        if (textView3 != null) {
                            return new FragmentMainMessagingRowItemLocalForwardedBinding(linearLayout, textView, textView2, linearLayout, imageView, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName maps the id in i back to its package:id/entry name for the message.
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
