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

internal object ExternalShareContactListItemView {

    /**
     * Color.Unspecified applies no tint filter, so the vector's own fill is drawn. The icon fills
     * its slot, inset 4dp on each side.
     */
    val selectedIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "Selected",
            modifier = Modifier.fillMaxSize().padding(4.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Draws nothing and takes no space.
     */
    val placeholderLambda: @Composable () -> Unit = { /* Empty placeholder composable */ }
}
