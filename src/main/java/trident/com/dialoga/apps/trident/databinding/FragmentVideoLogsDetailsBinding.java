/*
 * Inflates fragment_video_logs_details, checks that 15 child ids are present, and exposes 11 of
 * the found views plus the ConstraintLayout root. The two-argument inflate does every lookup
 * inside the labelled block: it either returns a complete binding or falls out of the block to
 * throw. The three-argument overload reuses it and only adds the attach step. There is no bind
 * method, so a binding can only come from inflating a fresh layout.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentVideoLogsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstImage;

    /**
     * Holds the view with id R.id.firstText_2; field names in this class do not always match the
     * layout ids.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    /**
     * Receives the constructor's thirdImage argument, which was found under R.id.showAbstract.
     */
    @NonNull
    public final ImageView showAbstract;

    @NonNull
    public final ImageView fourthImage;

    /**
     * Receives the constructor's fifthImage argument, which was found under R.id.transcription.
     */
    @NonNull
    public final ImageView transcription;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * This is a TextView, found under R.id.participantsButton and passed in as fifthText.
     */
    @NonNull
    public final TextView participantsButton;

    @NonNull
    public final ImageView sixthImage;

    /**
     * Arguments bind by position, and several share a type, so swapping two ImageView or TextView
     * arguments still compiles but binds fields to the wrong views.
     */
    private FragmentVideoLogsDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
            @NonNull TextView firstText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
            @NonNull ImageView sixthImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.showAbstract = thirdImage;
        this.fourthImage = fourthImage;
        this.transcription = fifthImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.participantsButton = fifthText;
        this.sixthImage = sixthImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentVideoLogsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The root is not attached here even when parent is given; only the three-argument
        // overload attaches it.
        View rootView = inflater.inflate(R.layout.fragment_video_logs_details, parent, false);
        // id always holds the child being looked up, so the error names the first missing one
        int id;
        missingId: {
            id = R.id.firstImage;
            // findChildViewById returns null when no view under the root has the id. Its result is
            // generic, so a view with this id but of another type throws ClassCastException at
            // this assignment instead of yielding null.
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            // callButtonContainer, barrier, icon_toolbar and secondRecyclerView are looked up only
            // to require them. A layout without any one of them makes inflate throw, yet none of
            // them is stored.
            id = R.id.callButtonContainer;
            ConstraintLayout callButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (callButtonContainer == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier circleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (circleBarrier == null) {
                break missingId;
            }

            id = R.id.firstText_2;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.icon_toolbar;
            ImageView icon_toolbar = ViewBindings.findChildViewById(rootView, id);
            if (icon_toolbar == null) {
                break missingId;
            }

            id = R.id.imageView_5;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.showAbstract;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.fourthImage;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.transcription;
            ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
            if (fifthImage == null) {
                break missingId;
            }

            id = R.id.secondText_3;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText_3;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthText_3;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.participantsButton;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.sixthImage;
            ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentVideoLogsDetailsBinding((ConstraintLayout) rootView, firstImage, firstText,
                    secondImage, thirdImage, fourthImage, fifthImage, secondText, thirdText, fourthText, fifthText,
                    sixthImage);
        }
        // This point is reached only by a break. Example: if the layout lacks R.id.barrier, the
        // first two lookups pass, id is left at R.id.barrier, and the message ends with that id's
        // full resource name in package:id/barrier form. The String can share the label's name
        // because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentVideoLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflation and lookups are delegated, and the finished root is attached afterwards;
        // attachToParent true needs a non-null parent.
        FragmentVideoLogsDetailsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
