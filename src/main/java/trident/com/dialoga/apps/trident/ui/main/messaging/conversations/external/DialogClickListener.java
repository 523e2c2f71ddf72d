/*
 * Forwards a dialog button click to MainExternalMessagingFragment.onCloseConversationConfirmed,
 * passing the held fragment and the dialog that was clicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainExternalMessagingFragment fragment;

    public DialogClickListener(MainExternalMessagingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The button index i is not passed on, so every button wired to this listener leads to the
     * same call.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainExternalMessagingFragment.onCloseConversationConfirmed(this.fragment, dialogInterface);
    }
}
