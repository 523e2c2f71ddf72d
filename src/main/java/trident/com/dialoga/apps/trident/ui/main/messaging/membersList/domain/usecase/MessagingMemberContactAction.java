/*
 * Captures a flow use case, a contact and a kind so that a member selection can be run later
 * through Kotlin's Function0 interface. invoke returns Unit on both branches.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact;

/**
 * One Function0 class serves two member callbacks, chosen by kind. Kind 0 runs
 * selectMember; any other value takes the default branch.
 */
public final class MessagingMemberContactAction implements Function0 {
    public final int kind;
    public final GetMessagingMembersFlowUseCase useCase;
    public final Contact contact;

    /**
     * The int comes last in the parameter list but is stored as kind. For example, new
     * MessagingMemberContactAction(useCase, contact, 1) takes the default branch.
     */
    public MessagingMemberContactAction(GetMessagingMembersFlowUseCase getMessagingMembersFlowUseCase, Contact contact, int i) {
        this.kind = i;
        this.useCase = getMessagingMembersFlowUseCase;
        this.contact = contact;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Contact contact = this.contact;
        GetMessagingMembersFlowUseCase getMessagingMembersFlowUseCase = this.useCase;
        switch (i) {
            case 0:
                GetMessagingMembersFlowUseCase.selectMember(getMessagingMembersFlowUseCase, contact);
                return Unit.INSTANCE;
            default:
                // Passes only the contact's id, to the use case's SelectedMemberUseCase. Case 0
                // instead hands the whole contact to the static selectMember on the flow use case.
                GetMessagingMembersFlowUseCase.getSelectedMemberUseCase(getMessagingMembersFlowUseCase).selectMember(contact.getId());
                return Unit.INSTANCE;
        }
    }
}
