/*
 * Puts a scrolling list inside a column inside a surface. The caller's modifier sizes and places
 * only the surface. The list sets its own width, background and height limit, so a caller cannot
 * change them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ThotCallPersonalizationsView(
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // heightIn sets a maximum of 200dp and no minimum, so the list is only as tall as its
            // content needs, up to that cap, and scrolls past it.
            LazyColumn(
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .width(160.dp)
                    .background(Color.White),
            ) {
                // The list is always empty, so no item is ever composed.
                items(emptyList<Nothing>()) {
                }
            }
        }
    }
}
