/*
 * Dagger factory for RobotEnabledDataSource: it holds the module and a SharedPreferences provider,
 * and get resolves the preferences and passes them to the module's providesRobotEnabledDataSource,
 * failing on a null result.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource;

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
public final class CallResumeModule_ProvidesRobotEnabledDataSourceFactory implements Factory<RobotEnabledDataSource> {
  private final CallResumeModule module;

  // Has the same binding type as the email flag factory's provider, so both data sources are built
  // from whatever SharedPreferences the graph supplies.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private CallResumeModule_ProvidesRobotEnabledDataSourceFactory(CallResumeModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RobotEnabledDataSource get() {
    // Each get asks the provider and the module again; this factory holds no instance between
    // calls.
    return providesRobotEnabledDataSource(module, sharedPreferencesProvider.get());
  }

  public static CallResumeModule_ProvidesRobotEnabledDataSourceFactory create(CallResumeModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CallResumeModule_ProvidesRobotEnabledDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static RobotEnabledDataSource providesRobotEnabledDataSource(CallResumeModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null return into a NullPointerException rather than letting
    // it through.
    return Preconditions.checkNotNullFromProvides(instance.providesRobotEnabledDataSource(sharedPreferences));
  }
}
