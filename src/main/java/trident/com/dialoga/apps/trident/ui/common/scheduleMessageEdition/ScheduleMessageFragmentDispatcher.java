/*
 * Routes values from the fragment's observers to one of ScheduleMessageFragment's static handlers,
 * so one class can stand in for many callbacks. The id chosen at construction fixes both the
 * handler and the type the incoming value is cast to.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency;
import trident.com.dialoga.apps.trident.utils.Event;

// Forwards an observed value to the ScheduleMessageFragment handler selected by id.
public final class ScheduleMessageFragmentDispatcher implements Function1 {
    /**
     * Fixed per instance: 0 to 12 select the text, flag and event handlers below, and any other
     * value selects selectFrequency.
     */
    public final int id;
    public final ScheduleMessageFragment fragment;

    public ScheduleMessageFragmentDispatcher(ScheduleMessageFragment scheduleMessageFragment, int id) {
        this.id = id;
        this.fragment = scheduleMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, id 4 casts the value to Event and returns onEvent's result, while id 13 or
        // -1 reaches the default branch and casts to RepetitionFrequency. A value of the wrong
        // type for its id throws ClassCastException.
        switch (this.id) {
            case 0:
                return ScheduleMessageFragment.onFirstTextChanged(this.fragment, (String) obj);
            case 1:
                return ScheduleMessageFragment.onFirstFlagChanged(this.fragment, (Boolean) obj);
            case 2:
                return ScheduleMessageFragment.onSecondTextChanged(this.fragment, (String) obj);
            case 3:
                return ScheduleMessageFragment.onThirdTextChanged(this.fragment, (String) obj);
            case 4:
                return ScheduleMessageFragment.onEvent(this.fragment, (Event) obj);
            case 5:
                return ScheduleMessageFragment.onFourthTextChanged(this.fragment, (String) obj);
            case 6:
                return ScheduleMessageFragment.onSecondFlagChanged(this.fragment, (Boolean) obj);
            case 7:
                return ScheduleMessageFragment.onFifthTextChanged(this.fragment, (String) obj);
            case 8:
                return ScheduleMessageFragment.onThirdFlagChanged(this.fragment, (Boolean) obj);
            case 9:
                return ScheduleMessageFragment.onSixthTextChanged(this.fragment, (String) obj);
            case 10:
                return ScheduleMessageFragment.onFourthFlagChanged(this.fragment, (Boolean) obj);
            case 11:
                return ScheduleMessageFragment.onFifthFlagChanged(this.fragment, (Boolean) obj);
            case 12:
                return ScheduleMessageFragment.onSixthFlagChanged(this.fragment, (Boolean) obj);
            default:
                return ScheduleMessageFragment.selectFrequency(this.fragment, (RepetitionFrequency) obj);
        }
    }
}
