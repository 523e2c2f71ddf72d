/*
 * Immutable holder of the destination names shown in the confirmation dialog.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.runtime.Immutable

@Immutable
data class InternalShareConfirmForwardDialogState(
    val destinations: List<String>,
)
