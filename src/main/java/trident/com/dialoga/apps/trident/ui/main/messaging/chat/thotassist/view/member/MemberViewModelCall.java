package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import kotlin.jvm.functions.Function0;

// Deferred call into the view model for one remote user; action 0 picks the first call, any other value the second.
public final class MemberViewModelCall implements Function0 {
    public final int action;
    public final ThotAssistMemberViewModel viewModel;
    public final String remoteUserId;

    /**
     * action is stored as given; no range check is made here.
     */
    public MemberViewModelCall(ThotAssistMemberViewModel viewModel, String remoteUserId, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.remoteUserId = remoteUserId;
    }

    @Override
    public final Object invoke() {
        // Only 0 calls addSelection; every other value, negatives included, falls to
        // removeSelection.
        switch (action) {
            case 0:
                return ThotAssistMemberViewModel.addSelection(viewModel, remoteUserId);
            default:
                return ThotAssistMemberViewModel.removeSelection(viewModel, remoteUserId);
        }
    }
}
