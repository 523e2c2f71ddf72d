/*
 * Runs one of two fragment actions, chosen by the kind fixed at construction. The two argument
 * slots are typed Object and cast inside run, so each kind must be paired with matching argument
 * types or run throws ClassCastException. The reply path builds a ReplyMessageViewModel from a
 * contact name and the reply text and passes it, with the reply's file, to the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact;
import trident.com.dialoga.apps.trident.pojos.ImResponseTo;
import trident.com.dialoga.apps.trident.pojos.SendableType;
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.ReplyMessageViewModel;

public final class ForwardOrReplyTask implements Runnable {
    /**
     * For kind 0 a String destination id; for any other kind a Contact whose name labels the
     * reply.
     */
    public final Object firstArg;
    public final MainChannelMessagingFragment fragment;
    /**
     * For kind 0 a SendableType; for any other kind an ImResponseTo that supplies the text and the
     * file.
     */
    public final Object secondArg;
    public final int kind;

    public ForwardOrReplyTask(MainChannelMessagingFragment fragment, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Kind 0 forwards to a destination id with a sendable type; any other kind opens a reply preview.
    @Override
    public final void run() {
        String name;
        switch (this.kind) {
            case 0:
                ActionMode mode = MainChannelMessagingFragment.getActionMode(this.fragment);
                // An absent action mode is skipped, so forwarding still proceeds when no selection
                // mode is open.
                if (mode != null) {
                    mode.finish();
                }
                Function1<ForwardDestination, Unit> onForward = this.fragment.getOnForwardListener();
                // With no forward listener set, the action mode is still finished but nothing is
                // forwarded.
                if (onForward != null) {
                    onForward.invoke(new ForwardDestination((String) this.firstArg, null, (SendableType) this.secondArg));
                }
                return;
            default:
                name = ((Contact) this.firstArg).getName();
                ImResponseTo response = (ImResponseTo) this.secondArg;
                // R.color.channel_reply_sender is a colour resource id
                MainChannelMessagingFragment.showReplyMessage(this.fragment, new ReplyMessageViewModel(R.color.channel_reply_sender, name, response.getText()), response.getImMessageFile());
                return;
        }
    }
}
