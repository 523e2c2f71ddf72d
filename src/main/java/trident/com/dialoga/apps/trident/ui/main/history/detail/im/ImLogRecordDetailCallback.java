/*
 * Adapts a Kotlin one-argument function to the detail fragment's static update handlers, so one
 * class can serve fifteen different observers, chosen by an action code. invoke casts its argument
 * to the type the chosen handler takes and returns that handler's result.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImLogRecordDetailCallback implements Function1 {
    /**
     * Codes 0 to 13 pick the listed handlers; any other value, such as 14 or -1, falls to
     * onRecordingChanged.
     */
    public final int action;
    /**
     * Fixed at construction; each callback stays bound to one fragment instance.
     */
    public final ImLogRecordDetailFragment fragment;

    public ImLogRecordDetailCallback(ImLogRecordDetailFragment imLogRecordDetailFragment, int i) {
        this.action = i;
        this.fragment = imLogRecordDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch's cast must match what the observed source emits: an Integer where a String
        // is expected throws ClassCastException, while null passes every cast unchanged.
        switch (this.action) {
            case 0:
                return ImLogRecordDetailFragment.onTitleChanged(fragment, (String) obj);
            case 1:
                return ImLogRecordDetailFragment.onProtocolChanged(fragment, (String) obj);
            case 2:
                return ImLogRecordDetailFragment.onChannelChanged(fragment, (String) obj);
            case 3:
                return ImLogRecordDetailFragment.onActionIconChanged(fragment, (Integer) obj);
            case 4:
                return ImLogRecordDetailFragment.onStartDateChanged(fragment, (String) obj);
            case 5:
                return ImLogRecordDetailFragment.onContactNameChanged(fragment, (String) obj);
            case 6:
                return ImLogRecordDetailFragment.onEndDateChanged(fragment, (String) obj);
            case 7:
                return ImLogRecordDetailFragment.onDurationChanged(fragment, (String) obj);
            case 8:
                return ImLogRecordDetailFragment.onStatusChanged(fragment, (String) obj);
            case 9:
                return ImLogRecordDetailFragment.onDepartmentChanged(fragment, (String) obj);
            case 10:
                return ImLogRecordDetailFragment.onSubtitleChanged(fragment, (String) obj);
            case 11:
                return ImLogRecordDetailFragment.onContactIdChanged(fragment, (String) obj);
            case 12:
                return ImLogRecordDetailFragment.onAssistModeChanged(fragment, (Boolean) obj);
            case 13:
                return ImLogRecordDetailFragment.onAttendedByChanged(fragment, (List) obj);
            default:
                return ImLogRecordDetailFragment.onRecordingChanged(fragment, (Boolean) obj);
        }
    }
}
