/*
 * Holds a channel and the transfers list view model, and runs one of two actions on them when
 * invoked, chosen by kind. The kind is fixed by which constructor is used, so the argument order
 * decides the behaviour.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import trident.com.dialoga.apps.trident.pojos.Channel;

public final class ChannelMemberSyncTask implements Function0 {
    public final int kind;
    public final Channel channel;
    public final ExternalConversationTransfersListViewModel viewModel;

    /**
     * Channel-first argument order gives kind 1, which takes the selectChannelDestination branch.
     */
    public ChannelMemberSyncTask(Channel channel2, ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel) {
        this.kind = 1;
        this.channel = channel2;
        this.viewModel = externalConversationTransfersListViewModel;
    }

    @Override
    public final Object invoke() {
        ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel = this.viewModel;
        Channel channel = this.channel;
        // Kind 0 gets the view model's CloseableCoroutineScope and passes it to BuildersKt.c,
        // together with DefaultIoScheduler.b and a new mapChannelToExternalConversationMemberItem
        // object that holds the channel and the view model; it then returns Unit. Any other kind
        // returns whatever the view model's selectChannelDestination lambda gives for this
        // channel.
        switch (this.kind) {
            case 0:
                ExternalConversationTransfersListViewModel.Companion companion = ExternalConversationTransfersListViewModel.Companion;
                CloseableCoroutineScope scope = ViewModelKt.a(externalConversationTransfersListViewModel);
                int dispatchersValue = Dispatchers.c;
                BuildersKt.c(scope, DefaultIoScheduler.b, null, new ExternalConversationTransfersListViewModel$mapChannelToExternalConversationMemberItem$1$1$1(channel, externalConversationTransfersListViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                return ExternalConversationTransfersListViewModel.selectChannelDestination$lambda$21$lambda$19$lambda$18(channel, externalConversationTransfersListViewModel);
        }
    }

    /**
     * View-model-first argument order gives kind 0, the branch that builds the channel mapping
     * object; swapping the two arguments switches to the other action.
     */
    public ChannelMemberSyncTask(ExternalConversationTransfersListViewModel externalConversationTransfersListViewModel, Channel channel2) {
        this.kind = 0;
        this.viewModel = externalConversationTransfersListViewModel;
        this.channel = channel2;
    }
}
