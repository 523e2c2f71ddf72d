/*
 * Holds one RowScope lambda that renders a plain OK label to fit a Button's content slot.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ExternalShareDatePickerButtonLambda {
    val instance: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
}
