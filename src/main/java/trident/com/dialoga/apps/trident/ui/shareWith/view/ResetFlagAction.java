/*
 * No-argument callback that updates one Boolean MutableState when invoked and always returns Unit.
 * Variants 0, 10 and 11 flip the current value, and 7 sets it to true. Variants 5 and 6 go through
 * ExternalShareScheduleDialogKt.setFlag with true and false. Every other variant, including any
 * unlisted value, sets the state to false.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Must hold a non-null Boolean; the flipping variants unbox the value and would throw on null
     * or on another type.
     */
    public final MutableState flag;

    public ResetFlagAction(MutableState flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.flag;
                // Reads the value and then writes its negation, so true becomes false and false
                // becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Unlike the other branches, this one writes through the helper instead of calling
                // setValue directly.
                ExternalShareScheduleDialogKt.setFlag(this.flag, true);
                return Unit.INSTANCE;
            case 6:
                ExternalShareScheduleDialogKt.setFlag(this.flag, false);
                return Unit.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState3 = this.flag;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any variant above 14, or a negative one, also ends here and sets false.
            default:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
