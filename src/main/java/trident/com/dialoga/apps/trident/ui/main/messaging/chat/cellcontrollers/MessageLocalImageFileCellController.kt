/*
 * Binds one chat row for an image-file message, since the adapter always reports a single item.
 * onBindViewHolder copies the view model into the row binding and sizes the thumbnail from the
 * cached file's bounds and EXIF orientation. It then loads the image with Glide, either from the
 * local URI or from a URI resolved on a background dispatcher and posted back to the main thread.
 * A per-bind token in the thumbnail's tag lets results from an earlier bind be dropped. Thumbnail
 * and action-button taps launch the suspend open and download callbacks in the supplied scope, and
 * exceptions go to onException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.media.ExifInterface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.isLocallyAvailable
import trident.com.dialoga.apps.trident.utils.exifOrientation

class MessageLocalImageFileCellController(
    val viewModel: MessageLocalImageFileViewModel,
    val context: Context,
    private val tridentScope: TridentScope,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    val onOpen: suspend () -> Unit,
    val onDownload: suspend () -> Unit,
    val onException: (e: Exception) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(
        position: Int
    ) = MessageViewHolderType.TYPE_LOCAL_IMAGE_FILE.viewType

    override fun getItemCount() = 1

    /**
     * Looks for the image at cacheDir/fileKey and reads only its header; if that file is absent,
     * the thumbnail keeps its current layout params.
     */
    private fun setImageViewSize(viewBinding: FragmentMainMessagingRowItemLocalImageFileBinding) {
        val width: Int
        val height: Int
        val rotated: Boolean
        val image = File(context.cacheDir, viewModel.fileKey)

        if (image.exists()) {
            //Get image width and height
            val bmOptions = BitmapFactory.Options()
            val orientation = image.exifOrientation()
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating pixels. If the header can't be decoded, both are -1, which takes the
            // landscape branch and gives 100 by 100.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(image.absoluteFile.toString(), bmOptions)
            width = bmOptions.outWidth
            height = bmOptions.outHeight
            // Only the two quarter-turn orientations count as rotated, because only they swap the
            // displayed sides.
            rotated = (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270)

            val thumbnail = viewBinding.thumbnail
            val layoutParams = thumbnail.layoutParams

            val widthActual = if (rotated) width else height
            val heightActual = if (rotated) height else width
            // Equal sides count as landscape.
            val portrait = widthActual < heightActual

            if (!portrait) {
                //Set image width/height based on image aspect ratio
                val gcd = Math.min(800, Math.max(100, widthActual))
                layoutParams.width = (gcd * (heightActual.toFloat() / widthActual)).toInt()
                layoutParams.height = gcd
            } else {
                //Sets adjusted image width/height
                val width = widthActual.toFloat()
                // Width is fixed at 800 and height follows the ratio. Example: 600 by 1200 gives
                // 0.5, so height 400. Below 0.3, 60 is added, so 200 by 1000 gives 160+60 = 220.
                val aspectRatio = width / heightActual
                if (aspectRatio < 0.3) {
                    layoutParams.width = 800
                    layoutParams.height = (800 * aspectRatio).toInt() + 60
                } else {
                    layoutParams.width = 800
                    layoutParams.height = (800 * aspectRatio).toInt()
                }
            }
            layoutParams.width = layoutParams.width
            layoutParams.height = layoutParams.height

            //Sets our image new layout params
            thumbnail.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TODO()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast only succeeds for holders of this exact class.
        val viewBinding = (holder as MessageLocalImageFileCellControllerViewHolder).binding

        viewBinding.imageView.apply {
            visibility = viewModel.statusVisibility
            setImageResource(viewModel.statusResourceId)
            setColorFilter(
                viewModel.statusColor,
                PorterDuff.Mode.MULTIPLY
            )
        }

        viewBinding.timeText.text = viewModel.dateText

        viewBinding.immessageForwardedContainer.apply {
            // A null forwardedText hides the forwarded container and blanks nameText, so a
            // recycled row shows no stale name.
            viewModel.forwardedText.let { it ->
                visibility = if (it != null) View.VISIBLE else View.GONE
                viewBinding.nameText.text = it ?: ""
            }
        }

        viewBinding.contentLayout.apply {
            // Clearing is needed because a reused row may still carry the tint from its previous
            // bind.
            if (viewModel.clearBackground) {
                background.clearColorFilter()
            } else {
                // BlendModeColorFilter needs API 29. Older versions use the PorterDuff SRC_ATOP
                // overload instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP
                    )
                } else {
                    background.setColorFilter(
                        viewModel.backgroundColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            // Returning true consumes the long press.
            setOnLongClickListener {
                onLongClick()
                true
            }
            setOnClickListener {
                onClick()
                false
            }
        }

        viewBinding.thumbnail.apply {
            setOnClickListener {
                startOpen()
            }
            // Cancels any Glide request still targeting this reused view, so an old image can't
            // replace the placeholder.
            Glide.with(this@MessageLocalImageFileCellController.context).clear(this)
            setImageResource(R.drawable.photo)
            // Sizes the thumbnail before the image loads, then again after a resolved URI arrives.
            setImageViewSize(viewBinding)
            // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
            val bindToken = Any()
            tag = bindToken
            if (isLocallyAvailable(this@MessageLocalImageFileCellController.context, viewModel.localImageUri)) {
                Glide
                    .with(this@MessageLocalImageFileCellController.context)
                    .load(viewModel.localImageUri)
                    .placeholder(R.drawable.photo)
                    .into(this)
            } else {
                // Resolve the image URL in the background, then load it on the main thread
                tridentScope.launch(Dispatchers.Default) {
                    // A null URI leaves the placeholder in place.
                    val uri = getImageURLUseCase.resolveImageUri(viewModel.fileKey)
                    if (uri != null) {
                        Handler(Looper.getMainLooper()).post {
                            // Identity check against this bind's token: a later bind stores a new
                            // object in tag, so this result is ignored.
                            if (viewBinding.thumbnail.tag !== bindToken) return@post
                            Glide
                                .with(this@MessageLocalImageFileCellController.context)
                                .load(uri)
                                .placeholder(R.drawable.photo)
                                .into(viewBinding.thumbnail)
                            setImageViewSize(viewBinding)
                        }
                    }
                }
            }
        }

        viewBinding.actionButton.apply {
            setOnClickListener {
                startDownload()
            }
        }

        viewBinding.progresBarFileImg.apply {
            val status = viewModel.progress

            // The progress value is applied even when the bar is hidden.
            val visibility = if (viewModel.isProgressVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setProgress(status)
            setVisibility(visibility)
        }

        viewBinding.captionText.text = viewModel.text
    }

    /**
     * Runs onOpen in tridentScope and hands any Exception to onException instead of letting it
     * escape the coroutine.
     */
    private fun startOpen() = tridentScope.launch {
        try {
            onOpen()
        } catch (e: Exception) {
            onException(e)
        }
    }

    /**
     * Same pattern as startOpen, but for onDownload.
     */
    private fun startDownload() = tridentScope.launch {
        try {
            onDownload()
        } catch (e: Exception) {
            onException(e)
        }
    }
}
