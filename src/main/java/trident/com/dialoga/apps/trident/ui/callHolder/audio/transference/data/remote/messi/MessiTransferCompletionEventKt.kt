@file:JvmName("MessiTransferCompletionEventKt")

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import trident.com.dialoga.apps.trident.pojos.TransferAction

/** Maps a [TransferAction] to the code sent in the transfer payload. */
fun TransferAction.toActionCode(): Int {
    // Adding a TransferAction without a branch here stops compilation, since this when is used as
    // a value.
    return when (this) {
        TransferAction.EXCHANGE -> 1
        TransferAction.TRANSFER -> 0
        TransferAction.UNHOLD -> 2
        TransferAction.CANCEL -> 3
        TransferAction.ACCEPT -> 4
        TransferAction.CALL_TO_THREE -> 5
    }
}
