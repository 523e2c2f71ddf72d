/*
 * Renders a centered placeholder for an attachment that has no visual preview: a generic file icon
 * above the item's name and a size line. A missing name falls back to an empty string and a
 * missing size to a localized unknown-size text, so both text rows are always laid out.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

@Composable
fun GenericFilePreview(
    item: MultiMediaPrevisualizationViewItem
) {
    val fileName = item.name ?: ""
    // The size text comes from formatFileSize only when size is non-null, so zero bytes still goes
    // through the formatter; only a null size uses the string resource.
    val fileSize = item.size?.let { formatFileSize(it) } ?: stringResource(R.string.ui_multimedia_preview_unknown_size)

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.InsertDriveFile,
                contentDescription = "Archivo",
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A long name wraps to at most two lines and is cut with an ellipsis, while the size
            // row below has no line limit.
            Text(
                text = fileName,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = fileSize,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
