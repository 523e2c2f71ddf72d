/*
 * Supplies the IM contact list data source by passing a ContactDataSource from its provider to the
 * repository module's providesIMContactListDataSource.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource

import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.imcontactlist.RoomIMContactListDataSource


/**
 * Only one dependency, the contact data source. The module decides which IMContactListDataSource
 * to build from it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesIMContactListDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val contactDataSourceProvider: Provider<ContactDataSource>
) : Factory<IMContactListDataSource> {
  /**
   * Fetches the contact data source on each call and keeps nothing, so repeated calls reach the
   * module repeatedly.
   */
  override fun get(): IMContactListDataSource = providesIMContactListDataSource(module, contactDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contactDataSourceProvider: Provider<ContactDataSource>): TridentRepositoryModule_ProvidesIMContactListDataSourceFactory = TridentRepositoryModule_ProvidesIMContactListDataSourceFactory(module, contactDataSourceProvider)

    // Static form for callers that already hold a ContactDataSource.
    @JvmStatic
    fun providesIMContactListDataSource(module: TridentRepositoryModule, contactDataSource: ContactDataSource): IMContactListDataSource = module.providesIMContactListDataSource(contactDataSource)
  }
}
