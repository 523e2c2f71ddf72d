/*
 * Runs a follow-up action chosen by kind; receiver and argument must have the types that kind
 * casts them to, or invoke throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferActionCallback implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TransferActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the destination's own onSelected first, if set, and then always runs
                // argument.
                Function0<Unit> onSelected = ((ExternalConversationTransferSelectedDestination) this.receiver).getOnSelected();
                if (onSelected != null) {
                    onSelected.invoke();
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            // Kind 1 clears the view model's selected destination before running the argument
            // callback, so the callback runs after the clear.
            case 1:
                ((ExternalConversationTransfersListViewModel) this.receiver).clearSelectedDestination();
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            // Other kinds set the stored query state to an empty string first and then pass that
            // same empty string to receiver.
            default:
                ((MutableState) this.argument).setValue("");
                ((Function1) this.receiver).invoke("");
                return Unit.INSTANCE;
        }
    }
}
