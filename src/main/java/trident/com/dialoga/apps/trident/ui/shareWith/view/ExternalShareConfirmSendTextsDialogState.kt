/*
 * Groups text and destination string lists into one dialog state value.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable

/**
 * Compose may skip recomposing when an equal state arrives.
 */
@Immutable
data class ExternalShareConfirmSendTextsDialogState(
    val texts: List<String>,
    val destinations: List<String>,
)
