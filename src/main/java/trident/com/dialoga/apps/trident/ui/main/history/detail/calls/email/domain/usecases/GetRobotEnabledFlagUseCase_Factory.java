/*
 * Dagger factory for GetRobotEnabledFlagUseCase: create keeps providers for RobotEnabledDataSource
 * and ShowTranscriptionsDataSource, and each get resolves them in that order and passes both to
 * newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource;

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
public final class GetRobotEnabledFlagUseCase_Factory implements Factory<GetRobotEnabledFlagUseCase> {
  private final Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider;

  // The same ShowTranscriptionsDataSource type that GetEmailFlagUseCase_Factory draws on, from the
  // call holder transcriptions package.
  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  // Private; instances come from create, whose two provider parameters match these fields one to
  // one.
  private GetRobotEnabledFlagUseCase_Factory(Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    this.robotEnabledDataSourceProvider = robotEnabledDataSourceProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  @Override
  public GetRobotEnabledFlagUseCase get() {
    // Nothing is cached, so two get calls give two separate use cases, each built from the values
    // the providers return at that moment.
    return newInstance(robotEnabledDataSourceProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  public static GetRobotEnabledFlagUseCase_Factory create(Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    return new GetRobotEnabledFlagUseCase_Factory(robotEnabledDataSourceProvider, showTranscriptionsDataSourceProvider);
  }

  public static GetRobotEnabledFlagUseCase newInstance(RobotEnabledDataSource robotEnabledDataSource, ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    // Takes resolved values; a null for either goes straight to the constructor, as this method
    // checks nothing.
    return new GetRobotEnabledFlagUseCase(robotEnabledDataSource, showTranscriptionsDataSource);
  }
}
