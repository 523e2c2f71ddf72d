/*
 * Triggers the next page of messages: when the base endless scroll listener calls onLoadMore, the
 * fragment's mainModel is asked to requestNextMessages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.recyclerview.widget.LinearLayoutManager
import trident.com.dialoga.apps.trident.ui.common.EndlessRecyclerViewScrollListener

class MessagesScrollListener internal constructor(
    private val fragment: MainExternalMessagingFragment,
    manager: LinearLayoutManager
) : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore() {
        fragment.mainModel.requestNextMessages()
    }
}
