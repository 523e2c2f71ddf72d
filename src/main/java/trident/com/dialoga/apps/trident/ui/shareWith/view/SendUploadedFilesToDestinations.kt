/*
 * Sends every uploaded file to every selected destination, then moves the dialog on to
 * confirmation. For each destination it walks model.sentTexts, skips entries whose upload is not
 * complete, and routes each remaining entry to the use case that matches the destination type. A
 * failure on one send is logged and does not stop the others.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState

/**
 * Sends the uploaded files to the selected destinations.
 */
internal class SendUploadedFilesToDestinations(private val model: ExternalShareListViewModel) {
    suspend operator fun invoke() {
        // Destinations form the outer loop, so each destination gets all of its files before the
        // next destination starts; two destinations and three files give up to six sends.
        for (destination in model.selectedDestinationsFlow.value) {
            for (messageSend in model.sentTexts) {
                // An entry for which isUploadCompleted returns false is sent to no destination.
                if (!model.isUploadCompleted(messageSend)) {
                    continue
                }
                try {
                    when (destination.destinationType) {
                        // THOT sends only the metadata and does not use destinationId.
                        ExternalShareSelectedDestinationType.THOT ->
                            model.sendFileToThotUseCase.sendMetadata(messageSend)
                        ExternalShareSelectedDestinationType.CONTACT ->
                            model.sendFileUseCase.sendFileMessage(
                                destination.destinationId,
                                messageSend,
                            )
                        // Channel, server and group destinations share one use case and differ
                        // only in the Channel.Type passed.
                        ExternalShareSelectedDestinationType.CHANNEL ->
                            model.sendFileToChannelUseCase.sendFileMessage(
                                destination.destinationId,
                                Channel.Type.CHANNEL,
                                messageSend,
                            )
                        // SERVER destinations are sent with the SUPRA_GROUP channel type.
                        ExternalShareSelectedDestinationType.SERVER ->
                            model.sendFileToChannelUseCase.sendFileMessage(
                                destination.destinationId,
                                Channel.Type.SUPRA_GROUP,
                                messageSend,
                            )
                        ExternalShareSelectedDestinationType.GROUP ->
                            model.sendFileToChannelUseCase.sendFileMessage(
                                destination.destinationId,
                                Channel.Type.GROUP,
                                messageSend,
                            )
                        ExternalShareSelectedDestinationType.PRIVATE_GROUP ->
                            model.sendFileToChannelUseCase.sendFileMessage(
                                destination.destinationId,
                                Channel.Type.GROUP,
                                messageSend,
                            )
                        ExternalShareSelectedDestinationType.BROADCAST_LIST -> {
                        }
                    }
                } catch (e: Exception) {
                    // The catch sits inside both loops, so one failed send skips only that file
                    // for that destination.
                    model.logger.logError(e, ExternalShareListViewModel.TAG)
                }
            }
        }
        // These steps run only after the whole loop ends, so the dialog reaches CONFIRM even if
        // every send failed or nothing was sent.
        model.dismissConfirmDialog()
        model.showScheduleTextDialog()
        model.dialogState.value = ExternalShareDialogState.CONFIRM
    }
}
