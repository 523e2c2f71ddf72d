/*
 * Dagger factory for SendUploadedFileMetadataToMezuUseCase, built from the Thot messages API, the
 * user data source and a locale-based user language resolver. Construction goes through create
 * only, and each get reads the three providers afresh before calling newInstance, so no instance
 * is cached here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI;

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
public final class SendUploadedFileMetadataToMezuUseCase_Factory implements Factory<SendUploadedFileMetadataToMezuUseCase> {
  private final Provider<ThotMessagesAPI> thotMessagesAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // The field is named userLanguageResolver rather than after its LocaleUserLanguageResolver type;
  // the use case receives it as its third argument.
  private final Provider<LocaleUserLanguageResolver> userLanguageResolverProvider;

  private SendUploadedFileMetadataToMezuUseCase_Factory(Provider<ThotMessagesAPI> thotMessagesAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<LocaleUserLanguageResolver> userLanguageResolverProvider) {
    this.thotMessagesAPIProvider = thotMessagesAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userLanguageResolverProvider = userLanguageResolverProvider;
  }

  @Override
  public SendUploadedFileMetadataToMezuUseCase get() {
    // Providers are read in the order API, user data source, language resolver, matching the
    // constructor; if an earlier provider throws, later ones are never read.
    return newInstance(thotMessagesAPIProvider.get(), userDataSourceProvider.get(), userLanguageResolverProvider.get());
  }

  public static SendUploadedFileMetadataToMezuUseCase_Factory create(Provider<ThotMessagesAPI> thotMessagesAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<LocaleUserLanguageResolver> userLanguageResolverProvider) {
    return new SendUploadedFileMetadataToMezuUseCase_Factory(thotMessagesAPIProvider, userDataSourceProvider, userLanguageResolverProvider);
  }

  // Direct construction path for dependencies that are already resolved.
  public static SendUploadedFileMetadataToMezuUseCase newInstance(ThotMessagesAPI thotMessagesAPI, UserDataSource userDataSource, LocaleUserLanguageResolver userLanguageResolver) {
    return new SendUploadedFileMetadataToMezuUseCase(thotMessagesAPI, userDataSource, userLanguageResolver);
  }
}
