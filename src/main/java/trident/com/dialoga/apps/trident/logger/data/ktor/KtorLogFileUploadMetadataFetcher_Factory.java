/*
 * Builds KtorLogFileUploadMetadataFetcher objects from an HttpClient Provider. get resolves the
 * client and passes it to newInstance, which only calls the constructor, so every get returns a
 * new fetcher. Nothing here caches the result, and the scope metadata records no scope.
 */
package trident.com.dialoga.apps.trident.logger.data.ktor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.ktor.client.HttpClient;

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
public final class KtorLogFileUploadMetadataFetcher_Factory implements Factory<KtorLogFileUploadMetadataFetcher> {
  // Resolved on each get; whether the client is shared depends on how this Provider was bound.
  private final Provider<HttpClient> httpClientProvider;

  // Private, so instances come only from create.
  private KtorLogFileUploadMetadataFetcher_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorLogFileUploadMetadataFetcher get() {
    return newInstance(httpClientProvider.get());
  }

  // The only way to obtain this factory; it just stores the Provider.
  public static KtorLogFileUploadMetadataFetcher_Factory create(Provider<HttpClient> httpClientProvider) {
    return new KtorLogFileUploadMetadataFetcher_Factory(httpClientProvider);
  }

  // Takes the client directly, so callers that already hold one can build a fetcher without a
  // Provider.
  public static KtorLogFileUploadMetadataFetcher newInstance(HttpClient httpClient) {
    return new KtorLogFileUploadMetadataFetcher(httpClient);
  }
}
