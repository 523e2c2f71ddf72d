/*
 * Takes two Integer arguments and writes the first into firstState and the second into
 * secondState, one after the other. All classId values do the same assignment. The pair of states
 * is captured at construction.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IntStatePairUpdater implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ MutableIntState firstState;
    public final /* synthetic */ MutableIntState secondState;

    public /* synthetic */ IntStatePairUpdater(MutableIntState mutableIntState, MutableIntState mutableIntState2, int i) {
        this.classId = i;
        this.firstState = mutableIntState;
        this.secondState = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer argument throws ClassCastException and a null one throws
        // NullPointerException, both before either state changes.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        MutableIntState mutableIntState = this.secondState;
        MutableIntState mutableIntState2 = this.firstState;
        switch (this.classId) {
            case 0:
                // For invoke(1280, 720), firstState becomes 1280 and then secondState becomes 720.
                // A reader between the two writes could see only the first one updated.
                mutableIntState2.setIntValue(intValue);
                mutableIntState.setIntValue(intValue2);
                return Unit.INSTANCE;
            case 1:
                mutableIntState2.setIntValue(intValue);
                mutableIntState.setIntValue(intValue2);
                return Unit.INSTANCE;
            default:
                mutableIntState2.setIntValue(intValue);
                mutableIntState.setIntValue(intValue2);
                return Unit.INSTANCE;
        }
    }
}
