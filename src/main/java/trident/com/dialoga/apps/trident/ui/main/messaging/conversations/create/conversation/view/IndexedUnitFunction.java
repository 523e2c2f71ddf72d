/*
 * Wraps a no-argument Kotlin function so that invoking the wrapper runs it and returns Unit,
 * discarding whatever the wrapped function returned. The integer stored beside it picks a switch
 * branch, but every branch, including default, does the same thing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedUnitFunction implements Function0 {
    /**
     * Any int is accepted. Values 0 to 28 match a case, and all others, negatives included, fall
     * to default with the same result.
     */
    public final int caseIndex;
    /**
     * Must be non-null when invoke runs; a null here throws NullPointerException at the call.
     */
    public final Function0 action;

    public IndexedUnitFunction(int i, Function0 function0) {
        this.caseIndex = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: caseIndex 7 with an action that returns a String runs the action once, drops
        // the String and yields Unit.INSTANCE. caseIndex 99 does exactly the same through default.
        switch (caseIndex) {
            case 0:
                // Exceptions thrown by the action propagate unchanged, since no branch catches
                // them.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
