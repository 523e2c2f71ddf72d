/*
 * Binds one widget history row: the notification time as local date text, the raw notification
 * data, and two image taps that open dialogs. Both dialogs are shown in the child fragment manager
 * of the hosting ExternalHistoryFragment. Each dialog is skipped when one with the same tag is
 * already present, so a second tap while it is showing adds no duplicate.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.viewholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.databinding.DialogWidgetHistoryRowBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetDataFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetDetailFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryFragment

class WidgetNotificationsViewHolder(
    private val binding: DialogWidgetHistoryRowBinding,
    private val listener: ExternalHistoryFragment
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(widgetNotification: ZenleLin) {
        // Date reads notificationDate as milliseconds since the epoch. The formatter then uses the
        // device locale and the default time zone.
        val date = Date(widgetNotification.notificationDate)
        val format = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault())
        val convDate = format.format(date)
        binding.apply {
            firstTextView.text = convDate
            secondTextView.text = widgetNotification.notificationData
            // The listeners are set again on every bind, so a recycled holder opens dialogs for
            // the item it now shows rather than an earlier one.
            firstImageView.setOnClickListener {
                showWidgetData(this@WidgetNotificationsViewHolder, widgetNotification)
            }
            secondImageView.setOnClickListener {
                showWidgetDetail(this@WidgetNotificationsViewHolder, widgetNotification)
            }
        }
    }

    companion object {
        /**
         * These companion functions take the holder explicitly to reach its private listener, the
         * fragment whose child fragment manager owns the dialog.
         */
        fun showWidgetData(holder: WidgetNotificationsViewHolder, widgetNotification: ZenleLin) {

            if (holder.listener.childFragmentManager.findFragmentByTag(ExternalWidgetDataFragmentDialog.TAG) == null) {
                ExternalWidgetDataFragmentDialog().apply {
                    arguments = Bundle().apply {
                        // The data dialog gets the full notification text under the key "data".
                        putString("data", widgetNotification.notificationData)
                    }
                }.show(
                    holder.listener.childFragmentManager,
                    ExternalWidgetDataFragmentDialog.TAG
                )
            }
        }

        fun showWidgetDetail(
            holder: WidgetNotificationsViewHolder,
            widgetNotification: ZenleLin
        ) {

            if (holder.listener.childFragmentManager.findFragmentByTag(ExternalWidgetDetailFragmentDialog.TAG) == null) {
                ExternalWidgetDetailFragmentDialog().apply {
                    arguments = Bundle().apply {
                        // Unlike the data dialog, this one receives only historyId under "id", not
                        // the notification text.
                        putString("id", widgetNotification.historyId)
                    }
                }.show(
                    holder.listener.childFragmentManager,
                    ExternalWidgetDetailFragmentDialog.TAG
                )
            }
        }

    }
}
