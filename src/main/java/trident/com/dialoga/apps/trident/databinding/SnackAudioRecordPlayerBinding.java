package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trident.com.dialoga.apps.trident.R;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout. Binds res/layout/snack_audio_record_player.xml; its root is the only bound view.
 */
public final class SnackAudioRecordPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SnackAudioRecordPlayerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackAudioRecordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackAudioRecordPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.snack_audio_record_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackAudioRecordPlayerBinding bind(@NonNull View rootView) {
        // A root of another type fails this cast.
        return new SnackAudioRecordPlayerBinding((LinearLayout) rootView);
    }
}
