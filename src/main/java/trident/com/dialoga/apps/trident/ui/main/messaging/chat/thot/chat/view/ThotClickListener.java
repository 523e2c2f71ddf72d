/*
 * One View.OnClickListener class shared by several controls of ThotMessagingFragment; the kind
 * given at construction picks which fragment action a click triggers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import android.view.View;

public final class ThotClickListener implements View.OnClickListener {
    public final int kind;
    public final ThotMessagingFragment fragment;

    public ThotClickListener(ThotMessagingFragment thotMessagingFragment, int i) {
        this.kind = i;
        this.fragment = thotMessagingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThotMessagingFragment thotMessagingFragment = this.fragment;
        // Kinds 0 to 7 map to send, back navigation, spell suggestions, spell correction, clearing
        // the spell-check flag, search, bot thinking and file upload. Any other value, such as 8
        // or a negative number, falls through to the change-status popup.
        switch (this.kind) {
            case 0:
                ThotMessagingFragment.onSendClick(thotMessagingFragment, view);
                return;
            case 1:
                ThotMessagingFragment.Companion.getClass();
                // Back is delegated to the hosting activity; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                thotMessagingFragment.requireActivity().onBackPressed();
                return;
            case 2:
                ThotMessagingFragment.requestSpellSuggestions(thotMessagingFragment);
                return;
            case 3:
                ThotMessagingFragment.applySpellCorrection(thotMessagingFragment);
                return;
            case 4:
                ThotMessagingFragment.clearSpellCheckFlag(thotMessagingFragment);
                return;
            case 5:
                ThotMessagingFragment.showSearchDialog(thotMessagingFragment);
                return;
            case 6:
                ThotMessagingFragment.triggerBotThinking(thotMessagingFragment);
                return;
            case 7:
                ThotMessagingFragment.showUploadFilePopup(thotMessagingFragment);
                return;
            default:
                ThotMessagingFragment.showChangeStatusPopup(thotMessagingFragment);
                return;
        }
    }
}
