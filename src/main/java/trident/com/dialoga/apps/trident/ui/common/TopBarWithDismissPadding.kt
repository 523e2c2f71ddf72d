/*
 * Takes inner padding and records in dirty whether it changed before deciding whether to skip.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

internal class TopBarWithDismissPadding : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed

        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
        }

        // For example, changed = 16 with unchanged padding gives 16 or 2 = 18, which stays 18
        // after the mask, so the call skips while the composer is skipping.
        dirty = dirty and 19
        // only the skipping path is handled; any other path fails
        if ((dirty != 18) || !composer.skipping)
            throw NullPointerException()
        else {
            composer.skipToGroupEnd()
        }
    }
}
