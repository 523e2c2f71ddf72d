/*
 * Renders one row for an ExternalShareThotItem: a tinted icon loaded through Glide from a drawable
 * resource, the item's name, and a selection circle that is filled when the item is selected and
 * outlined when it is not. A tap runs the item's clickListener. The text color and the icon tint
 * are fixed, so the item's data sets only the name and the selection state. The layout matches the
 * member row apart from the icon and the color source.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import trident.com.dialoga.apps.trident.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ExternalShareThotListItem(item: ExternalShareThotItem, modifier: Modifier){
    // When clickListener is null, the safe call means the row still accepts taps but nothing runs.
    Row(modifier = modifier.height(40.dp).clickable { item.clickListener?.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        // The icon's box is thotSize dp tall and 40dp wide, and the padding applies inside it.
        // That leaves a drawing area of 24−8=16dp tall and 40−12=28dp wide.
        val thotSize = 24
        // The same hex string is parsed again for the text below, so the icon tint and the label
        // color always match. It is parsed on every recomposition.
        val colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#4c4c4c")))
        // contentDescription is null, so accessibility services skip the icon and the name text
        // carries the meaning.
        GlideImage(model = R.drawable.ic_thot,
            modifier = Modifier.height(thotSize.dp)
                .width(40.dp)
                .padding(8.dp, 4.dp, 4.dp, 4.dp),
            colorFilter = colorFilter,contentDescription = null)

        Text(
            text = item.name,
            color = androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#4c4c4c")),
            modifier = Modifier.padding(4.dp).weight(1f),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )
        // The filled and outlined circles share the same 24dp size, so toggling selection does not
        // move the name text.
        if(item.isSelected) {
            Surface(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(50)), color = androidx.compose.ui.graphics.Color(0xFF003366)){

            }
        }else{
            Surface(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(50)).border(
                BorderStroke(width = 2.dp, color = androidx.compose.ui.graphics.Color(0xFF003366)),  RoundedCornerShape(50)), color = androidx.compose.ui.graphics.Color.Transparent){

            }
        }
    }

}
