/*
 * Draws the close drawable as a clickable image in the top bar. The click handler is created
 * inside a replace group and kept in the composer, so recompositions reuse the same handler.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import trident.com.dialoga.apps.trident.R.drawable

internal class TopBarWithDismissNavIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        var skipBits = changed and 3
        if (skipBits == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter: Painter = PainterResources_androidKt.painterResource(drawable.ic_close, composer, 6)
            val modifier = PaddingKt.j(Modifier, 8f, 0f, 0f, 0f, 14)

            // remembered click handler
            composer.startReplaceGroup(5004770)
            // The key is always null, so after the first composition this reports no change, and
            // only an empty slot forces a new handler to be built.
            val keyChanged = composer.changed(null)
            var onClick = composer.rememberedValue()
            if (keyChanged || onClick === Composer.Empty) {
                onClick = io.ktor.http.b(22)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onClick as () -> Unit
            // Must stay paired with the startReplaceGroup call before the remember block, or the
            // composer's group structure breaks.
            composer.endReplaceGroup()

            // The handler reaches the image only through the modifier.
            ImageKt.Image(
                painter,
                "",
                ClickableKt.c(modifier, false, null, function, 7),
                null,
                null,
                0f,
                null,
                composer,
                48,
                120
            )
        }
    }
}
