/*
 * Builds one lazy-list row for the item at a given index, written as a four-argument function of
 * item scope, index, composer and change flags. It merges the caller's change flags with the
 * composer's own checks and skips the row when nothing changed. Otherwise it looks up the item and
 * caches its click callbacks in the composition's remembered slots, so recomposition reuses them.
 * It then hands everything to ImThotListRow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4

internal class ImContactItemsContent(
    private val items: List<ImThotListItem>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {

        var dirty = changed
        // When the caller's flags carry no state for scope, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if (dirty and 6 == 0) dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        // Same check for index, using 32 for changed and 16 for unchanged.
        if (dirty and 0x30 == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)

        // Bits 2 and 16 from above are part of the 146 pattern, so a row with unchanged scope and
        // index can be skipped while the composer allows it.
        if (dirty and 0x93 != 146 || !composer.skipping) {
            // The index must lie within items, or this lookup throws.
            val thot = items[index]
            composer.startReplaceGroup(705311485)
            val modifier = a_2.a(
                scope, Modifier, 2
            )
            composer.startReplaceGroup(5004770)
            val invalid = composer.changed(thot)
            var clickAction = composer.rememberedValue()
            // A new click action is built on first composition or when the item differs from the
            // last one.
            if (invalid || clickAction === Composer.Empty) {

                clickAction = ImThotClickAction(thot)
                composer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var longClickAction = composer.rememberedValue()
            // Only an empty slot is checked, so the value stored here is kept for the life of the
            // group.
            if (longClickAction === Composer.Empty) {

                longClickAction = ImThotEmptyAction
                composer.updateRememberedValue(longClickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongClick = longClickAction as () -> Unit
            composer.endReplaceGroup()
            ImThotListRow(
                thot,
                modifier,
                onClick,
                onLongClick,


                composer, 3072
            )
            composer.endReplaceGroup()
        } else composer.skipToGroupEnd()
    }
}
