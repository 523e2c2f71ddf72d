/*
 * Inflates dialog_im_record_transcription and binds an ImageView and a RecyclerView under a
 * RelativeLayout root. The two-argument inflate resolves five ids in order, three of them only to
 * confirm they exist. It throws a NullPointerException naming the first missing id. The
 * three-argument inflate runs that check first and then adds the root to parent when asked.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dialoga.touchImageView.TouchImageView;
import trident.com.dialoga.apps.trident.R;

public final class DialogImRecordTranscriptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Holds the ImageView found under R.id.imageView.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the RecyclerView found under R.id.recyclerView_2.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogImRecordTranscriptionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the same object as getRoot, typed as RelativeLayout.
        return rootLayout;
    }

    @NonNull
    public static DialogImRecordTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated detached; parent only supplies layout parameters for the root element.
        View root = inflater.inflate(R.layout.dialog_im_record_transcription, parent, false);
        int id;
        // id is set before each search, so a break leaves it naming the absent view. For example,
        // if statusTextview is missing, id equals R.id.statusTextview, and zoomableImageView is
        // never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            // progressBarrier, statusTextview and zoomableImageView must all exist, but no field
            // stores any of them.
            id = R.id.progressBarrier;
            Barrier progressBarrier = ViewBindings.findChildViewById(root, id);
            if (progressBarrier == null) {
                break missingId;
            }

            id = R.id.recyclerView_2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.statusTextview;
            TextView statusTextview = ViewBindings.findChildViewById(root, id);
            if (statusTextview == null) {
                break missingId;
            }

            id = R.id.zoomableImageView;
            // If the view under this id is not a TouchImageView, the generic result fails with a
            // ClassCastException at this assignment.
            TouchImageView zoomableImageView = ViewBindings.findChildViewById(root, id);
            if (zoomableImageView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new DialogImRecordTranscriptionBinding((RelativeLayout) root, imageView,
                    recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogImRecordTranscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The lookup runs first, so a missing view throws before parent is touched.
        DialogImRecordTranscriptionBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
