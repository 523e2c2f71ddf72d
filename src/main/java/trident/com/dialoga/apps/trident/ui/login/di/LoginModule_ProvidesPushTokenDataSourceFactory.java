/*
 * Provides a PushTokenDataSource by calling the no-argument providesPushTokenDataSource on
 * LoginModule. create() stores the module, and each get() calls the module again with no caching.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource;

/**
 * A {@link Factory} for the push token data source provided by LoginModule.
 */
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
public final class LoginModule_ProvidesPushTokenDataSourceFactory implements Factory<PushTokenDataSource> {
  // The factory's only state; the module does all of the construction work.
  private final LoginModule module;

  private LoginModule_ProvidesPushTokenDataSourceFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PushTokenDataSource get() {
    // No providers are involved, so get() passes the module straight to the static method.
    return providesPushTokenDataSource(module);
  }

  public static LoginModule_ProvidesPushTokenDataSourceFactory create(LoginModule module) {
    return new LoginModule_ProvidesPushTokenDataSourceFactory(module);
  }

  public static PushTokenDataSource providesPushTokenDataSource(LoginModule instance) {
    // A null from the module causes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesPushTokenDataSource());
  }
}
