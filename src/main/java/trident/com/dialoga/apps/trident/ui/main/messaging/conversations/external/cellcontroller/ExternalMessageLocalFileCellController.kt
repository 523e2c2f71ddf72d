/*
 * Shows one locally stored external file message as a single RecyclerView row, filled from the
 * immutable view model it is given. onBindViewHolder casts the holder to
 * ExternalMessageLocalFileCellControllerViewHolder and copies each view-model field onto a view:
 * visibilities, texts, progress, status icon tint and background tint. Clicks on the content area
 * and the accept and cancel buttons call their callbacks at once. Open and download clicks launch
 * coroutines on tridentScope and pass any Exception to onException. The view model is a private
 * val, so showing a new state needs a new controller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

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
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.RecyclableViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver

class ExternalMessageLocalFileCellController(
    private val context: Context,
    private val viewModel: ExternalMessageLocalFileViewModel,
    progressTask: ProgressTask,
    externalFileLocationResolver: ExternalFileLocationResolver,
    private val tridentScope: TridentScope,
    val onDownload: suspend () -> Unit,
    val onOpen: suspend () -> Unit,
    private val onClickMessage: () -> Unit,
    private val onLongClickMessage: () -> Unit,
    private val onAcceptUpload: () -> Unit,
    private val onCancelUpload: () -> Unit,
    val onException: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclableViewHolder {

    /**
     * Always null, so no work is registered for when the holder is recycled.
     */
    override val recycleCallback: (() -> Unit)?
        get() = null

    private inline fun invokeOnClick() = onClickMessage.invoke()

    private inline fun invokeOnLongClick() = onLongClickMessage.invoke()

    private inline fun invokeOnAcceptUpload() = onAcceptUpload.invoke()

    private inline fun invokeOnCancelUpload() = onCancelUpload.invoke()

    /**
     * Runs onDownload on tridentScope so the click listener returns at once. Any Exception from
     * the suspend call goes to onException. CancellationException is also an Exception, so a
     * cancelled launch is reported there too.
     */
    private inline fun launchDownload() = tridentScope.launch {
        try {
            onDownload()
        } catch (e: Exception) {
            onException.invoke(e)
        }
    }

    /**
     * Same pattern as launchDownload, for onOpen: it runs in a coroutine and any Exception goes to
     * onException.
     */
    private inline fun launchOpen() = tridentScope.launch {
        try {
            onOpen()
        } catch (e: Exception) {
            onException.invoke(e)
        }
    }

    /**
     * Returns the same view type at every position, because the adapter holds only one kind of
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        MessageViewHolderType.TYPE_EXTERNAL_LOCAL_FILE.viewType

    /**
     * The controller always presents exactly one row, the message itself.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TODO()

    /**
     * The cast throws ClassCastException for any other holder type. The bind@ and viewModel@
     * labels let inner blocks reach view-model fields such as progress and text, which the views'
     * own properties hide.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as ExternalMessageLocalFileCellControllerViewHolder).binding.run bind@{
        this@ExternalMessageLocalFileCellController.viewModel.run viewModel@{
            imageView.run statusImageView@{
                // statusVisibility is used as a raw View visibility constant; its default of 0
                // equals View.VISIBLE.
                visibility = statusVisibility
                setImageResource(statusResourceId)
                // statusColor is a color resource id, resolved through the context before it tints
                // the icon with MULTIPLY.
                setColorFilter(ContextCompat.getColor(context, statusColor), PorterDuff.Mode.MULTIPLY)
            }

            firstText.text = dateText

            // The accept and cancel upload buttons show together, as the view model says.
            firstButton.visibility = if (areUploadButtonsVisible) View.VISIBLE else View.GONE

            secondButton.visibility = if (areUploadButtonsVisible) View.VISIBLE else View.GONE

            secondText.text = filename

            progressBar.run progressBar@{
                visibility = if (isProgressVisible) View.VISIBLE else View.GONE
                // The label is needed because ProgressBar has its own progress property; without
                // it the line would assign the bar's value to itself.
                progress = this@viewModel.progress
            }

            imageButton.visibility = if (isDownloadVisible) View.VISIBLE else View.GONE

            thirdButton.visibility = if (isOpenVisible) View.VISIBLE else View.GONE

            thirdText.run fileSizeText@{
                text = fileSizeDescription
                // A blank description hides the size line, so the view model's default of "" keeps
                // it hidden.
                visibility = if (fileSizeDescription.isBlank()) View.GONE else View.VISIBLE
            }

            fifthText.run messageText@{
                text = this@viewModel.text
                visibility = if (this@viewModel.text.isBlank()) View.GONE else View.VISIBLE
            }

            imageButton.background = ContextCompat.getDrawable(
                context,
                R.drawable.file_download_button_background
            )

            // This container is hidden on every bind of this cell.
            linearLayout.visibility = View.GONE

            contentLayout.apply {
                // backgroundColor is used as a ready color value, not a resource id. SRC_ATOP is
                // used on API 29 and later, and PorterDuff DARKEN below that, so the tint can look
                // different on older devices.
                if (clearBackground) {
                    background.clearColorFilter()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        background.colorFilter = BlendModeColorFilter(backgroundColor, BlendMode.SRC_ATOP)
                    else
                        background.setColorFilter(backgroundColor, PorterDuff.Mode.DARKEN)
                }

                setOnLongClickListener {
                    invokeOnLongClick()
                    // Returning true consumes the long press, so no click fires after it.
                    true
                }

                setOnClickListener {
                    invokeOnClick()
                }
            }

            // Listeners are set again on each bind and replace any earlier ones on the same views.
            firstButton.setOnClickListener {
                invokeOnAcceptUpload()
            }

            secondButton.setOnClickListener {
                invokeOnCancelUpload()
            }

            thirdButton.setOnClickListener {
                launchOpen()
            }

            imageButton.setOnClickListener {
                launchDownload()
            }
        }
    }
}
