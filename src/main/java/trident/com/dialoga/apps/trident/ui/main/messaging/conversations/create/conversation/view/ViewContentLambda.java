/*
 * Captures the view state and the callbacks for the external-conversation content composable so
 * the call can be replayed later with a Composer. invoke forwards every captured value, in
 * constructor order, to CreateExternalConversationContent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewContentLambda implements Function2 {
    public final CreateExternalConversationViewState viewState;
    public final Function1 onFirstValue;
    public final Function1 onSecondValue;
    public final Function1 onThirdValue;
    public final Function1 onFourthValue;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onFifthValue;
    public final Function2 onPairValue;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    /**
     * Stored mask that invoke passes through updateChangedFlags as the second flags argument.
     */
    public final int changedFlags;

    /**
     * The changed argument is not stored; only changedFlags reaches invoke, and there the first
     * flags argument is built from the constant 1 instead.
     */
    public ViewContentLambda(CreateExternalConversationViewState createExternalConversationViewState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, Function1 function15, Function2 function2, Function0 function04, Function0 function05, Function0 function06, int changed, int changedFlags) {
        this.viewState = createExternalConversationViewState;
        this.onFirstValue = function1;
        this.onSecondValue = function12;
        this.onThirdValue = function13;
        this.onFourthValue = function14;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.onFifthValue = function15;
        this.onPairValue = function2;
        this.onFourthAction = function04;
        this.onFifthAction = function05;
        this.onSixthAction = function06;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer, so passing anything else throws
        // ClassCastException, and the second argument is ignored. Callbacks go out in field order:
        // the fifth Function1 comes after the three actions and before the Function2, so
        // reordering fields here would hand callbacks to the wrong parameters.
        CreateExternalConversationViewKt.CreateExternalConversationContent(this.viewState, this.onFirstValue, this.onSecondValue, this.onThirdValue, this.onFourthValue, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFifthValue, this.onPairValue, this.onFourthAction, this.onFifthAction, this.onSixthAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
