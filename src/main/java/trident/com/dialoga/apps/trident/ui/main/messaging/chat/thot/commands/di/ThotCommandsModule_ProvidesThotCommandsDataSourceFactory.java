/*
 * Dagger factory that yields the ThotCommandsDataSource by calling providesThotCommandsDataSource
 * on the held ThotCommandsModule. create wraps a module, get delegates to the static method, and
 * that static method can also be called directly with any module instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource;

/**
 * The scope metadata records Singleton, but this class caches nothing: each get calls the module
 * method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotCommandsModule_ProvidesThotCommandsDataSourceFactory implements Factory<ThotCommandsDataSource> {
  private final ThotCommandsModule module;

  private ThotCommandsModule_ProvidesThotCommandsDataSourceFactory(ThotCommandsModule module) {
    this.module = module;
  }

  @Override
  public ThotCommandsDataSource get() {
    return providesThotCommandsDataSource(module);
  }

  public static ThotCommandsModule_ProvidesThotCommandsDataSourceFactory create(ThotCommandsModule module) {
    return new ThotCommandsModule_ProvidesThotCommandsDataSourceFactory(module);
  }

  public static ThotCommandsDataSource providesThotCommandsDataSource(ThotCommandsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null data source from here.
    return Preconditions.checkNotNullFromProvides(instance.providesThotCommandsDataSource());
  }
}
