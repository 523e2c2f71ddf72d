/*
 * Supplies AskThotMatchesDataStore by calling the module's providesAskThotMatchesDataStore with no
 * arguments. MagicWandResultsViewModel_Factory also takes a provider for this type.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore;

/**
 * The Singleton scope is metadata for the component. This class calls the module on every get(),
 * so one shared store needs the component to cache it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesAskThotMatchesDataStoreFactory implements Factory<AskThotMatchesDataStore> {
  private final AskThotModule module;

  private AskThotModule_ProvidesAskThotMatchesDataStoreFactory(AskThotModule module) {
    this.module = module;
  }

  @Override
  public AskThotMatchesDataStore get() {
    return providesAskThotMatchesDataStore(module);
  }

  public static AskThotModule_ProvidesAskThotMatchesDataStoreFactory create(AskThotModule module) {
    return new AskThotModule_ProvidesAskThotMatchesDataStoreFactory(module);
  }

  public static AskThotMatchesDataStore providesAskThotMatchesDataStore(AskThotModule instance) {
    // Throws if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesAskThotMatchesDataStore());
  }
}
