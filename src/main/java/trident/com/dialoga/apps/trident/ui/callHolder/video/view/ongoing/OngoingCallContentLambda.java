/*
 * Single Function2 class that serves as the restart lambda for several unrelated composables.
 * invoke(composer, changed) re-calls one composable chosen by variant, passing the four captured
 * objects and a recomputed changed mask. Each case casts the captured slots to that composable's
 * parameter types, so the slots filled at construction must match the case that variant selects.
 * The first two constructors take the variant. The String/List constructor always selects 7, which
 * falls to the default branch and shows MultiMediaPrevisualizationScreen.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffoldKt;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMExampleMessages;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMViewKt;
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.CallLogViewHolderDataItems;
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsViewKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecordingViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecordingViewState;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransfersListKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransfersListState;
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationScreenKt;

public final class OngoingCallContentLambda implements Function2 {
    // Selects which composable this shared lambda class renders
    public final int variant;
    /**
     * Slots are untyped, and what each holds depends on variant. In case 2, for example, the first
     * slot is the list, the second the example messages, the third the modifier and the fourth the
     * action callback.
     */
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;
    public final Object fourthCaptured;
    /**
     * The changed mask from the original composable call; every re-invocation reuses it instead of
     * the value Compose passes to invoke.
     */
    public final int changed;

    /**
     * Stores the arguments in slot order, first to fourth. A wrong type in any slot only shows up
     * as a ClassCastException when invoke runs that case.
     */
    public OngoingCallContentLambda(Object first, Object second, Object third, Object fourth, int changed,
            int variant) {
        this.variant = variant;
        firstCaptured = first;
        secondCaptured = second;
        thirdCaptured = third;
        fourthCaptured = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variants 0 to 6 map to the cases below; any other value, including the 7 set by the last
        // constructor, takes the default branch.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // The cast of changedObject above only checks its type, and its value is not
                    // used. ORing in 1 sets the lowest bit of the stored mask before
                    // updateChangedFlags recomputes it for this restarted call.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Case 0 passes the slots in their natural order: the dialog state, then three
                    // Function0 callbacks.
                    VideoCallInfoDialogKt.VideoCallInfoDialog((VideoCallInfoDialogState) this.firstCaptured,
                            (Function0) this.secondCaptured, (Function0) this.thirdCaptured,
                            (Function0) this.fourthCaptured, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Case 1 reads the slots out of order. The first slot is the String, the third
                    // the Modifier, the second the Function0 and the fourth the composable
                    // content.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourthCaptured;
                    CancelDialogScaffoldKt.CancelDialogScaffold((String) this.firstCaptured,
                            (Modifier) this.thirdCaptured, (Function0) this.secondCaptured, content, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // In case 2 the first slot must be a List, and the other three slots follow in
                    // order.
                    CallLLMExampleMessages exampleMessages = (CallLLMExampleMessages) this.secondCaptured;
                    Modifier modifier = (Modifier) this.thirdCaptured;
                    Function1 onAction = (Function1) this.fourthCaptured;
                    CallLLMViewKt.CallLLMExampleMessagesList((List) this.firstCaptured, exampleMessages, modifier,
                            onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CallLogViewHolderDataItems items = (CallLogViewHolderDataItems) this.firstCaptured;
                    Function0 onDismiss = (Function0) this.secondCaptured;
                    Function1 onAction = (Function1) this.fourthCaptured;
                    // The third slot is cast to Modifier.Companion itself, so any other Modifier
                    // stored there fails in this case.
                    MagicWandResultsViewKt.MagicWandResultsView(items, (Modifier.Companion) this.thirdCaptured,
                            onDismiss, onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Case 4 expects composable lambdas in the first three slots and the Modifier
                    // in the fourth.
                    CallSummaryViewDialogKt.CallSummaryDialogLayout((ComposableLambdaImpl) this.firstCaptured,
                            (ComposableLambdaImpl) this.secondCaptured, (ComposableLambdaImpl) this.thirdCaptured,
                            (Modifier) this.fourthCaptured, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Case 5 uses the slots in order: the recording view state, then three
                    // Function0 callbacks.
                    AudioMessageRecordingViewKt.AudioMessageRecordingView(
                            (AudioMessageRecordingViewState) this.firstCaptured, (Function0) this.secondCaptured,
                            (Function0) this.thirdCaptured, (Function0) this.fourthCaptured, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // In case 6 the first and third slots cross over. The first holds the String,
                    // the third the list state, the second the Function0 and the fourth the
                    // Function1.
                    ExternalConversationTransfersListKt.ExternalConversationTransfersList(
                            (String) this.firstCaptured, (ExternalConversationTransfersListState) this.thirdCaptured,
                            (Function0) this.secondCaptured, (Function1) this.fourthCaptured, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The fourth slot holds the List, and the second and third hold the two
                    // callbacks, matching how the String/List constructor fills them.
                    MultiMediaPrevisualizationScreenKt.MultiMediaPrevisualizationScreen((String) this.firstCaptured,
                            (List) this.fourthCaptured, (Function0) this.secondCaptured,
                            (Function0) this.thirdCaptured, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fills the same slots as the first constructor, but the parameters come in the order first,
     * third, second, fourth. The second slot is typed Function0 and the fourth any Kotlin
     * Function.
     */
    public OngoingCallContentLambda(Object first, Object third, Function0 second, Function fourth, int changed,
            int variant) {
        this.variant = variant;
        firstCaptured = first;
        thirdCaptured = third;
        secondCaptured = second;
        fourthCaptured = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant at 7 so that invoke takes the default branch. The List goes to the fourth slot
     * to match that branch's casts.
     */
    public OngoingCallContentLambda(String first, List fourth, Function0 second, Function0 third, int changed) {
        variant = 7;
        this.firstCaptured = first;
        this.fourthCaptured = fourth;
        this.secondCaptured = second;
        this.thirdCaptured = third;
        this.changed = changed;
    }
}
