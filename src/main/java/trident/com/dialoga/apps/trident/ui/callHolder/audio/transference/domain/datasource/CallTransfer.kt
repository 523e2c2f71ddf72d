/*
 * Pairs a pending transfer's type with its target number.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource

import trident.com.dialoga.apps.trident.messi.TransferenceType

data class CallTransfer(
    val type: TransferenceType,
    val number: String
)
