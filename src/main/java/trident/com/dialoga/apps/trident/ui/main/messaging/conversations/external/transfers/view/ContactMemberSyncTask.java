/*
 * Holds a contact and the transfers list view model, and runs one of two actions on them when
 * invoked, chosen by kind. The constructor used sets the kind, so the argument order decides the
 * behaviour.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact;

public final class ContactMemberSyncTask implements Function0 {
    public final int kind;
    public final Contact contact;
    public final ExternalConversationTransfersListViewModel viewModel;

    /**
     * Contact-first argument order gives kind 1, which takes the selectContactDestination branch.
     */
    public ContactMemberSyncTask(Contact contact2, ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel) {
        this.kind = 1;
        this.contact = contact2;
        this.viewModel = externalConversationTransfersListViewModel;
    }

    /**
     * View-model-first argument order gives kind 0, the branch that builds the contact mapping
     * object.
     */
    public ContactMemberSyncTask(ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel, Contact contact2) {
        this.kind = 0;
        this.viewModel = externalConversationTransfersListViewModel;
        this.contact = contact2;
    }

    @Override
    public final Object invoke() {
        ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel = this.viewModel;
        Contact contact = this.contact;
        // Kind 0 gets the view model's CloseableCoroutineScope and passes it to BuildersKt.c, with
        // DefaultIoScheduler.b and a new mapToExternalConversationMemberItem object holding the
        // view model and the contact; it then returns Unit. Any other kind returns whatever the
        // view model's selectContactDestination lambda gives for this contact.
        switch (this.kind) {
            case 0:
                ExternalConversationTransfersListViewModel.Companion companion = ExternalConversationTransfersListViewModel.Companion;
                CloseableCoroutineScope scope = ViewModelKt.a(externalConversationTransfersListViewModel);
                int dispatchersValue = Dispatchers.c;
                BuildersKt.c(scope, DefaultIoScheduler.b, null, new ExternalConversationTransfersListViewModel$mapToExternalConversationMemberItem$1$1$1(externalConversationTransfersListViewModel, contact, null), 2);
                return Unit.INSTANCE;
            default:
                return ExternalConversationTransfersListViewModel.selectContactDestination$lambda$15$lambda$13$lambda$12(contact, externalConversationTransfersListViewModel);
        }
    }
}
