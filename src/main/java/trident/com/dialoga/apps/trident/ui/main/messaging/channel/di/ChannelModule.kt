/*
 * Binds the channel-screen abstractions to concrete types in the app-wide Hilt singleton
 * component. Mark-as-read calls get a MezuMarkAsReadChannelAPI built on the injected
 * ConnectionProtocol. Message storage gets a Room data source built from the database's channel
 * message DAO.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote.MezuMarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource

/**
 * Dagger module for channel bindings: marking channels and groups as read goes over Mezu; channel
 * messages are stored in Room.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChannelModule {

    /**
     * Unscoped, so each injection request runs this method again and receives a new
     * MezuMarkAsReadChannelAPI.
     */
    @Provides
    fun providesMarkAsReadChannelAPI(connectionProtocol: ConnectionProtocol): MarkAsReadChannelAPI =
        MezuMarkAsReadChannelAPI(connectionProtocol)

    @Provides
    @Singleton
    fun providesChannelMessageDataSource(roomDatabase: RoomDatabase): ChannelMessageDataSource =
        RoomChannelMessageDataSource(roomDatabase.database.getChannelMessageDao())
}
