/*
 * Sends every text in sentTextsList to every selected destination, choosing the send use case by
 * destination type. One Date, dateAntecedent, is shared across all sends and moves forward by one
 * millisecond before each text. Channel-like destinations all go through sendToChannel with a
 * Channel.Type. A failed send is logged and the loops carry on, and the schedule-text dialog is
 * shown at the end.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import java.util.Date
import trident.com.dialoga.apps.trident.pojos.Channel

internal suspend fun ExternalShareListViewModel.`sendTextToDestinations`() {
        // The counter is not reset for each destination, so it keeps rising over the whole nested
        // loop. For example, two destinations with three texts each give times of start+1 through
        // start+6 ms.
        var dateAntecedent = Date()
        val selectedDestinations = selectedDestinationsFlow.value
        selectedDestinations.forEach { destination ->
            val sentTexts = sentTextsList
            sentTexts.forEach { text ->
                try {
                    // Each message gets a distinct, increasing timestamp
                    dateAntecedent.time = dateAntecedent.time + 1
                    when (destination.destinationType) {
                        ExternalShareSelectedDestinationType.SUPPORT -> {
                        }
                        // THOT gets a new Date() instead of the counter, and no destinationId is
                        // passed.
                        ExternalShareSelectedDestinationType.THOT -> {
                            sendThotMessageUseCase.sendMessage(
                                text,
                                Date(),
                            )
                        }
                        ExternalShareSelectedDestinationType.MEMBER -> {
                            sendMemberMessageUseCase.sendMessage(
                                text,
                                destination.destinationId,
                                dateAntecedent,
                            )
                        }
                        ExternalShareSelectedDestinationType.CHANNEL -> {
                            sendChannelMessageUseCase.sendToChannel(
                                text,
                                destination.destinationId,
                                Channel.Type.CHANNEL,
                                dateAntecedent,
                            )
                        }
                        ExternalShareSelectedDestinationType.GROUP -> {
                            sendChannelMessageUseCase.sendToChannel(
                                text,
                                destination.destinationId,
                                Channel.Type.GROUP,
                                dateAntecedent,
                            )
                        }
                        ExternalShareSelectedDestinationType.SUPRA_GROUP -> {
                            sendChannelMessageUseCase.sendToChannel(
                                text,
                                destination.destinationId,
                                Channel.Type.SUPRA_GROUP,
                                dateAntecedent,
                            )
                        }
                        // ASSOCIATION is sent with Channel.Type.GROUP, the same type as the GROUP
                        // branch.
                        ExternalShareSelectedDestinationType.ASSOCIATION -> {
                            sendChannelMessageUseCase.sendToChannel(
                                text,
                                destination.destinationId,
                                Channel.Type.GROUP,
                                dateAntecedent,
                            )
                        }
                    }
                } catch (exception: Exception) {
                    // The error is logged under TAG and the loop moves on to the next text.
                    logger.e(
                        TAG,
                        exception.message,
                        exception,
                    )
                }
            }
        }
        // This is shown after every destination-text pair has been tried, even when some sends
        // failed.
        showScheduleTextDialog()
    }
