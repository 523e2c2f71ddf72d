/*
 * Holds every argument of one StormCallRecordContactDetailContent call so Compose can run it
 * again. invoke takes a Composer and an Integer, then calls the composable with the captured
 * contacts, call data, flags and callbacks in the order the constructor received them.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult;

public final class StormCallRecordContactDetailContentLambda implements Function2 {
    public final Function1 $onContactSelected;
    public final Function1 $onDateSelected;
    public final Function1 $onNoteChanged;
    public final String $contactName;
    public final Function0 $onCancelClick;
    public final boolean $isEnabled;
    public final boolean $isExpanded;
    public final Function0 $onCallClick;
    public final Date $callDate;
    public final Function0 $onDeleteClick;
    public final String $notes;
    public final List $phoneNumbers;
    /**
     * Change flags from the original call; invoke sets bit 0 on them before passing the result
     * through RecomposeScopeImplKt.a.
     */
    public final int $$changed1;
    public final List $contacts;
    public final boolean $isBlocked;
    public final StormCallResult $callResult;

    /**
     * Keeps the same list, date and callback references it is given, with no copying or null
     * checks.
     */
    public StormCallRecordContactDetailContentLambda(List contacts, StormCallResult callResult, String contactName, List phoneNumbers, boolean isExpanded, Date callDate, String notes, boolean isBlocked, boolean isEnabled, Function0 onCancelClick, Function0 onCallClick, Function0 onDeleteClick, Function1 onContactSelected, Function1 onDateSelected, Function1 onNoteChanged, int changed) {
        this.$$changed1 = changed;

        this.$contacts = contacts;
        this.$callResult = callResult;
        this.$contactName = contactName;
        this.$phoneNumbers = phoneNumbers;
        this.$isExpanded = isExpanded;
        this.$callDate = callDate;
        this.$notes = notes;
        this.$isBlocked = isBlocked;
        this.$isEnabled = isEnabled;
        this.$onCancelClick = onCancelClick;
        this.$onCallClick = onCallClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onContactSelected = onContactSelected;
        this.$onDateSelected = onDateSelected;
        this.$onNoteChanged = onNoteChanged;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) object0;

        ((Integer) object1).intValue();
        // The Integer argument is unboxed and ignored, so only the stored flags count: a
        // $$changed1 of 6 is handed to a as 6 | 1 = 7, and an already odd value such as 7 stays 7.
        StormCallRecordContactDetailViewKt.StormCallRecordContactDetailContent(this.$contacts, this.$callResult, this.$contactName, this.$phoneNumbers, this.$isExpanded, this.$callDate, this.$notes, this.$isBlocked, this.$isEnabled, this.$onCancelClick, this.$onCallClick, this.$onDeleteClick, this.$onContactSelected, this.$onDateSelected, this.$onNoteChanged, composer, RecomposeScopeImplKt.a(this.$$changed1 | 1));
        return Unit.INSTANCE;
    }
}
