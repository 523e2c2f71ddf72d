/*
 * Supplies the AskThotMessagesDataStore binding by calling the module's no-argument
 * providesAskThotDataStore and checking the result for null.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore;

/**
 * The Singleton scope is metadata only. get() calls the module each time, so sharing one store is
 * left to the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesAskThotDataStoreFactory implements Factory<AskThotMessagesDataStore> {
  private final AskThotModule module;

  private AskThotModule_ProvidesAskThotDataStoreFactory(AskThotModule module) {
    this.module = module;
  }

  @Override
  public AskThotMessagesDataStore get() {
    return providesAskThotDataStore(module);
  }

  public static AskThotModule_ProvidesAskThotDataStoreFactory create(AskThotModule module) {
    return new AskThotModule_ProvidesAskThotDataStoreFactory(module);
  }

  public static AskThotMessagesDataStore providesAskThotDataStore(AskThotModule instance) {
    // A null store from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAskThotDataStore());
  }
}
