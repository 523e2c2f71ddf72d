/*
 * Binds one chat row for a local file that is still unsent, acting as a one-item RecyclerView
 * adapter of the TYPE_UNSENT_LOCAL_FILE view type. Since onCreateViewHolder throws, the holder
 * given to onBindViewHolder must be built elsewhere. Binding copies the status icon, three texts
 * and background tint from the MessageUnsentLocalFileViewModel, and a null recycleCallback means
 * nothing runs on recycle.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver

/*  Cell controller for a chat row showing a local file that has not been sent yet. */
class MessageUnsentLocalFileCellController(context: Context, private val viewModel:
    MessageUnsentLocalFileViewModel, externalFileLocationResolver:
    ExternalFileLocationResolver): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclableViewHolder {

    //  MARK: - RecyclableViewHolder Protocol
    override val recycleCallback: (() -> Unit)? get() = null

    //  MARK: - RecyclerView.Adapter Overrides
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_UNSENT_LOCAL_FILE.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /*  View holders are not created by this controller. */
        throw NotImplementedError()
    }
    
    override fun getItemCount(): Int {
        /*  The controller always shows a single row. */
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Any holder of another class makes this cast throw ClassCastException.
        val binding = (holder as MessageUnsentLocalFileCellControllerViewHolder).binding
        
        with(binding.statusImage) {
            visibility = viewModel.getStatusVisibility()
            setImageResource(viewModel.getStatusResourceId())
            // MULTIPLY scales each icon pixel by statusColor, tinting the drawable while keeping
            // its shading.
            setColorFilter(viewModel.getStatusColor(), PorterDuff.Mode.MULTIPLY)
        }
        
        // Texts go where wired here: errorText gets the date, timeText the file name, messageText
        // the size description.
        with(binding.errorText) { text = viewModel.getDateText() }
        with(binding.timeText) { text = viewModel.getFilename() }
        with(binding.messageText) { text = viewModel.getFileSizeDescription() }
        
        with(binding.containerLayout) {
            if (viewModel.getClearBackground()) {
                // Holders are reused, so without this a tint set for an earlier row would stay on
                // the background.
                background.clearColorFilter()
            } else {
                
                // BlendModeColorFilter exists only from API 29 (Q); older devices use the
                // PorterDuff overload with the same SRC_ATOP rule, which paints the color over the
                // background's opaque pixels only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val mode = BlendMode.SRC_ATOP
                    background.colorFilter = BlendModeColorFilter(viewModel.getBackgroundColor(), mode)                            
                } else {
                    background.setColorFilter(viewModel.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP)
                }                    
            }
        }
    }
}
