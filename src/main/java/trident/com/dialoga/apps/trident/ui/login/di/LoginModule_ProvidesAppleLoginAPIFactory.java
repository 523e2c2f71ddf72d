/*
 * Builds an AppleLoginAPI by passing an HttpClient and a Gson, each taken from its provider, to
 * the providesAppleLoginAPI method of LoginModule. create() stores the module and the providers
 * once. Each get() then resolves both dependencies again and calls the module again, so this class
 * never holds a built result. The static providesAppleLoginAPI makes the same module call for
 * callers that already have the arguments, and it refuses a null result.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.ktor.client.HttpClient;
import trident.com.dialoga.apps.trident.ui.login.domain.api.AppleLoginAPI;

/**
 * A {@link Factory} for the Apple login API provided by LoginModule.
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
public final class LoginModule_ProvidesAppleLoginAPIFactory implements Factory<AppleLoginAPI> {
  // The module instance that does the actual construction; it is stored once and used on every
  // get().
  private final LoginModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private LoginModule_ProvidesAppleLoginAPIFactory(LoginModule module, Provider<HttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppleLoginAPI get() {
    // The client is resolved before the Gson, so if the client provider throws, the Gson provider
    // is never called.
    return providesAppleLoginAPI(module, clientProvider.get(), gsonProvider.get());
  }

  public static LoginModule_ProvidesAppleLoginAPIFactory create(LoginModule module, Provider<HttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new LoginModule_ProvidesAppleLoginAPIFactory(module, clientProvider, gsonProvider);
  }

  // Lets a caller that already holds the module and both arguments skip the providers completely.
  public static AppleLoginAPI providesAppleLoginAPI(LoginModule instance, HttpClient client, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppleLoginAPI(client, gson));
  }
}
