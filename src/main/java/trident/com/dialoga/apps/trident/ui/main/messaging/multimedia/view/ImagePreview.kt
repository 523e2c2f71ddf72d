/*
 * Loads the item's temporary URI into a full-size image through Coil, fading it in over 200 ms
 * once it has loaded.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

@Composable
fun ImagePreview(item: MultiMediaPrevisualizationViewItem) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(item.temporalUri)
        .crossfade(200)
        .build()
    // Crop scaling fills the whole area and trims whatever overflows the image's aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = "Imagen",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
