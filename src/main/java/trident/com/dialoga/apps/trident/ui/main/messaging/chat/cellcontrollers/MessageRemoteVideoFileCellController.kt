/*
 * Binds one received video-file message into a recycled row: text fields, tinted bubble
 * background, progress bar, origin label and a thumbnail. Bubble click and long-click go straight
 * to their callbacks. The download and play buttons run their suspend callbacks in tridentScope
 * and send any exception to onException. The thumbnail is reset to a 300x300 placeholder, sized by
 * resizeToImage from the cached file, then loaded with Glide from that file or from a URL resolved
 * in the background.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteVideoFileBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.utils.exifOrientation

/**
 * Acts as a one-item adapter (getItemCount is 1). Each bind overwrites every view and listener, so
 * a recycled row keeps nothing from its previous message.
 */
class MessageRemoteVideoFileCellController(
    val viewModel: MessageRemoteVideoFileViewModel,
    val context: Context,
    private val tridentScope: TridentScope,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    val onOpen: suspend () -> Unit,
    val onDownload: suspend () -> Unit,
    private val onBindComplete: (() -> Unit)?,
    val onException: (exception: Exception) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets the thumbnail's layout size from the pixel bounds of the cached file named imageKey,
     * without decoding its pixels; if that file is absent the layout params are left unchanged.
     */
    private fun resizeToImage(
        binding: FragmentMainMessagingRowItemRemoteVideoFileBinding,
        imageKey: String
    ) {
        val path = File(context.cacheDir, imageKey)

        if (path.exists()) {
            // read only the image bounds
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            // decodifica a orientação da imagem
            val rotation = path
                .exifOrientation()

            // Only fills options.outWidth and outHeight because inJustDecodeBounds is set; the
            // returned bitmap is not used.
            BitmapFactory.decodeFile(path.absoluteFile.toString(), options)

            val ratio: Float
            val width: Int
            val height: Int
            // EXIF orientations 6 and 8 are quarter turns, so stored width and height are swapped
            // to get the displayed shape; ratio is displayed height over displayed width.
            if (rotation == 6 || rotation == 8) {
                width = options.outHeight
                height = options.outWidth
                ratio = height.toFloat() / width
            } else {
                width = options.outWidth
                height = options.outHeight
                ratio = height.toFloat() / width
            }

            val bitmapParams = binding.thumbnailImage.layoutParams
            val referenceScaledH = max(100, height)
            val referenceScaledW = 800
            val plusHeight = 60

            val showPortrait = height >= width

            // Square images count as portrait. Example: a 600x1200 image gives min(800, 1200) =
            // 800 high and 800 * 0.5 = 400 wide.
            if (showPortrait) {
                // se for retrato
                // limita a altura a 800px
                val limitPortraitH = min(800, referenceScaledH)

                bitmapParams.width = (limitPortraitH * (width.toFloat() / height)).toInt()
                bitmapParams.height = limitPortraitH

            } else {
                // se for paisagem
                // largura fixa de 800px
                if (ratio < 0.3) {
                    bitmapParams.width = referenceScaledW
                    bitmapParams.height = (referenceScaledW * ratio).toInt() + plusHeight
                } else {
                    bitmapParams.width = referenceScaledW
                    bitmapParams.height = (referenceScaledW * ratio).toInt()
                }
            }

            bitmapParams.width = bitmapParams.width
            bitmapParams.height = bitmapParams.height
            // Assigning the params back makes the view request a new layout with the new size.
            binding.thumbnailImage.layoutParams = bitmapParams
        }
    }

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE_VIDEO_FILE.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder is this row's holder type; any other holder throws
        // ClassCastException.
        val binding = (holder as MessageRemoteVideoFileCellControllerViewHolder).binding

        binding.subtitleText.text = viewModel.dateText

        binding.immessageForwardedContainer.visibility =
            if (viewModel.forwardedText != null) View.VISIBLE else View.GONE
        binding.statusText.text = viewModel.forwardedText ?: ""

        binding.containerLayout.background.run {
            if (viewModel.clearBackground)
                clearColorFilter()
            else {
                // BlendModeColorFilter exists only from API 29. Older devices use the PorterDuff
                // SRC_ATOP mode instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setColorFilter(
                        BlendModeColorFilter(
                            viewModel.backgroundColor,
                            BlendMode.SRC_ATOP
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // Returning true consumes the long press, so the ordinary click does not also fire.
        binding.containerLayout.setOnLongClickListener {
            onLongClick()
            true
        }

        binding.containerLayout.setOnClickListener {
            onClick()
        }

        // Each tap launches a separate coroutine in tridentScope; an Exception thrown by
        // onDownload is caught there and passed to onException.
        binding.downloadButton.setOnClickListener {
            tridentScope.launch {
                try {
                    onDownload()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
        binding.playButton.setOnClickListener {
            tridentScope.launch {
                try {
                    onOpen()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }

        binding.downloadButton.setImageResource(viewModel.downloadButtonImage)

        // Cancels any pending Glide request for this recycled view first, so an earlier message's
        // image cannot land after the new placeholder.
        Glide.with(context).apply {
            clear(binding.thumbnailImage)
            binding.thumbnailImage.apply {
                setImageResource(R.drawable.ic_no_connection_64)
                // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
                val bindToken = Any()
                tag = bindToken

                // Every bind starts from a 300x300 box; resizeToImage replaces it only when the
                // cached thumbnail file exists.
                layoutParams.apply {
                    width = 300
                    height = 300
                    binding.thumbnailImage.layoutParams = this
                }

                // define automaticamente o tamanho do componente de acordo com a proporção
                viewModel.thumbnailKey?.let { thumbnailKey ->

                    if (thumbnailKey.isNotEmpty()) {
                        val path = File(this@MessageRemoteVideoFileCellController.context.cacheDir, thumbnailKey)

                        // resizeToImage runs before the existence check and does its own, so the
                        // size changes only for a cached file.
                        resizeToImage(binding, thumbnailKey)

                        if (path.exists()) {
                            Glide.with(this@MessageRemoteVideoFileCellController.context)
                                .load(Uri.fromFile(path.absoluteFile))
                                .placeholder(R.drawable.ic_no_connection_64)
                                .into(binding.thumbnailImage)

                        } else {
                            // The URL is resolved off the main thread, and the Glide load is
                            // posted back to the main looper because views may only be touched
                            // there.
                            val scheduler = Dispatchers.Default

                            tridentScope.launch(scheduler) {
                                val imageUri = getImageURLUseCase.resolveImageUri(
                                    key = thumbnailKey,
                                )

                                val uiHandler = Handler(Looper.getMainLooper())
                                uiHandler.post {
                                    // Skips the load if the view has since been rebound to another
                                    // message, whose bind replaced the tag with a new token.
                                    if (binding.thumbnailImage.tag !== bindToken) return@post
                                    binding.thumbnailImage.run {
                                        Glide.with(this@MessageRemoteVideoFileCellController.context).load(imageUri)
                                            .placeholder(R.drawable.ic_no_connection_64)
                                            .into(binding.thumbnailImage)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // The bar is hidden with GONE, so it takes no space when not visible.
        binding.progresBarFileImg.run {
            setProgress(viewModel.progress)
            visibility = if (viewModel.isProgressVisible) View.VISIBLE else View.GONE
        }

        binding.originText.text = viewModel.origin
        binding.originText.visibility = if (!viewModel.isOriginVisible)  View.GONE else View.VISIBLE

        binding.titleText.text = viewModel.text

        // Called synchronously after every field is set, which is before any background thumbnail
        // lookup has finished.
        onBindComplete?.invoke()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
