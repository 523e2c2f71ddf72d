/*
 * Receives picker results for ScheduleMessageFragment. A picked file URI is attached through the
 * fragment's view model, and a picked date opens a time picker that carries the scheduling on.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ScheduledTimeListener;
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment;
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment;

public final class PickerResultListener implements ActivityResultCallback, DatePickerFragment.DatePickerListener {
    public final ScheduleMessageFragment fragment;

    public PickerResultListener(ScheduleMessageFragment scheduleMessageFragment) {
        this.fragment = scheduleMessageFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        ScheduleMessageFragment scheduleMessageFragment = this.fragment;
        // A null result, where no file came back, leaves the view model untouched.
        if (uri != null) {
            scheduleMessageFragment.getViewModel().attachFile(uri);
        }
    }

    @Override // trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment.DatePickerListener
    public final void onDateSelected(int year, int month, int day) {
        ScheduleMessageFragment scheduleMessageFragment = this.fragment;
        // The chosen year, month and day go to the time listener along with the fragment, and the
        // picker is shown in the fragment's child fragment manager under the "timePicker" tag.
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.setTimeListener(new ScheduledTimeListener(year, month, day, scheduleMessageFragment, 1));
        timePickerFragment.show(scheduleMessageFragment.getChildFragmentManager(), "timePicker");
    }
}
