/*
 * Schedules every completed upload in sentTexts to every selected destination, using the schedule
 * use case that matches the destination type. Each call gets its schedule built from the current
 * values of four flows: date, frequency, day and days. A failure on one destination-file pair is
 * logged and the loops go on to the next pair. Once all pairs are tried, the confirm dialog is
 * closed, the upload dialog is shown and dialogState is set to CONFIRM, in that order.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

internal suspend fun ExternalShareListViewModel.`scheduleUploadedFilesToDestinations`() {
        // The destination list is read from the flow once, so the loop walks that one list even
        // while the calls below suspend.
        val selectedDestinations = selectedDestinationsFlow.value
        selectedDestinations.forEach { destination ->
            val sentTexts = sentTexts
            sentTexts.forEach { file ->
                if (isUploadCompleted(file)) {
                    // The try wraps only one destination-file pair, so a throwing use case stops
                    // just that pair.
                    try {
                        when (destination.destinationType) {
                            // SUPPORT and THOT destinations match a branch but schedule nothing.
                            ExternalShareSelectedDestinationType.SUPPORT,
                            ExternalShareSelectedDestinationType.THOT -> {
                            }
                            ExternalShareSelectedDestinationType.MEMBER -> {
                                // The flows are read again inside each call, so values that change
                                // between calls can differ across files.
                                scheduleMemberFileUseCase.scheduleFile(
                                    destination.destinationId,
                                    file,
                                    MessageSchedulingData(
                                        scheduleDateFlow.value,
                                        scheduleFrequencyFlow.value,
                                        scheduleDayFlow.value,
                                        scheduleDaysFlow.value,
                                    ),
                                )
                            }
                            ExternalShareSelectedDestinationType.CHANNEL -> {
                                scheduleChannelFileUseCase.scheduleFile(
                                    destination.destinationId,
                                    file,
                                    MessageSchedulingData(
                                        scheduleDateFlow.value,
                                        scheduleFrequencyFlow.value,
                                        scheduleDayFlow.value,
                                        scheduleDaysFlow.value,
                                    ),
                                )
                            }
                            // All three group-like types go to the same group use case.
                            ExternalShareSelectedDestinationType.GROUP,
                            ExternalShareSelectedDestinationType.SUPRA_GROUP,
                            ExternalShareSelectedDestinationType.ASSOCIATION,
                            -> {
                                scheduleGroupFileUseCase.scheduleFile(
                                    destination.destinationId,
                                    file,
                                    MessageSchedulingData(
                                        scheduleDateFlow.value,
                                        scheduleFrequencyFlow.value,
                                        scheduleDayFlow.value,
                                        scheduleDaysFlow.value,
                                    ),
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // The exception is logged under TAG and then dropped, and its message may
                        // be null.
                        logger.e(
                            TAG,
                            exception.message,
                            exception,
                        )
                    }
                }
            }
        }
        // This runs after the loops however many pairs failed.
        dismissConfirmDialog()
        showUploadDialog()
        dialogState.value = ExternalShareDialogState.CONFIRM
    }
