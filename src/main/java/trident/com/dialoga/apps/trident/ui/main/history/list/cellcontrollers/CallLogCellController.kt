/*
 * Binds one call-log row from a prepared CallLogViewHolderData: texts, compound drawables,
 * optional icons, selection and visibility. Every tap is routed to a
 * CallLogCellControllerListener. The class acts as a single-item RecyclerView adapter that always
 * reports the CALL view type of TotalHistoryAdapter. The font-scale checks run after the
 * data-driven visibility, so they override it on large text settings.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter

/**
 * The context resolves drawable ids into drawables and supplies the current font scale.
 */
class CallLogCellController(
    private val context: Context,
    private val viewHolderData: CallLogViewHolderData,
    private val listener: CallLogCellControllerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the same type for every position, because this adapter only ever holds the single
     * call row.
     */
    override fun getItemViewType(position: Int): Int {
        return TotalHistoryAdapter.TotalHistoryViewHolderType.CALL.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder, so the holder must wrap an
        // ItemRowCallLogBinding.
        val callLogHolder = holder as CallLogCellControllerViewHolder
        val binding = callLogHolder.binding
        val timeText = binding.timeText
        val durationText = binding.durationText
        val rootView = binding.root
        val avatarImage = binding.avatarImage
        val directionIcon = binding.directionIcon
        val callIcon = binding.callIcon
        val favoriteIcon = binding.favoriteIcon
        val nameText = binding.nameText
        val dateText = binding.dateText
        val statusIcon = binding.statusIcon
        val recordIcon = binding.recordIcon
        val labelText = binding.labelText
        val voicemailIcon = binding.voicemailIcon
        val typeIcon = binding.typeIcon
        val blockedIcon = binding.blockedIcon
        val numberText = binding.numberText
        val videoIcon = binding.videoIcon
        timeText.setText(viewHolderData.callDestiny)
        durationText.setText(viewHolderData.callOrigin)
        // A null drawable clears the start drawable explicitly. A reused holder would otherwise
        // keep the previous row's icon.
        viewHolderData.destinyDeviceDrawable?.let { drawable ->
            timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        } ?: run {
            timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        viewHolderData.originDeviceDrawable?.let { drawable ->
            durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        } ?: run {
            durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        numberText.setText(viewHolderData.localVoiceId)
        // Visibility is set on every bind, in both directions, so a recycled row never inherits
        // the last row's state.
        numberText.setVisibility(if (viewHolderData.isLocalVoiceIdVisible) View.VISIBLE else View.GONE)

        labelText.setText(viewHolderData.remoteVoiceId)
        labelText.setVisibility(if (viewHolderData.isRemoteVoiceIdVisible) View.VISIBLE else View.GONE)

        blockedIcon.setVisibility(if (viewHolderData.isThotAssistVisible) View.VISIBLE else View.GONE)

        // The drawable id is resolved through the context. When it is absent, the image is nulled
        // and the view set to GONE so that it takes no space.
        viewHolderData.genderDrawable?.let { drawable ->
            voicemailIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            voicemailIcon.setVisibility(View.VISIBLE)
        } ?: run {
            voicemailIcon.setImageDrawable(null)
            voicemailIcon.setVisibility(View.GONE)
        }

        viewHolderData.flagDrawable?.let { drawable ->
            recordIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            recordIcon.setVisibility(View.VISIBLE)
        } ?: run {
            recordIcon.setImageDrawable(null)
            recordIcon.setVisibility(View.GONE)
        }

        dateText.setText(viewHolderData.callDuration)
        nameText.setText(viewHolderData.callDate)
        avatarImage.setImageResource(viewHolderData.callTypeDrawable)
        timeText.setTextColor(viewHolderData.callDestinyColor)

        val isInformationSelected = viewHolderData.isInformationSelected
        directionIcon.setSelected(isInformationSelected)
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
        callIcon.setVisibility(if (viewHolderData.isPlayRecordingInvisible) View.INVISIBLE else View.VISIBLE)
        favoriteIcon.setVisibility(if (viewHolderData.isStormCall) View.VISIBLE else View.GONE)

        // The id goes straight to setImageResource. A null id only hides the view.
        viewHolderData.llmDrawable?.let { drawable ->
            statusIcon.setImageResource(drawable)
            statusIcon.setVisibility(View.VISIBLE)
        } ?: run {
            statusIcon.setVisibility(View.GONE)
        }

        viewHolderData.localEmotionDrawable?.let { drawable ->
            typeIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            typeIcon.setVisibility(View.VISIBLE)
        } ?: run {
            typeIcon.setImageDrawable(null)
            typeIcon.setVisibility(View.GONE)
        }

        viewHolderData.remoteEmotionDrawable?.let { drawable ->
            videoIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            videoIcon.setVisibility(View.VISIBLE)
        } ?: run {
            videoIcon.setImageDrawable(null)
            videoIcon.setVisibility(View.GONE)
        }


        // Taps on the row go to onClick, and taps on directionIcon go to onFavoriteClick.
        rootView.setOnClickListener { listener.onClick() }

        directionIcon.setOnClickListener { listener.onFavoriteClick() }

        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        rootView.setOnLongClickListener {
            listener.onLongClick()
            true
        }

        // At a font scale of 1.5 or more, six secondary views are hidden whatever the data asked
        // for. Below 1.5, the earlier visibility stands.
        val fontScale = context.resources.configuration.fontScale.toDouble()
        if (fontScale >= 1.5) {
            numberText.setVisibility(View.GONE)
            labelText.setVisibility(View.GONE)
            voicemailIcon.setVisibility(View.GONE)
            videoIcon.setVisibility(View.GONE)
            typeIcon.setVisibility(View.GONE)
            recordIcon.setVisibility(View.GONE)
        }

        // Example: at scale 1.6 the six views are hidden but durationText stays VISIBLE. At 1.7 or
        // more it becomes INVISIBLE and keeps its space.
        val visibleOrNot =
            if (fontScale >= 1.7) View.INVISIBLE else View.VISIBLE
        durationText.setVisibility(visibleOrNot)


    }

    /**
     * Each controller shows exactly one row.
     */
    override fun getItemCount() = 1
}
