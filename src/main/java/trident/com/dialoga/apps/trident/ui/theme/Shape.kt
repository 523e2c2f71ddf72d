/*
 * Defines a private Material 3 Shapes set with 4 dp rounded small and medium corners and square
 * large corners.
 */
package trident.com.dialoga.apps.trident.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

private val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)
