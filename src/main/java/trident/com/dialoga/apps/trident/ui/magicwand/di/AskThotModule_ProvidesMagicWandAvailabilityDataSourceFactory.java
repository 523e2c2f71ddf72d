/*
 * Builds a MagicWandAvailabilityDataSource on top of SharedPreferences. get() takes the
 * preferences from their provider and hands them to the module's
 * providesMagicWandAvailabilityDataSource, whose result is checked for null.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource;

/**
 * No scope is recorded, so every get() calls the module again with whatever preferences the
 * provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesMagicWandAvailabilityDataSourceFactory implements Factory<MagicWandAvailabilityDataSource> {
  private final AskThotModule module;

  // Which preferences this yields is decided by the SharedPreferences binding, not by this class.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AskThotModule_ProvidesMagicWandAvailabilityDataSourceFactory(AskThotModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MagicWandAvailabilityDataSource get() {
    return providesMagicWandAvailabilityDataSource(module, sharedPreferencesProvider.get());
  }

  // create only stores the module and the provider; nothing is read until get().
  public static AskThotModule_ProvidesMagicWandAvailabilityDataSourceFactory create(AskThotModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AskThotModule_ProvidesMagicWandAvailabilityDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static MagicWandAvailabilityDataSource providesMagicWandAvailabilityDataSource(AskThotModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesMagicWandAvailabilityDataSource(sharedPreferences));
  }
}
