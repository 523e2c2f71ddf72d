/*
 * Inflates item_row_phonebook_details and binds an avatar ImageView and two TextViews under a
 * RelativeLayout root. inflate first requires a LinearLayout with ID linearLayout, which it tests
 * but does not keep. It then looks up the three bound views and throws NullPointerException naming
 * the first one that is absent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class ItemRowPhonebookDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    private ItemRowPhonebookDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowPhonebookDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The row is created unattached; parent, when given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_row_phonebook_details, parent, false);
        int id;
        // Because the LinearLayout is tested first, a layout missing it reports linearLayout
        // regardless of the other views.
        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout)) == null) {
            id = R.id.linearLayout;
        } else {
            ImageView avatarImage = ViewBindings.findChildViewById(root, R.id.avatarImage_3);
            if (avatarImage == null) {
                id = R.id.avatarImage_3;
            } else {
                TextView nameText = ViewBindings.findChildViewById(root, R.id.nameText_3);
                if (nameText == null) {
                    id = R.id.nameText_3;
                } else {
                    // numberText holds the view with ID textView2_2, while the avatar and name
                    // come from the _3-suffixed IDs.
                    TextView numberText = ViewBindings.findChildViewById(root, R.id.textView2_2);
                    if (numberText != null) {
                        // The root cast requires a RelativeLayout; any other root type throws
                        // ClassCastException after all the lookups succeed.
                        return new ItemRowPhonebookDetailsBinding((RelativeLayout) root, avatarImage, nameText, numberText);
                    }
                    id = R.id.textView2_2;
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
