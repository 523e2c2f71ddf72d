/*
 * Supplies MagicWandExamplesDataSource by calling the module's
 * providesMagicWandExamplesDataSource, which takes no inputs, and checking its result for null.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandExamplesDataSource;

/**
 * Singleton appears only as metadata. get() calls the module each time, so a single shared data
 * source depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesMagicWandExamplesDataSourceFactory implements Factory<MagicWandExamplesDataSource> {
  private final AskThotModule module;

  private AskThotModule_ProvidesMagicWandExamplesDataSourceFactory(AskThotModule module) {
    this.module = module;
  }

  @Override
  public MagicWandExamplesDataSource get() {
    // get() adds nothing beyond the static helper, so both paths behave the same.
    return providesMagicWandExamplesDataSource(module);
  }

  public static AskThotModule_ProvidesMagicWandExamplesDataSourceFactory create(AskThotModule module) {
    return new AskThotModule_ProvidesMagicWandExamplesDataSourceFactory(module);
  }

  public static MagicWandExamplesDataSource providesMagicWandExamplesDataSource(AskThotModule instance) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMagicWandExamplesDataSource());
  }
}
