/*
 * Exposes a composable lambda that renders a fixed placeholder text line.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

public val tridentDialogLambda = @Composable {
    Text("Any content")
}
