/*
 * Binds one remote image-file message to its row as a single-item RecyclerView adapter.
 * onBindViewHolder fills the date, tint, progress, origin and title from viewModel and wires the
 * click handlers. It then shows the image, either from the app cache file named by
 * viewModel.fileKey or from a URI that getImageURLUseCase resolves on a background coroutine and
 * applies on the main thread. resizeImage sizes the thumbnail from the cached file's bounds and
 * its EXIF rotation. Open and download callbacks run as coroutines in tridentScope, and their
 * exceptions go to onException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.File

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.utils.exifOrientation

class MessageRemoteImageFileCellController(
    val viewModel: MessageRemoteImageFileViewModel,
    val context: Context,
    private val tridentScope: TridentScope,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: VoidLambda,
    private val onLongClick: VoidLambda,
    val onOpen: SuspendVoidLambda,
    val onDownload: SuspendVoidLambda,
    private val onBindComplete: VoidLambda?,
    val onException: ExceptionLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = MessageViewHolderType.TYPE_REMOTE_IMAGE_FILE.viewType

    /**
     * Decodes only the image bounds (inJustDecodeBounds), so no pixels are loaded. If the cache
     * file is missing, the layout params stay as they are.
     */
    private fun resizeImage(binding: FragmentMainMessagingRowItemRemoteImageFileBinding) {
        val file = File(context.cacheDir, viewModel.fileKey)

        if (file.exists()) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            val orientation = file.exifOrientation()
            BitmapFactory.decodeFile(file.absoluteFile.toString(), options)

            // h takes the decoded width and w the decoded height. The swap below exchanges them
            // again for 90 or 270 degree EXIF orientations.
            var h = options.outWidth
            var w = options.outHeight

            // Rotated images have their decoded width and height exchanged
            if(orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
               orientation == ExifInterface.ORIENTATION_ROTATE_270)
            {
                val t = w
                w = h
                h = t
            }

            val isV : Boolean = if(w < h) { true } else { false }

            val imageView = binding.thumbnailImage
            val lp = imageView.layoutParams

            // Example: w=1200 and h=600 give size=min(800, max(100, 1200))=800, so
            // width=800*600/1200=400 and height=800.
            if (!isV) {
                val maxSize = 800
                val maxX = max(100, w)
                val size = min(maxSize, maxX)
                lp.width = (size * (h.toFloat() / w.toFloat())).toInt()
                lp.height = size
            } else {
                // Here w<h, so aspect is below 1. For example, w=200 and h=1000 give aspect 0.2,
                // so height=160, plus 60 because aspect<0.3, which makes 220.
                val aspect = w.toFloat() / h.toFloat()

                if (aspect < 0.3) {
                    lp.width = 800
                    lp.height = (800.toFloat() * aspect).toInt() + 60
                } else {
                    lp.width = 800
                    lp.height = (800.toFloat() * aspect).toInt()
                }
            }

            lp.width = lp.width
            lp.height = lp.height

            imageView.setLayoutParams(lp)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder must be a MessageRemoteImageFileCellControllerViewHolder, or this cast throws
        // ClassCastException.
        val binding = (holder as MessageRemoteImageFileCellControllerViewHolder).binding
        binding.subtitleText.text = viewModel.dateText
        // A null forwardedText hides the forwarded container and leaves statusText empty.
        binding.immessageForwardedContainer.isGone = (viewModel.forwardedText == null)
        binding.statusText.text = viewModel.forwardedText ?: ""

        if (viewModel.clearBackground) {
            binding.containerLayout.background.clearColorFilter()
        } else {
            // On Q and above the tint uses BlendModeColorFilter; older versions use the PorterDuff
            // form of the same SRC_ATOP tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val blnd = BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
                binding.containerLayout.background.colorFilter = blnd
            } else {
                binding.containerLayout.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
            }
        }

        binding.containerLayout.setOnLongClickListener {
            invokeOnLongClick()
            true
        }

        binding.containerLayout.setOnClickListener {
            invokeOnClick()
        }
        binding.thumbnailImage.setOnClickListener { launchOnOpen() }
        binding.actionButton.setOnClickListener { launchOnDownload() }

        // Cancels any Glide load still aimed at this recycled view and shows the broken-image
        // drawable until a new image arrives.
        Glide.with(context)
            .clear(binding.thumbnailImage)
        binding.thumbnailImage.setImageResource(R.drawable.baseline_broken_image_24)

        val file = File(context.cacheDir,viewModel.fileKey)
        // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
        val bindToken = Any()
        binding.thumbnailImage.tag = bindToken
        resizeImage(binding)
        if (file.exists()) {
            Glide.with(context)
                .load(Uri.fromFile(file.absoluteFile))
                .error(R.drawable.baseline_broken_image_24)
                .into(binding.thumbnailImage)
        } else {
            // When no cached file exists, the URI is resolved off the main thread. A null result
            // skips the load, so the broken-image drawable stays.
            this.tridentScope.launch(Dispatchers.Default) {
                this@MessageRemoteImageFileCellController.getImageURLUseCase.resolveImageUri(viewModel.fileKey)?.let {
                    // View and Glide calls are posted to the main looper because the coroutine
                    // runs on Dispatchers.Default.
                    Handler(Looper.getMainLooper()).post {
                        if (binding.thumbnailImage.tag !== bindToken) return@post
                        // resizeImage only changes the size when the cache file exists, so it is
                        // called again after the lookup.
                        resizeImage(binding)

                        Glide.with(context)
                            .load(it)
                            .error(R.drawable.baseline_broken_image_24)
                            .into(binding.thumbnailImage)
                    }
                }
            }
        }

        val progress = viewModel.progress

        binding.progresBarFileImg.progress = progress
        binding.progresBarFileImg.isVisible = viewModel.isProgressVisible

        binding.originText.text = viewModel.origin
        binding.originText.isVisible = viewModel.isOriginVisible

        var text = viewModel.text
        binding.titleText.text = text

        // Runs after all views are set, but the image load may still be pending at this point.
        this.onBindComplete?.invoke()
    }

    /**
     * Each controller serves exactly one message row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    fun invokeOnLongClick() { this.onLongClick.invoke() }
    /**
     * Exceptions thrown by onOpen are passed to onException instead of propagating out of the
     * launched coroutine. launchOnDownload handles onDownload the same way.
     */
    fun launchOnOpen() { this.tridentScope.launch {
        try {
            this@MessageRemoteImageFileCellController.onOpen.invoke()
        }
        catch(e: Exception){
            this@MessageRemoteImageFileCellController.onException.invoke(e)
        }
    } }
    fun launchOnDownload() { this.tridentScope.launch {
        try {
            this@MessageRemoteImageFileCellController.onDownload.invoke()
        }
        catch(e: Exception){
            this@MessageRemoteImageFileCellController.onException.invoke(e)
        }
    } }
    fun invokeOnClick() { this.onClick.invoke() }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }
}
