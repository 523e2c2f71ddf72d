/*
 * Supplies an OAuthAppleSignInClient by calling the no-argument providesOAuthAppleSignInClient on
 * LoginModule. The factory needs only the module; each get() calls it again and keeps nothing
 * between calls.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.data.remote.apple.OAuthAppleSignInClient;

/**
 * A {@link Factory} for the OAuth Apple sign-in client provided by LoginModule.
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
public final class LoginModule_ProvidesOAuthAppleSignInClientFactory implements Factory<OAuthAppleSignInClient> {
  // The module that builds the client; it is the factory's only field.
  private final LoginModule module;

  private LoginModule_ProvidesOAuthAppleSignInClientFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public OAuthAppleSignInClient get() {
    // With no dependencies to resolve, get() delegates straight to the static method.
    return providesOAuthAppleSignInClient(module);
  }

  public static LoginModule_ProvidesOAuthAppleSignInClientFactory create(LoginModule module) {
    return new LoginModule_ProvidesOAuthAppleSignInClientFactory(module);
  }

  public static OAuthAppleSignInClient providesOAuthAppleSignInClient(LoginModule instance) {
    // Converts a null from the module into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthAppleSignInClient());
  }
}
