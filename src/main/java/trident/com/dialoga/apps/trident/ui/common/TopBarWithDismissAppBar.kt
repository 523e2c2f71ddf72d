/*
 * Builds the top app bar: unless the composer can skip, it makes bar colors from Color.i() and
 * colorDarkBlue, wraps TopBarWithDismissTitle and TopBarWithDismissNavIcon as composable lambdas,
 * and hands both to AppBarKt.a along with the colors.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

internal class TopBarWithDismissAppBar : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 6, the low two bits give 2, so the body is skipped when the composer is
        // also skipping; any other value draws the bar again.
        if ((((changed and 3) == 2) && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // topbar color
            val colors: TopAppBarColors = TopAppBarDefaults.a(Color.i(), colorDarkBlue, composer)

            val withDismissTitle = ComposableLambdaKt.b(-1388523336, TopBarWithDismissTitle(), composer)

            val withDismissNavIcon = ComposableLambdaKt.b(1143618234, TopBarWithDismissNavIcon(), composer)

            AppBarKt.a(
                withDismissTitle,
                null,
                withDismissNavIcon,
                null,
                0f,
                null,
                colors,
                null,
                composer,
                390,
                186
            )
        }
    }
}
