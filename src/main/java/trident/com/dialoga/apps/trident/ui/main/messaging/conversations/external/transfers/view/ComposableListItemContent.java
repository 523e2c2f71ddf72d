/*
 * Composable content lambda that draws one transfers-list row, or the whole transfers screen, from
 * a stored receiver and argument, picked by kind. Kinds 0 to 3 render an
 * ExternalConversationTransfersMember with a Modifier as a contact, group member, member or
 * supra-group contact item. Any other kind renders ExternalConversationTransfersListScreen with
 * the view model and a Function0.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableListItemContent implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * kind comes from the last int. receiver and argument are untyped and each branch casts them,
     * so a pair that does not match its kind fails with ClassCastException when invoked.
     */
    public ComposableListItemContent(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer right after this, so any other type throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: kind 2 with a member and a Modifier calls MemberListItem; kind 4, or any value
        // outside 0 to 3, expects a view model and a Function0 instead.
        switch (this.kind) {
            case 0:
                int a = RecomposeScopeImplKt.a(1);
                ExternalConversationContactListItemViewKt.ContactListItem((ExternalConversationTransfersMember) this.receiver, (Modifier) this.argument, composer, a);
                return Unit.INSTANCE;
            case 1:
                int a2 = RecomposeScopeImplKt.a(1);
                ExternalConversationGroupMemberListItemViewKt.GroupMemberListItem((ExternalConversationTransfersMember) this.receiver, (Modifier) this.argument, composer, a2);
                return Unit.INSTANCE;
            case 2:
                int a3 = RecomposeScopeImplKt.a(1);
                ExternalConversationMemberListItemViewKt.MemberListItem((ExternalConversationTransfersMember) this.receiver, (Modifier) this.argument, composer, a3);
                return Unit.INSTANCE;
            case 3:
                int a4 = RecomposeScopeImplKt.a(1);
                ExternalConversationSupraGroupContactListItemViewKt.SupraGroupContactListItem((ExternalConversationTransfersMember) this.receiver, (Modifier) this.argument, composer, a4);
                return Unit.INSTANCE;
            default:
                int a5 = RecomposeScopeImplKt.a(1);
                ExternalConversationTransfersListKt.ExternalConversationTransfersListScreen((ExternalConversationTransfersListViewModel) this.receiver, (Function0) this.argument, composer, a5);
                return Unit.INSTANCE;
        }
    }
}
