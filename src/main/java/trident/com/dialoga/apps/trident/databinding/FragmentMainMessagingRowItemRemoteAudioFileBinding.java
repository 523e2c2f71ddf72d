/*
 * Inflates fragment_main_messaging_row_item_remote_audio_file and keeps its root ConstraintLayout
 * plus nine descendants found by id in final fields. The static inflate checks eleven ids in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it, and
 * otherwise builds the binding through the private constructor. Besides the bound views,
 * controlButtonsLayout and cardLayout must also exist for inflation to succeed. The root serves as
 * both rootView and contentLayout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemRemoteAudioFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar audioSeekBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button playBtn;

    /**
     * Set to the layout root, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds the descendant with id firstTextView.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout immessageForwardedContainer;

    /**
     * Holds the descendant with id immessageFrom.
     */
    @NonNull
    public final TextView sizeText;

    /**
     * Receives the constructor's saveButton parameter, which inflate fills from the pauseBtn id.
     */
    @NonNull
    public final Button pauseBtn;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final TextView progressText;

    /**
     * Parameter order differs from field order; inflate passes container in the first and eighth
     * positions.
     */
    private FragmentMainMessagingRowItemRemoteAudioFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar audioSeekBar, @NonNull TextView titleText,
            @NonNull Button playButton, @NonNull TextView timeText, @NonNull LinearLayout infoLayout,
            @NonNull TextView sizeText, @NonNull ConstraintLayout contentLayout,
            @NonNull Button saveButton, @NonNull Button downloadButton,
            @NonNull TextView progressText) {
        this.rootView = rootView;
        this.audioSeekBar = audioSeekBar;
        this.titleText = titleText;
        this.playBtn = playButton;
        this.timeText = timeText;
        this.immessageForwardedContainer = infoLayout;
        this.sizeText = sizeText;
        this.contentLayout = contentLayout;
        this.pauseBtn = saveButton;
        this.downloadButton = downloadButton;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagingRowItemRemoteAudioFileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false; this class offers no attaching overload, so the caller
        // adds the returned root to a parent.
        View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_remote_audio_file, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // When a break exits this block, id still holds the failed lookup, and the code after the
        // block turns it into the error message.
        missingId: {
            id = R.id.audioSeekBar;
            SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (audioSeekBar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.playBtn;
            Button playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.immessageForwardedContainer;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.immessageFrom;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            // Cast only after six successful lookups; a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // controlButtonsLayout must be present, or inflation fails like any bound view.
            id = R.id.controlButtonsLayout;
            LinearLayout controlButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonsLayout == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            // cardLayout is typed as LinearLayout here, so a view with that id of an unrelated
            // class fails the assignment with ClassCastException rather than yielding null.
            LinearLayout statusAndProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusAndProgressLayout == null) {
                break missingId;
            }

            id = R.id.pauseBtn;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with container passed twice.
            return new FragmentMainMessagingRowItemRemoteAudioFileBinding(
                    container, audioSeekBar, titleText, playButton, timeText, infoLayout,
                    sizeText, container, saveButton, downloadButton, progressText);
        }
        // Turns the failed id into its resource name, for example one ending in id/audioSeekBar,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
