/*
 * Holds two fixed composable lambdas as properties of a single object, so each call site reuses
 * the same instance instead of building a new one on every recomposition.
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

object ComposableSingletonsBroadcastListItemKt {
    /**
     * Draws a check mark that fills its parent minus a 4 dp inset on each side; Color.Unspecified
     * applies no tint, so the vector keeps its own colours.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "Selected",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Emits no UI, so passing it fills a required content slot while leaving it blank.
     */
    val `lambda-2`: @Composable () -> Unit = {}
}
