package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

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
 * Check mark that fills its slot, inset 4 dp on every side, tinted white. One top-level instance
 * serves every use.
 */
private val selectedIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Selected",
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        tint = Color.White
    )
}

/**
 * Draws nothing; a single shared instance for an empty slot.
 */
private val emptyLambda: @Composable () -> Unit = {}
