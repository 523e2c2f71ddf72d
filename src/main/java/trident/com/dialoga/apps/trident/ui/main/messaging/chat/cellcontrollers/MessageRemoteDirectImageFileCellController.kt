/*
 * Shows one incoming image message as a one-row adapter: onBindViewHolder copies the date from a
 * MessageRemoteDirectImageFileViewModel, resets unused widgets, tints or clears the bubble, wires
 * the click callbacks and loads the image address into the thumbnail with Glide. Every position
 * reports the remote direct image file view type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageRemoteDirectImageFileCellController(
    private val viewModel: MessageRemoteDirectImageFileViewModel,
    private val context: Context,
    private val tridentScope: TridentScope,
    val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    val onException: (Exception) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exactly one row, so the positions passed to the other methods are always 0.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE_DIRECT_IMAGE_FILE.viewType
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if any other holder type is passed in.
        val binding = (holder as MessageRemoteDirectImageFileCellControllerViewHolder).binding
        binding.subtitleText.text = viewModel.dateText
        // Rows are recycled, so each bind resets every widget this message does not use, or values
        // from an earlier message would remain.
        binding.immessageForwardedContainer.isVisible = false
        binding.statusText.text = ""

        when (viewModel.clearBackground) {
            true -> {
                // With clearBackground true the drawable shows its own colours; SRC_ATOP below
                // paints backgroundColor only over its opaque pixels, keeping the bubble shape.
                binding.containerLayout.background.clearColorFilter()
            }

            else -> {
                // Q and later use BlendMode.SRC_ATOP, while older versions fall back to PorterDuff
                // SRC_ATOP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.containerLayout.background.colorFilter =
                        BlendModeColorFilter(
                            viewModel.backgroundColor, BlendMode.SRC_ATOP
                        )
                } else {
                    @Suppress("deprecation") binding.containerLayout.background.setColorFilter(
                        viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // Returning true consumes the long press, so the plain click listener does not also fire.
        binding.containerLayout.setOnLongClickListener { onLongClick.invoke(); true }
        binding.containerLayout.setOnClickListener { onClick.invoke() }

        // Tapping the image runs the click action in the scope and reports any failure
        binding.thumbnailImage.setOnClickListener {
            tridentScope.launch {
                try {
                    onClick.invoke()
                } catch (exception: Exception) {
                    onException.invoke(exception)
                }
            }
        }

        binding.actionButton.isVisible = false

        // Clearing cancels any Glide request still tied to this recycled view, so an earlier
        // message's image cannot land here; the error image shows until the new load completes.
        Glide.with(context).clear(binding.thumbnailImage)
        binding.thumbnailImage.setImageResource(R.drawable.error_image)
        Glide.with(context).load(viewModel.imageURL).dontAnimate().error(R.drawable.error_image)
            .into(binding.thumbnailImage)

        binding.progresBarFileImg.isVisible = false
        binding.originText.isVisible = false
        binding.titleText.text = ""
    }
}
