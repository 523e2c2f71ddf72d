/*
 * Dagger factory for EmailFlagDataSource: create stores the module and a SharedPreferences
 * provider, and get reads a SharedPreferences value and passes it to the module's
 * providesEmailFlagDataSource, rejecting a null result.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CallResumeModule_ProvidesEmailFlagDataSourceFactory implements Factory<EmailFlagDataSource> {
  private final CallResumeModule module;

  // Looked up again on every get; which preferences it yields is decided by whatever binds
  // SharedPreferences in the graph.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private CallResumeModule_ProvidesEmailFlagDataSourceFactory(CallResumeModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmailFlagDataSource get() {
    // Because nothing is cached here, repeated get calls run the module method repeatedly and may
    // return distinct data source objects.
    return providesEmailFlagDataSource(module, sharedPreferencesProvider.get());
  }

  public static CallResumeModule_ProvidesEmailFlagDataSourceFactory create(CallResumeModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CallResumeModule_ProvidesEmailFlagDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static EmailFlagDataSource providesEmailFlagDataSource(CallResumeModule instance, SharedPreferences sharedPreferences) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesEmailFlagDataSource(sharedPreferences));
  }
}
