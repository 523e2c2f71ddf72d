/*
 * Holds two fixed composable lambdas, one drawing nothing and one drawing a white check icon.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val emptyContentLambda: @Composable () -> Unit = {}

/**
 * The check fills whatever bounds its caller gives it, minus 4 dp on each side, and is announced
 * as "Selected" to accessibility services.
 */
val selectedIconLambda: @Composable () ->Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Selected",
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        tint = Color.White
    )
}
