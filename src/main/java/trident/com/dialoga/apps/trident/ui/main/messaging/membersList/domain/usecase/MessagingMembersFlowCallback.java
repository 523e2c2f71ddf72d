/*
 * Zero-argument callback over a GetMessagingMembersFlowUseCase. Kind 0 calls selectThot on its
 * SelectedThotUseCase, and any other kind calls selectThotAssist on its SelectedThotAssistUseCase;
 * both branches return Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessagingMembersFlowCallback implements Function0 {
    public final int kind;
    public final GetMessagingMembersFlowUseCase useCase;

    public MessagingMembersFlowCallback(GetMessagingMembersFlowUseCase getMessagingMembersFlowUseCase, int i) {
        this.kind = i;
        this.useCase = getMessagingMembersFlowUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is fixed at construction, so a given instance always runs the same branch.
        switch (this.kind) {
            case 0:
                GetMessagingMembersFlowUseCase.getSelectedThotUseCase(this.useCase).selectThot();
                return Unit.INSTANCE;
            default:
                GetMessagingMembersFlowUseCase.getSelectedThotAssistUseCase(this.useCase).selectThotAssist();
                return Unit.INSTANCE;
        }
    }
}
