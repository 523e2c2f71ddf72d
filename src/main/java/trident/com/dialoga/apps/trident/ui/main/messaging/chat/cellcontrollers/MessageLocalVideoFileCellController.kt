/*
 * Binds one chat row for a local video file: status icon, time, forwarded label, bubble tint,
 * progress bar, file name and a thumbnail. The adapter reports a single item of the local-video
 * view type, and binding expects a MessageLocalVideoFileCellControllerViewHolder. The thumbnail is
 * a file in the app cache dir named by thumbnailKey. When that file is absent, getImageURLUseCase
 * resolves a URI on Dispatchers.Default and the result is applied on the main thread.
 * resizeThumbnail sizes the image view from the cached file's bounds and EXIF orientation, and
 * button taps run the suspend callbacks in tridentScope, passing any Exception to onException.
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
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max
import kotlin.math.min
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalVideoFileBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.utils.exifOrientation

class MessageLocalVideoFileCellController(
    val viewModel: MessageLocalVideoFileViewModel,
    val context: Context,
    private val tridentScope: TridentScope,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    val onOpen: suspend () -> Unit,
    val onDownload: suspend () -> Unit,
    val onException: (Exception) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position maps to the same view type, since the adapter holds one row.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_VIDEO_FILE.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        TODO()
    }

    /**
     * Fixed at one, because the adapter wraps exactly the one message described by viewModel.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the holder is of any other ViewHolder type.
        val binding = (holder as MessageLocalVideoFileCellControllerViewHolder).binding

        binding.statusIcon.visibility = viewModel.statusVisibility
        binding.statusIcon.setImageResource(viewModel.statusResourceId)
        binding.statusIcon.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)

        binding.timeText.text = viewModel.dateText

        // The container shows only when forwardedText is non-null, and a null value also sets
        // sizeText to an empty string.
        binding.immessageForwardedContainer.visibility = if (viewModel.forwardedText != null) View.VISIBLE else View.GONE
        binding.sizeText.text = viewModel.forwardedText ?: ""
        binding.contentLayout.let {
            // Clearing removes a tint left on the background drawable by an earlier bind.
            // Otherwise SRC_ATOP draws backgroundColor only over the drawable's opaque pixels.
            if (viewModel.clearBackground) {
                it.background.clearColorFilter()
            } else {
                // BlendModeColorFilter needs API 29 (Q). Older devices fall back to PorterDuff
                // SRC_ATOP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.background.colorFilter = BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
                } else {
                    it.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        binding.contentLayout.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener below does not also
            // fire for it.
            onLongClick()
            true
        }
        binding.contentLayout.setOnClickListener { onClick() }
        binding.optionsButton.setOnClickListener {
            // Each tap starts a new coroutine in tridentScope, and a thrown Exception goes to
            // onException instead of escaping the scope.
            tridentScope.launch {
                try {
                    onDownload()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
        binding.downloadButton.setOnClickListener {
            tridentScope.launch {
                try {
                    onOpen()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
        binding.optionsButton.setImageResource(viewModel.downloadButtonImage)

        // Cancels any Glide request still loading into this recycled view from an earlier bind,
        // before the placeholder is set.
        Glide.with(context).clear(binding.thumbnailImage)
        binding.thumbnailImage.setImageResource(R.drawable.video_thumbnail_placeholder)
        // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
        val bindToken = Any()
        binding.thumbnailImage.tag = bindToken
        // Resets to 300x300 so a size set for an earlier message does not carry over.
        // resizeThumbnail overrides it only when the cached file exists.
        binding.thumbnailImage.layoutParams.let {
            it.width = 300
            it.height = 300
            binding.thumbnailImage.layoutParams = it
        }

        // A null or empty key leaves the placeholder at 300x300.
        viewModel.thumbnailKey?.let { thumbnailKey ->
            if (thumbnailKey.isNotEmpty()) {
                File(context.cacheDir, thumbnailKey).let { file ->
                    resizeThumbnail(binding, thumbnailKey)
                    if (file.exists()) {
                        Glide.with(context).load(Uri.fromFile(file.absoluteFile)).placeholder(R.drawable.video_thumbnail_placeholder).into(binding.thumbnailImage)
                    } else {
                        // Preparing CoroutineContexts
                        val backgroundContext = Dispatchers.Default
                        // Going on background
                        tridentScope.launch(backgroundContext) {
                            // Obtaining output url
                            val uri = getImageURLUseCase.resolveImageUri(thumbnailKey)
                            // Main Handler
                            Handler(Looper.getMainLooper()).post {
                                // Identity check: if the view was rebound while the URI was
                                // resolving, the tag holds another token and this result is
                                // dropped.
                                if (binding.thumbnailImage.tag !== bindToken) return@post
                                if (uri != null) {
                                    // Resizes only if the cached file exists by now; otherwise the
                                    // 300x300 size stays.
                                    resizeThumbnail(binding, thumbnailKey)
                                    // The resolved URI is loaded with both Glide memory and disk
                                    // caching turned off.
                                    val displayOptions = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                    Glide.with(context)
                                        .load(uri)
                                        .placeholder(R.drawable.video_thumbnail_placeholder)
                                        .apply(displayOptions)
                                        .into(binding.thumbnailImage)
                                } else {
                                    // A null URI leaves the placeholder shown, loaded through
                                    // Glide.
                                    Glide.with(context)
                                        .load(R.drawable.video_thumbnail_placeholder)
                                        .into(binding.thumbnailImage)
                                }
                            }
                        }
                    }
                }
            }
        }

        val progress = viewModel.progress
        binding.progresBarFileImg.let {
            it.progress = progress
            it.visibility = if (viewModel.isProgressVisible) View.VISIBLE else View.GONE
        }
        binding.fileNameText.text = viewModel.text
    }

    /**
     * Reads the cached file's pixel bounds with inJustDecodeBounds, so no bitmap is allocated. For
     * EXIF 90 or 270 rotation the pair is (outWidth, outHeight), otherwise (outHeight, outWidth),
     * so first is the shown height and second the shown width.
     */
    private fun resizeThumbnail(
        binding: FragmentMainMessagingRowItemLocalVideoFileBinding,
        fileName: String
    ) {
        File(context.cacheDir, fileName).let { file ->
            if (!file.exists()) return
            BitmapFactory.Options().let { options ->
                options.inJustDecodeBounds = true
                val mOrientation = file.exifOrientation()
                BitmapFactory.decodeFile(file.absoluteFile.toString(), options)
                val inImage = if (mOrientation == ExifInterface.ORIENTATION_ROTATE_90 || mOrientation == ExifInterface.ORIENTATION_ROTATE_270) Pair(options.outWidth, options.outHeight) else Pair(options.outHeight, options.outWidth)
                var ratio = inImage.first / inImage.second.toFloat()
                // For example, an unrotated 1080x1920 image gives (1920, 1080). The long side
                // becomes min(800, max(100, 1920)) = 800 and the ratio 1080/1920 = 0.5625, so the
                // view is 450 wide and 800 high.
                if (inImage.first >= inImage.second) {
                    // Portrait
                    val width = min(800, max(100, inImage.first))
                    binding.thumbnailImage.layoutParams.let { param ->
                        ratio = (inImage.second / inImage.first.toFloat())
                        param.width = ((width * ratio).toInt())
                        param.height = width
                        binding.thumbnailImage.layoutParams = param
                    }
                } else {
                    // Landscape
                    binding.thumbnailImage.layoutParams.let { param ->
                        if (ratio < 0.3) {
                            param.width = 800
                            param.height = ((800 * ratio).toInt()) + 60
                        } else {
                            param.width = 800
                            param.height = ((800 * ratio).toInt())
                        }
                        binding.thumbnailImage.layoutParams = param
                    }
                }
            }
        }
    }
}
