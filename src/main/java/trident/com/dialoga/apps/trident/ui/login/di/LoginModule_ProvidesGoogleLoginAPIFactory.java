/*
 * Builds a GoogleLoginAPI by resolving an HttpClient and a Gson from their providers and passing
 * both to providesGoogleLoginAPI on LoginModule. create() captures the module and the two
 * providers once. After that, every get() resolves both values again and repeats the module call,
 * so no instance is kept here. The static providesGoogleLoginAPI lets callers that already have a
 * client and a Gson skip the providers, and it applies the same non-null rule.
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
import trident.com.dialoga.apps.trident.ui.login.domain.api.GoogleLoginAPI;

/**
 * A {@link Factory} for the Google login API provided by LoginModule.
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
public final class LoginModule_ProvidesGoogleLoginAPIFactory implements Factory<GoogleLoginAPI> {
  private final LoginModule module;

  // Supplies the HttpClient for each get(); whether the same client is returned each time depends
  // on this provider, not on this factory.
  private final Provider<HttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private LoginModule_ProvidesGoogleLoginAPIFactory(LoginModule module, Provider<HttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleLoginAPI get() {
    // Arguments are resolved left to right, client first and Gson second, before the module runs.
    return providesGoogleLoginAPI(module, clientProvider.get(), gsonProvider.get());
  }

  public static LoginModule_ProvidesGoogleLoginAPIFactory create(LoginModule module, Provider<HttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new LoginModule_ProvidesGoogleLoginAPIFactory(module, clientProvider, gsonProvider);
  }

  public static GoogleLoginAPI providesGoogleLoginAPI(LoginModule instance, HttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleLoginAPI(client, gson));
  }
}
