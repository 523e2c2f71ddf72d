/*
 * Binds the LogFileUploadMetadataFetcher interface to whatever LoggerModule returns when it is
 * given a KtorLogFileUploadMetadataFetcher. The concrete fetcher is resolved from its Provider on
 * each get and passed through the module method. The result is then null-checked before it is
 * returned.
 */
package trident.com.dialoga.apps.trident.logger.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.data.ktor.KtorLogFileUploadMetadataFetcher;
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher;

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
public final class LoggerModule_ProvidesLogFileUploadMetadataFetcherFactory implements Factory<LogFileUploadMetadataFetcher> {
  // Fixed module instance whose providesLogFileUploadMetadataFetcher does the mapping.
  private final LoggerModule module;

  // Supplies the concrete Ktor-based fetcher that the module returns as the interface type.
  private final Provider<KtorLogFileUploadMetadataFetcher> fetcherProvider;

  private LoggerModule_ProvidesLogFileUploadMetadataFetcherFactory(LoggerModule module, Provider<KtorLogFileUploadMetadataFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  // Resolves a fresh concrete fetcher, or whatever its binding gives, on every call.
  @Override
  public LogFileUploadMetadataFetcher get() {
    return providesLogFileUploadMetadataFetcher(module, fetcherProvider.get());
  }

  // The only way to build this factory, because the constructor is private.
  public static LoggerModule_ProvidesLogFileUploadMetadataFetcherFactory create(LoggerModule module, Provider<KtorLogFileUploadMetadataFetcher> fetcherProvider) {
    return new LoggerModule_ProvidesLogFileUploadMetadataFetcherFactory(module, fetcherProvider);
  }

  // Throws NullPointerException if the module returns null, so callers of this path never receive
  // a null fetcher.
  public static LogFileUploadMetadataFetcher providesLogFileUploadMetadataFetcher(LoggerModule instance, KtorLogFileUploadMetadataFetcher fetcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogFileUploadMetadataFetcher(fetcher));
  }
}
