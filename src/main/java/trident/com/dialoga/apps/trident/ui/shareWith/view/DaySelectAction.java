/*
 * Bundles a day, a selection callback and the selected-day state into a no-argument function that
 * marks the day as selected and then reports it.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek;

public final class DaySelectAction implements Function0 {
    public final int variant;
    public final DayOfWeek $this_Row;
    public final Function1<? super DayOfWeek, Unit> $this_WeeklyScheduleSelector;
    public final MutableState<DayOfWeek> $selectedDayState;

    public DaySelectAction(DayOfWeek dayOfWeek, Function1<? super DayOfWeek, Unit> function1, MutableState<DayOfWeek> mutableState, int variant) {
        this.variant = variant;
        this.$this_Row = dayOfWeek;
        this.$this_WeeklyScheduleSelector = function1;
        this.$selectedDayState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so the variant value does not change the behavior.
        switch (this.variant) {
            case 0:
                // The state is written before the callback runs, so code that reads the state
                // inside the callback already sees this day.
                this.$selectedDayState.setValue(this.$this_Row);
                this.$this_WeeklyScheduleSelector.invoke(this.$this_Row);
                return Unit.INSTANCE;
            default:
                this.$selectedDayState.setValue(this.$this_Row);
                this.$this_WeeklyScheduleSelector.invoke(this.$this_Row);
                return Unit.INSTANCE;
        }
    }
}
