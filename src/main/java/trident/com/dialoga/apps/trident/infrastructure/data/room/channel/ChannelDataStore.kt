/*
 * Declares channel storage: synchronous lookups returning Channel objects or ArrayLists, a Flow
 * for observing every channel, and suspending writes that must be called from a coroutine.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.Channel

interface ChannelDataStore{
     fun get(id: String): Channel?
     fun getAll(): ArrayList<Channel>
     fun getAllChannels(): ArrayList<Channel>
     fun getAllFlow(): Flow<List<Channel>>
     fun getChannelsByGroup(groupId: String): ArrayList<Channel>
     suspend fun insertChannels(channels: Collection<Channel>)
     suspend fun deleteChannels(channels: List<Channel>)
     suspend fun deleteChannel(channelId: String)
     suspend fun replaceChannels(channels: MutableList<Channel>)
     suspend fun clearChannels()
 }
