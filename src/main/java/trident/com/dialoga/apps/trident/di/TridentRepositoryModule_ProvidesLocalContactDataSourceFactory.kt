package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.InMemoryLocalContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesLocalContactDataSourceFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideLocalContactDataSource(module: TridentRepositoryModule,
        source: InMemoryLocalContactDataSource): LocalContactDataSource {
      // The InMemoryLocalContactDataSource is returned as the LocalContactDataSource. Both types
      // therefore lead to the object passed in, not to a new one.
      Preconditions.d(source)
      return source
    }
  }
}
