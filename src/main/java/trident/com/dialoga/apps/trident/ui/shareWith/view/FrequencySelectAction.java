/*
 * Turns one choice in the share-schedule frequency dialog into a no-argument function: it closes
 * the dialog, stores the chosen frequency in shared state and passes it to the selection callback.
 * The variant picks the frequency. The two MutableState objects and the callback are shared with
 * whatever composable built this action.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency;

public final class FrequencySelectAction implements Function0 {
    // Selects which frequency this action applies
    public final int variant;
    /**
     * This field is raw-typed. invoke passes it an ExternalShareScheduleFrequency taken from the
     * frequency state.
     */
    public final Function1 $onFrequencySelected;
    public final MutableState $dialogOpen;
    public final MutableState $frequencyState;

    /**
     * Both states are raw MutableState, so passing them in the wrong order still compiles.
     */
    public FrequencySelectAction(Function1 function1, MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.$onFrequencySelected = function1;
        this.$dialogOpen = mutableState;
        this.$frequencyState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives NONE, 1 DAILY, 2 WEEKLY, 3 MONTHLY, and any other value, negatives
        // included, gives YEARLY. For example, variant 2 closes the dialog, sets the state to
        // WEEKLY and calls the callback with WEEKLY.
        switch (this.variant) {
            case 0: {
                // Every branch closes the dialog first, then changes the state, then runs the
                // callback.
                ExternalShareScheduleDialogKt.setDialogOpen(this.$dialogOpen, false);
                ExternalShareScheduleFrequency externalShareScheduleFrequency = ExternalShareScheduleFrequency.NONE;
                this.$frequencyState.setValue(externalShareScheduleFrequency);
                // The callback gets the value read back from the state right after it is stored,
                // not the local constant.
                this.$onFrequencySelected.invoke((ExternalShareScheduleFrequency) this.$frequencyState.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ExternalShareScheduleDialogKt.setDialogOpen(this.$dialogOpen, false);
                ExternalShareScheduleFrequency externalShareScheduleFrequency = ExternalShareScheduleFrequency.DAILY;
                this.$frequencyState.setValue(externalShareScheduleFrequency);
                this.$onFrequencySelected.invoke((ExternalShareScheduleFrequency) this.$frequencyState.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                ExternalShareScheduleDialogKt.setDialogOpen(this.$dialogOpen, false);
                ExternalShareScheduleFrequency externalShareScheduleFrequency = ExternalShareScheduleFrequency.WEEKLY;
                this.$frequencyState.setValue(externalShareScheduleFrequency);
                this.$onFrequencySelected.invoke((ExternalShareScheduleFrequency) this.$frequencyState.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                ExternalShareScheduleDialogKt.setDialogOpen(this.$dialogOpen, false);
                ExternalShareScheduleFrequency externalShareScheduleFrequency = ExternalShareScheduleFrequency.MONTHLY;
                this.$frequencyState.setValue(externalShareScheduleFrequency);
                this.$onFrequencySelected.invoke((ExternalShareScheduleFrequency) this.$frequencyState.getValue());
                return Unit.INSTANCE;
            }
            default: {
                ExternalShareScheduleDialogKt.setDialogOpen(this.$dialogOpen, false);
                ExternalShareScheduleFrequency externalShareScheduleFrequency = ExternalShareScheduleFrequency.YEARLY;
                this.$frequencyState.setValue(externalShareScheduleFrequency);
                this.$onFrequencySelected.invoke((ExternalShareScheduleFrequency) this.$frequencyState.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
