/*
 * Supplies a RemoteDisclaimerDataSource by calling the no-argument providesDisclaimerDataSource on
 * LoginModule. The factory needs no providers; create() stores only the module, and each get()
 * calls the module again with no caching.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.disclaimer.RemoteDisclaimerDataSource;

/**
 * A {@link Factory} for the disclaimer data source provided by LoginModule.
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
public final class LoginModule_ProvidesDisclaimerDataSourceFactory implements Factory<RemoteDisclaimerDataSource> {
  // The only state this factory has; all construction work is left to this module.
  private final LoginModule module;

  private LoginModule_ProvidesDisclaimerDataSourceFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public RemoteDisclaimerDataSource get() {
    // No dependencies need resolving, so get() passes straight to the static method.
    return providesDisclaimerDataSource(module);
  }

  public static LoginModule_ProvidesDisclaimerDataSourceFactory create(LoginModule module) {
    return new LoginModule_ProvidesDisclaimerDataSourceFactory(module);
  }

  public static RemoteDisclaimerDataSource providesDisclaimerDataSource(LoginModule instance) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesDisclaimerDataSource());
  }
}
