/*
 * Wraps a list of examples in a class marked immutable that defaults to empty, with an empty
 * companion that extension functions can target.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample

@Immutable
data class MagicWandExamples(val examples: List<MagicWandExample> = emptyList()) {
    companion object
}
