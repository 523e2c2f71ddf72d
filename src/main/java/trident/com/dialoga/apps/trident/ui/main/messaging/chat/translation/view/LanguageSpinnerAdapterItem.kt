/*
 * One spinner row: the shown name, a code, and the drawable id the adapter sets as the flag. The
 * adapter does not read code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LanguageSpinnerAdapterItem(
    val name: String,
    val code: String,
    val resourceId: Int
)
