package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

/**
 * Binding for the incoming widget call screen: title, widget type icon, data text and the accept
 * and cancel buttons.
 */
public final class FragmentIncomingWidgetCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivWidgetType;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnCancel;

    private FragmentIncomingWidgetCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull ImageView ivWidgetType, @NonNull TextView tvData, @NonNull Button btnAccept,
            @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivWidgetType = ivWidgetType;
        this.tvData = tvData;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomingWidgetCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to parent.
        View root = inflater.inflate(R.layout.fragment_incoming_widget_call, parent, false);
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_widget_type;
            ImageView ivWidgetType = ViewBindings.findChildViewById(root, id);
            if (ivWidgetType == null) {
                break missingId;
            }
            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(root, id);
            if (tvData == null) {
                break missingId;
            }
            id = R.id.btn_accept;
            Button btnAccept = ViewBindings.findChildViewById(root, id);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }
            return new FragmentIncomingWidgetCallBinding((LinearLayout) root, tvTitle, ivWidgetType, tvData,
                    btnAccept, btnCancel);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
