/*
 * Identifies a contact picked for the call; equality compares both id and name.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AddToCallSelectedDestination(
    val id: String,
    val name: String,
)
