/*
 * Shows a remote image in a zoomable view that stays visible until it is tapped, loading the URL
 * through Glide and resetting the zoom each time.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import io.dialoga.touchImageView.TouchImageView

class GlideImage(private val context: ContextWrapper) {

    fun showExpandedImage(url: String, expandedImageView: TouchImageView) {
        expandedImageView.visibility = View.VISIBLE
        // Each call replaces the listener, and a tap only hides the view without clearing the
        // loaded image.
        expandedImageView.setOnClickListener {
            (expandedImageView as View).visibility = View.GONE
        }
        Glide.with(this.context).`as`(Drawable::class.java).into(expandedImageView)
        Glide.with(this.context).`as`(Drawable::class.java).load(url).into(expandedImageView)
        // Runs right after the load is queued, so the view starts at default zoom rather than at
        // the zoom kept from the last image.
        expandedImageView.resetZoom()
    }
}
