/*
 * Shows the fixed Spanish label "Buscar" (Search) in light gray, with no parameters.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SearchLabel(){
    Text(text = "Buscar", color = Color.LightGray)
}
