/*
 * Inflates fragment_widget_log_details, requires 37 child ids to be present, and keeps 22 of the
 * found views plus the ConstraintLayout root. The two-argument inflate walks the ids in a fixed
 * order inside a labelled block, so the first absent id decides the error. It builds the binding
 * only when every id is found. The three-argument overload wraps it and attaches the root
 * afterwards. No bind method exists, so each binding comes from a new inflation.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentWidgetLogDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Holds the view at R.id.firstText, while secondText comes from R.id.firstText_2, so field
     * numbers do not follow id names.
     */
    @NonNull
    public final TextView firstText;

    /**
     * This is the only RecyclerView kept; its label, R.id.recyclerViewLabel, is checked but not
     * stored.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondText;

    /**
     * Filled from R.id.typeIcon.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    /**
     * Filled from R.id.fourthImage_2.
     */
    @NonNull
    public final ImageView fourthImage;

    /**
     * Receives the constructor's fifthImage argument, which was found under R.id.thotAssist.
     */
    @NonNull
    public final ImageView thotAssist;

    /**
     * Found under R.id.transcription, the same id that FragmentVideoLogsDetailsBinding stores in
     * its transcription field.
     */
    @NonNull
    public final ImageView sixthImage;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final ImageView seventhImage;

    @NonNull
    public final TextView fourteenthText;

    /**
     * Takes 22 views in field order. Most share the TextView or ImageView type, so a reordered
     * argument list still compiles and silently attaches views to the wrong fields.
     */
    private FragmentWidgetLogDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
            @NonNull RecyclerView recyclerView, @NonNull TextView secondText, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
            @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
            @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText,
            @NonNull TextView thirteenthText, @NonNull ImageView seventhImage,
            @NonNull TextView fourteenthText) {
        // Plain assignments; no view is checked again here, because inflate has already rejected
        // nulls.
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.fourthImage = fourthImage;
        this.thotAssist = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.seventhImage = seventhImage;
        this.fourteenthText = fourteenthText;
    }

    /**
     * Returns the same ConstraintLayout that was cast at inflation; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWidgetLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated without attaching; parent, if given, only shapes the root's layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_widget_log_details, parent, false);
        // id always holds the child being looked up, so the error names the first missing one
        int id;
        missingId: {
            // findChildViewById returns null when no view under the root has the id, and a view
            // with the id but of another type throws ClassCastException at the assignment. date
            // and duration are checked first and neither is stored, so a layout without R.id.date
            // fails before any stored view is looked up.
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // recyclerViewLabel is required but not kept, so a layout that drops the label breaks
            // inflation even when the RecyclerView itself is present.
            id = R.id.recyclerViewLabel;
            TextView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Stored in the local headerLayout, but like the icon and barrier checks after it,
            // only its presence counts.
            id = R.id.callButtonContainer;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iconHeaderlayout;
            ImageView iconHeaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (iconHeaderlayout == null) {
                break missingId;
            }

            // R.id.barrier is also required by the video-log binding. Ids are app-wide, so each
            // layout must declare its own view with it.
            id = R.id.barrier;
            Barrier innerCircleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (innerCircleBarrier == null) {
                break missingId;
            }

            id = R.id.firstText_2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.typeIcon;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            // Each *TextLabel lookup only requires the label to exist; the binding keeps the text
            // view that follows it.
            id = R.id.thirdTextLabel;
            TextView thirdTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextLabel == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthTextLabel;
            TextView fourthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextLabel == null) {
                break missingId;
            }

            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifthTextLabel;
            TextView fifthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextLabel == null) {
                break missingId;
            }

            id = R.id.fifthText;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.sixthTextLabel;
            TextView sixthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextLabel == null) {
                break missingId;
            }

            id = R.id.sixthText;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.fourthImage_2;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // The local fifthImage becomes the thotAssist field, and the R.id.transcription view
            // below becomes sixthImage.
            id = R.id.thotAssist;
            ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
            if (fifthImage == null) {
                break missingId;
            }

            id = R.id.transcription;
            ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            id = R.id.seventhTextLabel;
            TextView seventhTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextLabel == null) {
                break missingId;
            }

            id = R.id.seventhText;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = R.id.eighthTextLabel;
            TextView eighthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextLabel == null) {
                break missingId;
            }

            id = R.id.eighthText;
            TextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            // headerLayoutGroup is the only LinearLayout looked up and it is not stored, but its
            // absence still aborts inflation.
            id = R.id.headerLayoutGroup;
            LinearLayout headerLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutGroup == null) {
                break missingId;
            }

            // ninthText through eleventhText have no label check, unlike the twelfth and
            // fourteenth texts.
            id = R.id.ninthText;
            TextView ninthText = ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            id = R.id.tenthText;
            TextView tenthText = ViewBindings.findChildViewById(rootView, id);
            if (tenthText == null) {
                break missingId;
            }

            id = R.id.eleventhText;
            TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
            if (eleventhText == null) {
                break missingId;
            }

            id = R.id.twelfthTextLabel;
            TextView twelfthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (twelfthTextLabel == null) {
                break missingId;
            }

            id = R.id.twelfthText;
            TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
            if (twelfthText == null) {
                break missingId;
            }

            id = R.id.thirteenthText;
            TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthText == null) {
                break missingId;
            }

            // seventhImage is the last ImageView. fourteenthText and its label close the sequence,
            // so a missing one is reported only when everything before it is present.
            id = R.id.seventhImage;
            ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
            if (seventhImage == null) {
                break missingId;
            }

            id = R.id.fourteenthTextLabel;
            TextView fourteenthTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthTextLabel == null) {
                break missingId;
            }

            id = R.id.fourteenthText;
            TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthText == null) {
                break missingId;
            }

            // The root is cast after all 37 lookups succeed, so a wrong root type surfaces only
            // when every child exists, and then as a ClassCastException rather than the missing-id
            // error.
            return new FragmentWidgetLogDetailsBinding((ConstraintLayout) rootView, firstText, recyclerView,
                    secondText, firstImage, secondImage, thirdImage, thirdText, fourthText, fifthText,
                    sixthText, fourthImage, fifthImage, sixthImage, seventhText, eighthText, ninthText,
                    tenthText, eleventhText, twelfthText, thirteenthText, seventhImage, fourteenthText);
        }
        // Worked case: if only R.id.eighthTextLabel is missing, 25 lookups pass and the 26th
        // breaks with id still set to it, so the message names that id's full resource name. If
        // two ids are missing, the earlier one in the order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWidgetLogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Every lookup runs first, so a missing id throws before anything is added to parent;
        // attachToParent true needs a non-null parent.
        FragmentWidgetLogDetailsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
