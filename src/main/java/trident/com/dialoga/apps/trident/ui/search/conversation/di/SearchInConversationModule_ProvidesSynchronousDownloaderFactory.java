package trident.com.dialoga.apps.trident.ui.search.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.ktor.client.HttpClient;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInConversationModule_ProvidesSynchronousDownloaderFactory implements Factory<SynchronousDownloader> {
  private final SearchInConversationModule module;

  private final Provider<HttpClient> httpClientProvider;

  private SearchInConversationModule_ProvidesSynchronousDownloaderFactory(SearchInConversationModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SynchronousDownloader get() {
    return providesSynchronousDownloader(module, httpClientProvider.get());
  }

  public static SearchInConversationModule_ProvidesSynchronousDownloaderFactory create(SearchInConversationModule module, Provider<HttpClient> httpClientProvider) {
    return new SearchInConversationModule_ProvidesSynchronousDownloaderFactory(module, httpClientProvider);
  }

  public static SynchronousDownloader providesSynchronousDownloader(SearchInConversationModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesSynchronousDownloader(httpClient));
  }
}
