/*
 * Holds two composable lambdas that each show a Text read from a string resource. The first runs
 * with a RowScope receiver and the second takes none.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsWidgetNotesDialogViewKt {

    // Label content placed inside a Button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131953080))
    }

    val textContent: @Composable () -> Unit = {
        Text(text = stringResource(2131953081))
    }
}
