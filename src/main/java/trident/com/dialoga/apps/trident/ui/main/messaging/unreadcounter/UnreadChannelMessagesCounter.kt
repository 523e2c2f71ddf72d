package trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.ChannelMessage

/** Counts the messages received for the channels kept in the local store. */
class UnreadChannelMessagesCounter(private val channelDataStore: ChannelDataStore) {
    private val unread = AtomicInteger(0)
    private val count = MutableLiveData(0)

    fun getCount(): MutableLiveData<Int> = count

    fun setCount(total: Int) = count.postValue(total.also { unread.set(it) })

    fun onChannelMessage(message: ChannelMessage) {
        // Messages of channels the user is not in are not counted.
        if (channelDataStore.get(message.channelId) != null) {
            count.postValue(unread.incrementAndGet())
        }
    }
}
