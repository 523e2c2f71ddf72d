/*
 * Builds MarkAsReadChannelUseCase from a provider of MarkAsReadChannelAPI and one of
 * UserDataSource. create stores both, get reads each once and passes them to newInstance, which
 * calls the constructor, so every get returns a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI;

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
public final class MarkAsReadChannelUseCase_Factory implements Factory<MarkAsReadChannelUseCase> {
  private final Provider<MarkAsReadChannelAPI> markAsReadChannelAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private MarkAsReadChannelUseCase_Factory(Provider<MarkAsReadChannelAPI> markAsReadChannelAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.markAsReadChannelAPIProvider = markAsReadChannelAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public MarkAsReadChannelUseCase get() {
    // The API is fetched before the user data source; if either provider throws, no use case is
    // built. Whether the API and data source are shared across use cases depends on their
    // bindings, not on this factory.
    return newInstance(markAsReadChannelAPIProvider.get(), userDataSourceProvider.get());
  }

  public static MarkAsReadChannelUseCase_Factory create(Provider<MarkAsReadChannelAPI> markAsReadChannelAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new MarkAsReadChannelUseCase_Factory(markAsReadChannelAPIProvider, userDataSourceProvider);
  }

  // Usable without providers when both instances are already at hand.
  public static MarkAsReadChannelUseCase newInstance(MarkAsReadChannelAPI markAsReadChannelAPI, UserDataSource userDataSource) {
    return new MarkAsReadChannelUseCase(markAsReadChannelAPI, userDataSource);
  }
}
