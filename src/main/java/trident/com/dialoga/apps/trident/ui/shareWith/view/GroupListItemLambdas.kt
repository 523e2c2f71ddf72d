/*
 * Holds a selected-state check mark and an empty composable for group list items.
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

/**
 * Single shared instances of each lambda; the check fills its box less 4dp per edge, so a 24dp box
 * draws a 16dp mark tinted white.
 */
object GroupListItemLambdas {
    // Check mark shown on a selected item.
    val selectedCheckIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "Selected",
            modifier = Modifier.fillMaxSize().padding(4.dp),
            tint = Color.White,
        )
    }

    /**
     * Draws nothing; stands in wherever a composable slot needs a lambda.
     */
    val emptyContent: @Composable () -> Unit = {}
}
