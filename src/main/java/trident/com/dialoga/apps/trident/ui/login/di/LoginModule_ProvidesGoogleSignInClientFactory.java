/*
 * Builds a GoogleSignInClient from a Context by calling providesGoogleSignInClient on LoginModule.
 * The QualifierMetadata marks the Context dependency as the ApplicationContext binding, so the
 * provider supplies the application context, not an activity context. Each get() resolves the
 * context again and calls the module again.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.data.remote.google.GoogleSignInClient;

/**
 * A {@link Factory} for the Google sign-in client provided by LoginModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class LoginModule_ProvidesGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final LoginModule module;

  // Delivers the application-qualified Context named in the QualifierMetadata above; it is
  // resolved again on each get().
  private final Provider<Context> contextProvider;

  private LoginModule_ProvidesGoogleSignInClientFactory(LoginModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Resolves the context before delegating, so the module always receives a Context from the
    // provider.
    return providesGoogleSignInClient(module, contextProvider.get());
  }

  public static LoginModule_ProvidesGoogleSignInClientFactory create(LoginModule module, Provider<Context> contextProvider) {
    return new LoginModule_ProvidesGoogleSignInClientFactory(module, contextProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient(LoginModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so the binding never produces a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSignInClient(context));
  }
}
