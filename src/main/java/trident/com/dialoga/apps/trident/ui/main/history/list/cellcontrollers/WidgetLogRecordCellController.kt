/*
 * Adapts a single widget log record to a RecyclerView as a one-item adapter. onBindViewHolder
 * copies texts, icons and visibility flags from the WidgetLogRecordViewHolderData into the row's
 * view binding, and wires clicks to the listener. Both the row and iconOne report through
 * onRowSelected, via companion helpers. Holders must be WidgetLogRecordCellControllerViewHolder
 * instances, because binding casts to that type.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter
import trident.com.dialoga.apps.trident.ui.main.history.list.view.WidgetLogRecordViewHolderData

class WidgetLogRecordCellController(
    private val context: Context,
    private val viewHolderData: WidgetLogRecordViewHolderData,
    private val listener: WidgetLogRecordCellControllerListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports the WIDGET view type from TotalHistoryAdapter's enum.
     */
    override fun getItemViewType(position: Int): Int =
        TotalHistoryAdapter.TotalHistoryViewHolderType.WIDGET.viewType

    /**
     * There is exactly one row, so position is always 0 and binding ignores it.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetLogRecordCellControllerViewHolder)
            .binding.apply {
                textOne.text = viewHolderData.widgetDestiny
                textTwo.text = viewHolderData.widgetOrigin
                textThree.text = viewHolderData.widgetDuration
                textFour.text = viewHolderData.widgetDate

                actionIcon.setImageResource(viewHolderData.widgetIcon)

                // This is set on every bind and replaces any listener left from an earlier bind of
                // a recycled holder.
                root.setOnClickListener { onRowClick(listener) }

                // isSelected changes iconOne's drawable state, so a state-list drawable, if used,
                // can reflect whether information is selected.
                val isSelected = viewHolderData.isInformationSelected
                iconOne.also {
                    it.isSelected = isSelected
                    it.setOnClickListener { _ -> onToggleClick(listener) }
                }

                iconFour.visibility = if (viewHolderData.isThotAssistVisible) View.VISIBLE else View.GONE

                // A null resource id clears and hides the icon. Both branches set the image and
                // the visibility, so a recycled holder never keeps a previous record's emotion
                // icon.
                viewHolderData.localEmotionDrawable.let { resId ->
                    if (resId == null) {
                        iconTwo.also {
                            it.setImageDrawable(null)
                            it.visibility = View.GONE
                        }
                    } else {
                        iconTwo.also {
                            it.setImageDrawable(ContextCompat.getDrawable(context, resId))
                            it.visibility = View.VISIBLE
                        }
                    }
                }

                // The same rule applies to the remote emotion on iconThree.
                viewHolderData.remoteEmotionDrawable.let { resId ->
                    if (resId == null) {
                        iconThree.also {
                            it.setImageDrawable(null)
                            it.visibility = View.GONE
                        }
                    } else {
                        iconThree.also {
                            it.setImageDrawable(ContextCompat.getDrawable(context, resId))
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    companion object {

        /**
         * Companion helpers take the listener as a parameter because they cannot reach the
         * instance field.
         */
        private fun onRowClick(listener: WidgetLogRecordCellControllerListener) {
            listener.onRowSelected()
        }

        // The toggle icon notifies the listener the same way as the row itself.
        private fun onToggleClick(listener: WidgetLogRecordCellControllerListener) {
            listener.onRowSelected()
        }
    }

}
