package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.imcontactlist.RoomIMContactListDataSource

/**
 * Dagger factory for the IM contact list source.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesIMContactListDataSourceFactory : Factory<RoomIMContactListDataSource> {
  override fun `get`(): RoomIMContactListDataSource = throw NullPointerException()

  public companion object {
    // Although named for Room, this source is built only from ContactDataSource, with no DAO taken
    // from the database.
    @JvmStatic
    public fun provideIMContactListDataSource(module: TridentRepositoryModule,
        contactDataSource: ContactDataSource): RoomIMContactListDataSource =
        RoomIMContactListDataSource(contactDataSource)
  }
}
