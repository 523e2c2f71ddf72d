/*
 * Shows the Material filled search glyph, using Icon's default size and taking its tint from the
 * surrounding content color.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SearchIcon(){
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = ""
    )
}
