/*
 * Serves as the long-press listener for call-log and chat message cells. The kind fixed at
 * construction picks one of 23 controller types, casts the held adapter to that type and calls its
 * static long-press handler. Kinds 0 to 21 each map to one case. The default branch takes kind 22
 * and any other value and sends it to ExternalMessageRemoteFileCellController. Every branch
 * returns true, so each long press is reported as handled.
 */
package app.history.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.CallLogCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDirectImageCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalForwardedTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileCellController;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageRemoteFileCellController;

public final class CallLogLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the branch below. 0 is the call log, 1 to 10 are local message cells, 11 to 20 are
     * remote message cells, and 21 and up are the external conversation file cells.
     */
    public final int kind;
    /**
     * Declared as the generic RecyclerView.Adapter, but the object must be an instance of the
     * controller class its kind selects. Each case casts it, so a mismatch throws
     * ClassCastException on the long press, not when the listener is built.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Neither argument is checked here; a kind above 21 or below 0 quietly selects the default
     * branch.
     */
    public CallLogLongClickListener(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * The pressed View is ignored; the cell is identified only through the adapter captured at
     * construction.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            // Kind 0 calls CallLogCellController.onClick rather than a long-press method, so a
            // long press on a call-log row runs that controller's click handler.
            case 0:
                CallLogCellController.onClick((CallLogCellController) adapter);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a normal click to the view when the finger lifts.
                return true;
            // Kinds 1 to 10 cover local message cells in this order: audio, direct image, double
            // text, file, forwarded text, image file, response to file, response to text, text,
            // video.
            case 1:
                // Each controller exposes its own static entry point, with names such as
                // dispatchLongClick, invokeLongClick or notifyLongClick. Renaming one of them
                // means updating its case here.
                MessageLocalAudioFileCellController.dispatchLongClick((MessageLocalAudioFileCellController) adapter);
                return true;
            case 2:
                MessageLocalDirectImageCellController.notifyLongClick((MessageLocalDirectImageCellController) adapter);
                return true;
            case 3:
                MessageLocalDoubleTextCellController.invokeLongClick((MessageLocalDoubleTextCellController) adapter);
                return true;
            case 4:
                MessageLocalFileCellController.invokeLongClick((MessageLocalFileCellController) adapter);
                return true;
            case 5:
                MessageLocalForwardedTextCellController.dispatchLongClick((MessageLocalForwardedTextCellController) adapter);
                return true;
            case 6:
                MessageLocalImageFileCellController.invokeLongClick((MessageLocalImageFileCellController) adapter);
                return true;
            case 7:
                MessageLocalResponseToFileCellController.runOnLongClick((MessageLocalResponseToFileCellController) adapter);
                return true;
            case 8:
                MessageLocalResponseToTextCellController.runOnLongClick((MessageLocalResponseToTextCellController) adapter);
                return true;
            case 9:
                MessageLocalTextCellController.invokeOnLongClick((MessageLocalTextCellController) adapter);
                return true;
            case 10:
                MessageLocalVideoFileCellController.invokeLongClick((MessageLocalVideoFileCellController) adapter);
                return true;
            // Kinds 11 to 20 repeat the local order for remote cells, so the remote kind is the
            // local kind plus 10. For example, 4 is a local file and 14 a remote file; 9 is local
            // text and 19 remote text.
            case 11:
                MessageRemoteAudioFileCellController.performLongClick((MessageRemoteAudioFileCellController) adapter);
                return true;
            case 12:
                MessageRemoteDirectImageFileCellController.performLongClick((MessageRemoteDirectImageFileCellController) adapter);
                return true;
            case 13:
                MessageRemoteDoubleTextCellController.invokeLongClick((MessageRemoteDoubleTextCellController) adapter);
                return true;
            case 14:
                MessageRemoteFileCellController.invokeLongClick((MessageRemoteFileCellController) adapter);
                return true;
            case 15:
                MessageRemoteForwardedTextCellController.invokeLongClick((MessageRemoteForwardedTextCellController) adapter);
                return true;
            case 16:
                MessageRemoteImageFileCellController.invokeOnLongClick((MessageRemoteImageFileCellController) adapter);
                return true;
            case 17:
                MessageRemoteResponseToFileCellController.dispatchLongClick((MessageRemoteResponseToFileCellController) adapter);
                return true;
            case 18:
                MessageRemoteResponseToTextCellController.dispatchLongClick((MessageRemoteResponseToTextCellController) adapter);
                return true;
            case 19:
                MessageRemoteTextCellController.notifyLongClick((MessageRemoteTextCellController) adapter);
                return true;
            case 20:
                MessageRemoteVideoFileCellController.runLongClick((MessageRemoteVideoFileCellController) adapter);
                return true;
            // Kind 21 and the default handle the external conversation file cells, local and
            // remote respectively.
            case 21:
                ExternalMessageLocalFileCellController.invokeOnLongClick((ExternalMessageLocalFileCellController) adapter);
                return true;
            // Besides kind 22, this branch takes any out-of-range value such as 23 or -1 and casts
            // the adapter to ExternalMessageRemoteFileCellController.
            default:
                ExternalMessageRemoteFileCellController.notifyLongClick((ExternalMessageRemoteFileCellController) adapter);
                return true;
        }
    }
}
