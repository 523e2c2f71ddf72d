/*
 * Draws the top bar's title slot in colorDarkBlue, passing the results of TextOverflow.b(),
 * TextUnitKt.b(17) and FontWeight.a() into TextKt.b; TopBarWithDismissAppBar wraps this class as
 * its title lambda.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnitKt
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

internal class TopBarWithDismissTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        var skipBits = changed and 3
        // Same skip rule as the other top bar lambdas: when the low bits of changed equal 2 and
        // the composer is skipping, the call ends at once.
        if (skipBits == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var overflow = TextOverflow.b()
            val textUnitKt = TextUnitKt.b(17)
            var compose = FontWeight.a()

            // Only the color, size, weight and overflow values are chosen here; every other
            // argument is null, zero, false or a fixed integer.
            TextKt.b(
                null,
                null,
                colorDarkBlue,
                textUnitKt,
                null,
                compose,
                0L,
                null,
                0L,
                overflow,
                false,
                1,
                0,
                null,
                null,
                composer,
                200064,
                3120,
                120786
            )
        }
    }
}
