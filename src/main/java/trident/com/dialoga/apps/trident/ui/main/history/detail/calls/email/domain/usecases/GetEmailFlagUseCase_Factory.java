/*
 * Dagger factory for GetEmailFlagUseCase: create keeps providers for EmailFlagDataSource and
 * ShowTranscriptionsDataSource, and get resolves both and passes them to newInstance, which calls
 * the use case constructor with the email flag source first.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource;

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
public final class GetEmailFlagUseCase_Factory implements Factory<GetEmailFlagUseCase> {
  private final Provider<EmailFlagDataSource> emailFlagDataSourceProvider;

  // Its type comes from the call holder transcriptions package, so this use case depends on a data
  // source outside the email package.
  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  private GetEmailFlagUseCase_Factory(Provider<EmailFlagDataSource> emailFlagDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    this.emailFlagDataSourceProvider = emailFlagDataSourceProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  @Override
  public GetEmailFlagUseCase get() {
    // Arguments are evaluated left to right, so the email flag provider is asked before the
    // transcriptions one; each get yields a new use case.
    return newInstance(emailFlagDataSourceProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  public static GetEmailFlagUseCase_Factory create(Provider<EmailFlagDataSource> emailFlagDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    return new GetEmailFlagUseCase_Factory(emailFlagDataSourceProvider, showTranscriptionsDataSourceProvider);
  }

  public static GetEmailFlagUseCase newInstance(EmailFlagDataSource emailFlagDataSource, ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    // Builds the use case directly from ready values, with no null check and no provider lookups.
    return new GetEmailFlagUseCase(emailFlagDataSource, showTranscriptionsDataSource);
  }
}
