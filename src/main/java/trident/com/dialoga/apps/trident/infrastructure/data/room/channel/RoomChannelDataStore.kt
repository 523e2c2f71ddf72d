/*
 * Presents stored channels to the rest of the app as Channel objects, converting through
 * RoomChannelMapper in both directions around RoomChannelDao. Reads return new ArrayLists, or a
 * Flow that re-maps each list the DAO emits. Writes convert each Channel to a RoomChannel row
 * before passing it to the DAO's suspending calls.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.utils.TildeOptions

class RoomChannelDataStore(
    private val roomChannelDao: RoomChannelDao,
    private val tildeOptions: TildeOptions,
) : ChannelDataStore {
    private val mapper = RoomChannelMapper()

    override fun getAllFlow(): Flow<List<Channel>> =
        roomChannelDao.observeAllChannels().map { channels ->
            channels.map(mapper::toChannel)
        }

    /**
     * Returns only rows whose type equals Channel.Type.GROUP.value, not the whole table; getAll is
     * the call that reads every row.
     */
    override fun getAllChannels(): ArrayList<Channel> =
        ArrayList(roomChannelDao.getChannelsByType(Channel.Type.GROUP.value).map(mapper::toChannel))

    override fun getChannelsByGroup(filter: String): ArrayList<Channel> {
        // The converted filter is wrapped in * on both sides so GLOB matches it anywhere in
        // groupId; if toSearchPattern returns abc, the pattern becomes *abc*.
        val pattern = "*${tildeOptions.toSearchPattern(filter)}*"
        return ArrayList(roomChannelDao.getChannelsByGroup(pattern).map(mapper::toChannel))
    }

    override fun get(id: String): Channel? =
        roomChannelDao.get(id)?.let(mapper::toChannel)

    override fun getAll(): ArrayList<Channel> =
        ArrayList(roomChannelDao.getAll().map(mapper::toChannel))

    override suspend fun insertChannels(channels: Collection<Channel>) {
        roomChannelDao.insertOrReplaceChannels(channels.mapTo(arrayListOf(), mapper::toRoomChannel))
    }

    /**
     * Stored channels with the same id are overwritten by the given ones.
     */
    override suspend fun replaceChannels(channels: MutableList<Channel>) {
        roomChannelDao.insertOrReplaceChannels(channels.mapTo(arrayListOf(), mapper::toRoomChannel))
    }

    override suspend fun deleteChannel(id: String) {
        roomChannelDao.deleteChannel(id)
    }

    override suspend fun deleteChannels(channels: List<Channel>) {
        // Rows are matched by the id the mapper builds from getChannelOrGroupId, so that id alone
        // decides what is deleted.
        roomChannelDao.deleteChannels(channels.mapTo(arrayListOf(), mapper::toRoomChannel))
    }

    override suspend fun clearChannels() {
        // Removes only rows whose type is SUPRA_GROUP.value; rows of every other type stay stored.
        roomChannelDao.deleteChannelsByType(Channel.Type.SUPRA_GROUP.value)
    }
}
