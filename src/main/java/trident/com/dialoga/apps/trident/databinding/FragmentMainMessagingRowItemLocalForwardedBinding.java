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

/**
 * Binds one row layout with a LinearLayout root. Five child lookups must all succeed; four of the
 * results are stored.
 */
public final class FragmentMainMessagingRowItemLocalForwardedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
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
        // attachToRoot is false; viewGroup only supplies layout parameters and the caller attaches
        // the root.
        View view = layoutInflater.inflate(2131558567, viewGroup, false);
        // i names the ID under lookup, so the exception reports the first missing view in this
        // order.
        int i = 2131362320;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362320);
        if (textView != null) {
            i = 2131362325;
            // Presence check only: a missing LinearLayout aborts inflate, but it is not stored.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362325) != null) {
                i = 2131362326;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362326);
                if (textView2 != null) {
                    // The root is cast after three lookups succeed; a non-LinearLayout root throws
                    // ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = 2131362330;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362330);
                    if (imageView != null) {
                        i = 2131362331;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362331);
                        if (textView3 != null) {
                            // The root fills both rootLayout and container, so they are one view.
                            return new FragmentMainMessagingRowItemLocalForwardedBinding(linearLayout, textView, textView2, linearLayout, imageView, textView3);
                        }
                    }
                }
            }
        }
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
