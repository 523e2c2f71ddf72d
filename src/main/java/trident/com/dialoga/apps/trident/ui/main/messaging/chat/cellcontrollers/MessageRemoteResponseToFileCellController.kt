/*
 * Binds one remote reply-to-file message row. It fills the sender message and time, tints the
 * bubble, wires the click callbacks, and shows the quoted member name, divider colour and quoted
 * file name and size. The class is a one-item RecyclerView adapter that only binds:
 * onCreateViewHolder throws, so a MessageRemoteResponseToFileCellControllerViewHolder must be
 * supplied by the caller. The image for fileKey is resolved on Dispatchers.Default inside
 * tridentScope. The result is then posted to the main looper and given to Glide only if the view's
 * tag still holds this bind's token.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFileResponseToBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageClickInvoker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase

class MessageRemoteResponseToFileCellController(
    val viewModel: MessageRemoteResponseToFileViewModel,
    private val tridentScope: TridentScope,
    val context: Context,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val bindCallback: MessageClickInvoker?,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports the same view type, and getItemCount is 1, so only position 0 is ever
     * bound.
     */
    override fun getItemViewType(position: Int) = MessageViewHolderType.TYPE_REMOTE_FILE_RESPONSE_TO.viewType

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Calling this always throws NotImplementedError, so holders must be created outside this
        // adapter.
        throw NotImplementedError()
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws ClassCastException if any other holder type is passed in.
        val binding = (holder as MessageRemoteResponseToFileCellControllerViewHolder).binding

        binding.senderText.text = viewModel.message
        binding.timeText.text = viewModel.dateText

        val contentLayout = binding.contentLayout

        if (viewModel.clearBackground) {
            // Removing the filter resets a recycled view that an earlier bind tinted, so the
            // drawable shows its own colours.
            contentLayout.background.clearColorFilter()
        } else {
            // BlendModeColorFilter exists only from API 29. Older devices use the PorterDuff
            // overload with SRC_ATOP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentLayout.background.colorFilter =
                    BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP
                    )
            } else {
                contentLayout.background.setColorFilter(
                    viewModel.backgroundColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        contentLayout.setOnLongClickListener {
            onLongClick.invoke()
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            true
        }

        contentLayout.setOnClickListener {
            onClick.invoke()
        }

        binding.quoteTimeText.let {
            it.text = viewModel.memberName
            it.setTextColor(viewModel.memberNameTextColor)
        }
        // A new ColorDrawable replaces the divider background on every bind rather than tinting
        // the old one.
        binding.quoteDivider.background =
            ColorDrawable(viewModel.memberReplyViewColor)
        binding.quoteText.text = viewModel.responseToFileName
        binding.quoteAuthorText.text = viewModel.responseToFileSize

        // The callback runs after the texts and colours are set but before the image load starts;
        // a null callback is skipped.
        bindCallback?.let {
            it.invoke()
        }

        // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
        val bindToken = Any()
        binding.avatarImage.tag = bindToken
        // A null fileKey takes the run branch below and shows the grey placeholder instead.
        viewModel.fileKey?.let {

            binding.avatarImage.let { iv ->
                iv.setImageDrawable(null)
                // Clearing cancels any Glide request still pending on this view, so it cannot
                // overwrite the new image later.
                Glide.with(context).clear(iv)
                // Resolve the image URI in the background, then load it on the main thread
                tridentScope.launch(context = Dispatchers.Default) {
                    // If resolveImageUri returns null, nothing is posted and the view stays blank,
                    // because the drawable was set to null above and no placeholder is applied.
                    getImageURLUseCase.resolveImageUri(viewModel.fileKey)
                        ?.let { uri ->
                            Handler(Looper.getMainLooper())
                                .post(
                                    {
                                        // Glide and view access run on the main thread, hence the
                                        // post. The identity check drops stale results: bind A
                                        // sets token a, then bind B sets token b, so A's late URI
                                        // finds b and loads nothing.
                                        if (binding.avatarImage.tag === bindToken) {
                                            // SIZE_ORIGINAL on both axes makes Glide decode at the
                                            // source's full size instead of the view's measured
                                            // size. The grey placeholder shows while the image
                                            // loads.
                                            Glide.with(context)
                                                .load(uri)
                                                .placeholder(AppCompatResources.getDrawable(context, R.drawable.avatar_placeholder_grey))
                                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                .into(binding.avatarImage)
                                        }
                                    }
                                )
                        }
                }
            }
        }
            ?: run {
                binding.avatarImage.let { iv ->
                    Glide.with(context).clear(iv)
                    // The tag was already replaced above, so posted loads from earlier binds are
                    // skipped and cannot replace this placeholder.
                    iv.setImageResource(R.drawable.avatar_placeholder_grey)
                }
            }
    }
}
