/*
 * Shows a thumbnail of a PDF's first page for a media item, or a placeholder icon while rendering
 * runs or after it fails. A LaunchedEffect keyed on the item's temporary URI renders page 0 to a
 * bitmap off the main thread and stores it in remembered state. The Box then draws either the
 * image or the placeholder from that state and always overlays a small PDF label.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun PdfPreview(item: MultiMediaPrevisualizationViewItem) {
    val context = LocalContext.current
    // Null means not yet rendered, failed, or no pages. The state is not keyed on the URI, so
    // after a URI change the old bitmap stays until the new render finishes.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }

    // A new URI cancels the running render and starts another; recompositions with the same URI do
    // not re-render.
    LaunchedEffect(item.temporalUri) {
        // File and PDF work runs on the IO dispatcher, and the result is assigned once the block
        // returns.
        bitmapState.value = withContext(Dispatchers.IO) {
            try {
                val fileDescriptor = context.contentResolver.openFileDescriptor(item.temporalUri, "r")
                // A null descriptor makes the whole result null, which leaves the placeholder.
                fileDescriptor?.use {
                    PdfRenderer(it).use { renderer ->
                        if (renderer.pageCount > 0) {
                            renderer.openPage(0).use { page ->
                                val bitmap = createBitmap(page.width, page.height)
                                // A null clip and transform draw the whole page stretched to the
                                // bitmap.
                                page.render(
                                    bitmap,
                                    null,
                                    null,
                                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                                // The bitmap is the value of the nested use chain, and it outlives
                                // the closed page, renderer and descriptor.
                                bitmap
                            }
                        } else {
                            null
                        }
                    }
                }
            } catch (exepcion:Exception) {
                // Any exception, such as an unreadable URI or a non-PDF file, is printed and
                // yields null.
                println(exepcion)
                null // fallback por error
            }
        }
    }

    Box(modifier = Modifier.Companion.fillMaxSize()) {
        val bitmap = bitmapState.value

        if (bitmap != null) {
            // Fit keeps the page's aspect ratio inside the box.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Vista previa del PDF",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Companion.Fit
            )
        } else {
            // Placeholder mientras se genera o si falla
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.LightGray),
                contentAlignment = Alignment.Companion.Center
            ) {
                Icon(
                    imageVector = Icons.Default.PictureAsPdf,
                    contentDescription = "PDF",
                    modifier = Modifier
                        .align(Alignment.Companion.Center)
                        .size(64.dp),
                    tint = colorDarkBlue
                )
            }
        }

        // The label is drawn last so it sits above both branches. The outer 8dp padding offsets it
        // from the edge, and the inner 4dp pads the text inside its translucent backdrop.
        Text(
            text = "PDF",
            modifier = Modifier
                .align(Alignment.Companion.BottomCenter)
                .padding(8.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                .padding(4.dp),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}
