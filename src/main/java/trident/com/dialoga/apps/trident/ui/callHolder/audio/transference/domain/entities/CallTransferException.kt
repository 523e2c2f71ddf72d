/*
 * Sealed failures the transfer use cases throw for a missing user or call, an ended call, or an
 * unsupported transfer type.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities

sealed class CallTransferException(message: String): Exception(message) {

    class NoCallFoundException: CallTransferException("Missing call")

    class CallEndedException: CallTransferException("Call did end")

    class UnauthenticatedException: CallTransferException("No user")

    class UnsupportedTransferenceCompletionException: CallTransferException("Incompatible transference type")

}
