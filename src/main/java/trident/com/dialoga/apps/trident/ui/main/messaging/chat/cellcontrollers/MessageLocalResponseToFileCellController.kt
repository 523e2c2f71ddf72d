/*
 * Binds one chat row for a locally sent reply to a file. It copies a
 * MessageLocalResponseToFileViewModel into the row's views, tints the status icon and bubble,
 * wires the tap and long-press callbacks and loads the replied-to file's image. getItemCount is
 * fixed at 1, so each controller drives one row. The image URI is resolved on Dispatchers.Default
 * in tridentScope, and the Glide load is posted back to the main looper, guarded by a per-bind tag
 * token.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase

class MessageLocalResponseToFileCellController(
    val viewModel: MessageLocalResponseToFileViewModel,
    private val tridentScope: TridentScope,
    val context: Context,
    val getImageURLUseCase: GetImageURLUseCase,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the same type for every position, matching the single item.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_FILE_RESPONSE_TO.viewType
    }

    override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class throws ClassCastException here.
        holder as MessageLocalResponseToFileCellControllerViewHolder

        val binding = holder.binding

        binding.avatar.visibility = viewModel.statusVisibility
        binding.avatar.setImageResource(viewModel.statusResourceId)
        // MULTIPLY scales the icon's pixels by statusColor and keeps its transparent areas
        // transparent.
        binding.avatar.setColorFilter(
                viewModel.statusColor,
                PorterDuff.Mode.MULTIPLY
        )

        binding.secondText.text = viewModel.message
        binding.firstText.text = viewModel.dateText

        // When true, backgroundColor is ignored and any earlier filter is removed.
        if (viewModel.clearBackground) {
            binding.container.background.clearColorFilter()
        } else {
            // BlendModeColorFilter exists only from API 29 (Q). Older devices fall back to a
            // PorterDuff SRC_ATOP filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.container.background.colorFilter = BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP
                )
            } else {
                binding.container.background.setColorFilter(
                        viewModel.backgroundColor,
                        PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // Returning true consumes the long press, so onClick does not also fire.
        binding.container.setOnLongClickListener {
            onLongClick.invoke()
            true
        }

        binding.container.setOnClickListener {
            onClick.invoke()
        }

        val memberName = viewModel.memberName
        binding.fifthText.text = memberName
        binding.fifthText.setTextColor(viewModel.memberNameTextColor)

        val color = viewModel.memberReplyViewColor
        binding.line.background = ColorDrawable(color)
        binding.thirdText.text = viewModel.responseToFileName
        binding.fourthText.text = viewModel.responseToFileSize

        val key = viewModel.fileKey
        // Marks this bind on the view, so a lookup from an earlier bind can tell it is stale.
        val bindToken = Any()
        binding.icon.tag = bindToken

        if (key != null) {

            // The icon is cleared before the async lookup, so a reused row does not show the
            // previous file's image in the meantime.
            binding.icon.setImageDrawable(null)
            val glide = Glide.with(context)
            glide.clear(binding.icon)

            // Resolve the file's image off the main thread, then show it on the main thread
            tridentScope.launch(Dispatchers.Default) {
                val uri = getImageURLUseCase.resolveImageUri(key)
                // A null uri leaves the icon empty, since it was cleared above.
                if (uri != null) {
                    Handler(Looper.getMainLooper()).post {
                        // If a later bind has replaced the tag, this result is stale and is
                        // dropped: for example, bind A starts a lookup, the row is rebound as B,
                        // and A's URI is never loaded.
                        if (binding.icon.tag !== bindToken) return@post
                        Glide.with(context).load(uri).into(binding.icon)
                    }
                }
            }

        } else {
            // Any pending lookup from an earlier bind finds a new tag and is skipped, so the
            // placeholder stays.
            val glide = Glide.with(context)
            glide.clear(binding.icon)

            binding.icon.setImageResource(R.drawable.image_placeholder)
        }
    }

    /**
     * Always one row per controller.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
