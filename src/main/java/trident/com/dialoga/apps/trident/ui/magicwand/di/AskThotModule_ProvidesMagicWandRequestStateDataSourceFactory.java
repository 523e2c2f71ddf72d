/*
 * Supplies MagicWandRequestStateDataSource by calling the module's no-argument
 * providesMagicWandRequestStateDataSource and rejecting a null result.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource;

/**
 * Request state held in the data source is only shared if the component caches this factory under
 * its recorded Singleton scope. get() itself calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesMagicWandRequestStateDataSourceFactory implements Factory<MagicWandRequestStateDataSource> {
  private final AskThotModule module;

  private AskThotModule_ProvidesMagicWandRequestStateDataSourceFactory(AskThotModule module) {
    this.module = module;
  }

  @Override
  public MagicWandRequestStateDataSource get() {
    return providesMagicWandRequestStateDataSource(module);
  }

  // create just stores the module; no data source is built until get().
  public static AskThotModule_ProvidesMagicWandRequestStateDataSourceFactory create(AskThotModule module) {
    return new AskThotModule_ProvidesMagicWandRequestStateDataSourceFactory(module);
  }

  public static MagicWandRequestStateDataSource providesMagicWandRequestStateDataSource(AskThotModule instance) {
    // A null from the module stops here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMagicWandRequestStateDataSource());
  }
}
