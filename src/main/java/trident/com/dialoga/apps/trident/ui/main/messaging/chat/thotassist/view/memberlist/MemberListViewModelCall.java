package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import kotlin.jvm.functions.Function0;

// Deferred call into the view model for one remote user; action 0 picks the first call, any other value the second.
public final class MemberListViewModelCall implements Function0 {
    public final int action;
    public final ThotAssistViewModel viewModel;
    public final String remoteUserId;

    /**
     * action is stored as given; no range check is made here.
     */
    public MemberListViewModelCall(ThotAssistViewModel viewModel, String remoteUserId, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.remoteUserId = remoteUserId;
    }

    @Override
    public final Object invoke() {
        // Only 0 calls selectMember; every other value, negatives included, falls to
        // deselectMember.
        switch (action) {
            case 0:
                return ThotAssistViewModel.selectMember(viewModel, remoteUserId);
            default:
                return ThotAssistViewModel.deselectMember(viewModel, remoteUserId);
        }
    }
}
