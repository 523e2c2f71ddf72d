/*
 * Schedules every shared text to every selected destination, picking the use case by destination
 * type, and then shows the upload dialog.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import java.util.Date
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

internal fun ExternalShareListViewModel.scheduleTextToDestinations() {
    val date = Date()
    // Destinations form the outer loop. With two destinations and three texts, six schedule calls
    // are made, and all texts for the first destination come before the second.
    selectedDestinationsFlow.value.forEach { destination ->
        sentTextsList.forEach { text ->
            try {
                date.time += 1L
                // Each call builds a new MessageSchedulingData from the current schedule flows, so
                // each message carries the date, frequency and day settings read at that moment.
                when (destination.getDestinationType()) {
                    // Nothing is scheduled for THOT destinations here.
                    ExternalShareSelectedDestinationType.THOT -> Unit

                    ExternalShareSelectedDestinationType.MEMBER ->
                        scheduleMemberMessageUseCase.execute(
                            memberId = destination.getDestinationId(),
                            text = text,
                            messagingData =
                                MessageSchedulingData(
                                    scheduleDate = scheduleDateFlow.value,
                                    scheduleFrequency = scheduleFrequencyFlow.value,
                                    scheduleDay = scheduleDayFlow.value,
                                    scheduleDays = scheduleDaysFlow.value,
                                ),
                        )

                    ExternalShareSelectedDestinationType.CHANNEL ->
                        scheduleChannelMessageUseCase.execute(
                            channelId = destination.getDestinationId(),
                            text = text,
                            messagingData =
                                MessageSchedulingData(
                                    scheduleDate = scheduleDateFlow.value,
                                    scheduleFrequency = scheduleFrequencyFlow.value,
                                    scheduleDay = scheduleDayFlow.value,
                                    scheduleDays = scheduleDaysFlow.value,
                                ),
                        )

                    // Spaces and both group kinds go through the group use case, with the
                    // destination ID passed as channelId.
                    ExternalShareSelectedDestinationType.SPACE,
                    ExternalShareSelectedDestinationType.TABLE_GROUPS,
                    ExternalShareSelectedDestinationType.THEMATIC_GROUPS,
                    ->
                        scheduleGroupMessageUseCase.execute(
                            channelId = destination.getDestinationId(),
                            text = text,
                            messagingData =
                                MessageSchedulingData(
                                    scheduleDate = scheduleDateFlow.value,
                                    scheduleFrequency = scheduleFrequencyFlow.value,
                                    scheduleDay = scheduleDayFlow.value,
                                    scheduleDays = scheduleDaysFlow.value,
                                ),
                        )

                    // Local destinations are skipped as well.
                    ExternalShareSelectedDestinationType.LOCAL -> Unit
                }
            } catch (e: Exception) {
                // The catch wraps each text and destination pair, so one failing call is logged
                // and the remaining pairs still run.
                logger.logError(tag = ExternalShareListViewModel.TAG, ex = e)
            }
        }
    }
    // The dialog is shown after every pair has been tried, whether or not any of them failed.
    showUploadDialog()
}
