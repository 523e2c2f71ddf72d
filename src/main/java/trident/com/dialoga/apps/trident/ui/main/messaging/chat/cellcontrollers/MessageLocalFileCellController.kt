/*
 * Binds one local-file chat message row from a MessageLocalFileViewModel. getItemCount always
 * returns 1, and onBindViewHolder copies each display field onto the views of the holder it is
 * given. onCreateViewHolder throws, so the caller must build that holder and pass it in. Taps,
 * long presses and the upload accept and cancel buttons call their callbacks directly. Open and
 * download are suspend callbacks launched in tridentScope, and any Exception they throw goes to
 * onException rather than out of the coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver

class MessageLocalFileCellController(
    private val context: Context,
    private val viewModel: MessageLocalFileViewModel,
    externalFileLocationResolver: ExternalFileLocationResolver,
    private val tridentScope: TridentScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDownload: suspend () -> Unit,
    private val onOpen: suspend () -> Unit,
    private val onAcceptUpload: () -> Unit,
    private val onCancelUpload: () -> Unit,
    private val onException: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclableViewHolder {

    /**
     * Every position reports TYPE_LOCAL_FILE, which matches the single item this adapter holds.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_FILE.viewType
    }

    override val recycleCallback: (() -> Unit)? get() = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // No holder is created here, so any call to this method fails. The caller must supply a
        // MessageLocalFileCellControllerViewHolder, or the cast in onBindViewHolder throws
        // ClassCastException.
        throw UnknownViewHolderType()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The suppression covers the PorterDuff setColorFilter overloads, which are used for the
     * status icon and for the background on versions below Q.
     */
    @Suppress("DEPRECATION")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageLocalFileCellControllerViewHolder).binding.run {
            imageView.run {
                visibility = viewModel.statusVisibility
                val resourceId = viewModel.statusResourceId
                setImageResource(resourceId)
                // MULTIPLY multiplies the icon's pixels by statusColor, so white areas take the
                // colour and transparent areas stay clear.
                setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
            }
            firstText.setText(viewModel.dateText)
            // Both upload buttons share one visibility. They are GONE rather than INVISIBLE when
            // hidden, so they take no layout space.
            val visibility: Int = when {
                viewModel.areUploadButtonsVisible -> View.VISIBLE
                else -> View.GONE
            }
            firstButton.visibility = visibility
            secondButton.visibility = visibility
            secondText.setText(viewModel.filename)
            progressBar.run {
                setVisibility(if (viewModel.isProgressVisible) View.VISIBLE else View.GONE)
                progress = viewModel.progress
            }
            imageButton.visibility = if (viewModel.isDownloadVisible) View.VISIBLE else View.GONE
            thirdButton.visibility = if (viewModel.isOpenVisible) View.VISIBLE else View.GONE
            thirdText.setText(viewModel.fileSizeDescription)
            fifthText.run {
                text = viewModel.text
                // Only an empty string hides the caption. Any other text shows it, even
                // whitespace.
                this.visibility = if (viewModel.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
            imageButton.background = ContextCompat.getDrawable(context, R.drawable.fragment_messaging_chat_time_background)
            // A null forwardedText hides the forwarded block, and orEmpty leaves its label blank.
            // An empty but non-null string still shows the block.
            linearLayout.visibility = if (viewModel.forwardedText != null) View.VISIBLE else View.GONE
            fourthText.text = viewModel.forwardedText.orEmpty()
            // Clearing matters because a colour filter set earlier on this drawable would
            // otherwise stay. In the other branch, SRC_ATOP draws backgroundColor only where the
            // bubble is opaque, which keeps its shape.
            if (viewModel.clearBackground) {
                contentLayout.background.clearColorFilter()
            } else {
                when {
                    // API 29 (Q) and above use BlendModeColorFilter. Older versions use the
                    // PorterDuff overload with the same mode.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        contentLayout.background.colorFilter = BlendModeColorFilter(
                            viewModel.backgroundColor,
                            BlendMode.SRC_ATOP
                        )
                    }
                    else -> {
                        contentLayout.background.setColorFilter(
                            viewModel.backgroundColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            }
            contentLayout.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
            // Listeners are set again on every bind, replacing any earlier ones with this
            // controller's callbacks.
            contentLayout.setOnClickListener {
                onClick()
            }
            firstButton.setOnClickListener {
                onAcceptUpload()
            }
            secondButton.setOnClickListener {
                onCancelUpload()
            }
            thirdButton.setOnClickListener {
                // onOpen is a suspend function, so it runs in tridentScope. The catch sends any
                // Exception to onException instead of letting it escape the coroutine.
                tridentScope.launch {
                    try {
                        onOpen()
                    } catch (e: Exception) {
                        onException(e)
                    }
                }
            }
            imageButton.setOnClickListener {
                // Download follows the same pattern as open. A failure is reported through
                // onException.
                tridentScope.launch {
                    try {
                        onDownload()
                    } catch (e: Exception) {
                        onException(e)
                    }
                }
            }
        }
    }
}
