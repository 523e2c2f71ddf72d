/*
 * Runs the action stored on an ExternalConversationTransfersMember, if it has one, and returns
 * Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberCallbackInvoker implements Function0 {
    public final int kind;
    public final ExternalConversationTransfersMember member;

    @Override
    public final Object invoke() {
        // Every kind, whether 0, 1 or any other value, does the same thing, so the kind given to
        // the constructor does not change behaviour.
        switch (this.kind) {
            case 0:
                Function0<Unit> action = this.member.getAction();
                // A member without an action is a no-op: null is skipped and Unit is still
                // returned.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0<Unit> action2 = this.member.getAction();
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0<Unit> action3 = this.member.getAction();
                if (action3 != null) {
                    action3.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * member must not be null, because invoke calls getAction on it without a check.
     */
    public MemberCallbackInvoker(ExternalConversationTransfersMember externalConversationTransfersMember, int i) {
        this.kind = i;
        this.member = externalConversationTransfersMember;
    }
}
