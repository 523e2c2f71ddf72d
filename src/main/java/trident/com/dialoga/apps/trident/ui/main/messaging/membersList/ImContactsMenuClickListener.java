/*
 * A single click listener shared by the contacts screen's menu items. The action code fixed at
 * construction decides what happens: open the external conversation list, channel list or
 * broadcast lists dialog, show scheduled messages, or show the status change popup. The dialogs
 * for codes 0 and 1 go into the fragment's child fragment manager, while the broadcast dialog goes
 * into the activity's.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListsDialog;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogFragment;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogFragment;

public final class ImContactsMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ImContactsFragment fragment;

    public ImContactsMenuClickListener(ImContactsFragment imContactsFragment, int i) {
        this.action = i;
        this.fragment = imContactsFragment;
    }

    @Override
    public final void onClick(View view) {
        ImContactsFragment imContactsFragment = this.fragment;
        switch (this.action) {
            case 0:
                ImContactsFragment.Companion companion = ImContactsFragment.Companion;
                FragmentManager childFragmentManager = imContactsFragment.getChildFragmentManager();
                ExternalConversationListViewDialogFragment.Companion.getClass();
                // Looks up the tag first, so repeated clicks do not add a second copy while one is
                // already present.
                if (childFragmentManager.findFragmentByTag(ExternalConversationListViewDialogFragment.TAG) == null) {
                    new ExternalConversationListViewDialogFragment().show(imContactsFragment.getChildFragmentManager(), ExternalConversationListViewDialogFragment.TAG);
                    return;
                }
                return;

            case 1:
                ImContactsFragment.Companion companion3 = ImContactsFragment.Companion;
                // There is no existing-tag check here: each click shows a new instance. Its
                // channel-selected callback is an ImContactsActionHandler built with code 1.
                ChannelListViewDialogFragment channelListViewDialogFragment = new ChannelListViewDialogFragment();
                FragmentManager childFragmentManager2 = imContactsFragment.getChildFragmentManager();
                ChannelListViewDialogFragment.Companion.getClass();
                channelListViewDialogFragment.show(childFragmentManager2, ChannelListViewDialogFragment.Companion.getLOG_TAG());
                channelListViewDialogFragment.setChannelSelectedCallback(new ImContactsActionHandler(imContactsFragment, 1));
                return;

            case 2:
                ImContactsFragment.Companion companion5 = ImContactsFragment.Companion;
                DialogFragment broadcastListsDialog = new BroadcastListsDialog();
                broadcastListsDialog.setCancelable(true);
                // Shown with an empty tag in the activity's manager. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                broadcastListsDialog.show(imContactsFragment.requireActivity().getSupportFragmentManager(), "");
                return;

            case 3:
                imContactsFragment.showScheduledMessages();
                return;

            // Any code other than 0 to 3 opens the status popup.
            default:
                imContactsFragment.showChangeStatusPopup();
                return;
        }
    }
}
