/*
 * Binds a single local image message into a RecyclerView adapter that always reports one row. It
 * sets the status tick, time and background tint from the view model, wires the click and
 * long-click handlers, and loads imageURL with Glide. Clicks run onClick inside tridentScope and
 * send any Exception to onException. The forwarded container, action button and progress bar are
 * hidden on every bind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

@StabilityInferred(parameters = 0)
class MessageLocalDirectImageCellController(
    private val viewModel: MessageLocalDirectImageFileViewModel,
    private val context: Context,
    private val tridentScope: TridentScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onException: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports the same view type, which is enough because the adapter only ever has
     * one item.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_DIRECT_IMAGE_FILE.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws if the holder is of any other class, so this adapter needs
        // MessageLocalDirectImageFileCellControllerViewHolder instances.
        val binding = (holder as MessageLocalDirectImageFileCellControllerViewHolder).binding

        binding.thumbnail.visibility = View.VISIBLE
        binding.thumbnail.setImageResource(R.drawable.ic_success)
        // MULTIPLY tints the ic_success icon by statusColor and keeps its shape and shading.
        binding.thumbnail.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)

        binding.timeText.text = viewModel.dateText
        binding.immessageForwardedContainer.visibility = View.GONE
        // The name label is blanked on each bind so a recycled row never keeps text from an
        // earlier message.
        binding.nameText.text = ""

        // Views are reused, so the tint is cleared or reapplied on every bind. SRC_ATOP paints
        // backgroundColor over only the background's opaque pixels. API 29 and later take
        // BlendModeColorFilter, and older releases take the PorterDuff overload.
        if (viewModel.clearBackground) {
            binding.contentLayout.background.clearColorFilter()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.contentLayout.background.colorFilter = BlendModeColorFilter(
                viewModel.backgroundColor,
                BlendMode.SRC_ATOP
            )
        } else {
            binding.contentLayout.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }

        // Returning true marks the long press as consumed.
        binding.contentLayout.setOnLongClickListener {
            onLongClick.invoke()
            true
        }

        binding.imageView.setOnClickListener {
            // onClick runs inside a coroutine on tridentScope, and any Exception it throws goes to
            // onException instead of reaching the scope.
            tridentScope.launch {
                try {
                    onClick.invoke()
                } catch (excp: Exception) {
                    onException.invoke(excp)
                }
            }
        }

        binding.actionButton.visibility = View.GONE

        // Clearing first cancels any Glide load still pending for this reused ImageView, so an
        // earlier image cannot land in this row. photo_blank then fills the view until the new
        // load finishes.
        Glide.with(context).clear(binding.imageView)
        binding.imageView.setImageResource(R.drawable.photo_blank)

        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).asDrawable()
        // dontAnimate shows the loaded image without a transition, and placeholder keeps
        // photo_blank in place while loading.
        requestBuilder
            .load(viewModel.imageURL)
            .dontAnimate()
            .placeholder(R.drawable.photo_blank)
            .into(binding.imageView)

        val params = binding.imageView.layoutParams
        // The width is reset to WRAP_CONTENT on each bind, so the view sizes to the loaded image
        // instead of keeping an earlier width.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.imageView.layoutParams = params

        binding.progresBarFileImg.visibility = View.GONE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    /**
     * Always one row, because each controller presents a single message.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
