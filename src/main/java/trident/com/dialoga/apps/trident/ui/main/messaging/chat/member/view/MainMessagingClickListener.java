/*
 * One click listener class shared by several MainMessagingFragment views; kind picks which of ten
 * actions a click runs. Every path except kind 1 delegates to a static helper on the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import android.view.View;

public final class MainMessagingClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int kind;
    public final MainMessagingFragment fragment;

    public MainMessagingClickListener(int i, MainMessagingFragment mainMessagingFragment) {
        this.kind = i;
        this.fragment = mainMessagingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.delegate$lambda$206$lambda$205$lambda$204(mainMessagingFragment);
                return;
            case 1:
                // Kind 1 calls the activity's back handling directly. requireActivity throws
                // IllegalStateException if the fragment is no longer attached when the click
                // arrives.
                mainMessagingFragment.requireActivity().onBackPressed();
                return;
            case 2:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$64(mainMessagingFragment);
                return;
            case 3:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$65(mainMessagingFragment);
                return;
            case 4:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$66(mainMessagingFragment);
                return;
            // Kind 5 is the only path that passes the clicked View on to its helper; the others
            // pass just the fragment.
            case 5:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$67(mainMessagingFragment, view);
                return;
            case 6:
                MainMessagingFragment.onViewCreated$applySpellCheckSuggestion(mainMessagingFragment);
                return;
            case 7:
                MainMessagingFragment.onViewCreated$resetSpellCheckState(mainMessagingFragment);
                return;
            case 8:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$68(mainMessagingFragment);
                return;
            // Any kind above 8 or below 0 lands here.
            default:
                MainMessagingFragment.onViewCreated$lambda$72$lambda$69(mainMessagingFragment);
                return;
        }
    }
}
