/*
 * Dagger factory for SaveRobotEnabledFlagUseCase: it holds one RobotEnabledDataSource provider,
 * and each get resolves that provider and passes the value to newInstance, which constructs the
 * use case.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class SaveRobotEnabledFlagUseCase_Factory implements Factory<SaveRobotEnabledFlagUseCase> {
  private final Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider;

  private SaveRobotEnabledFlagUseCase_Factory(Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider) {
    // Private constructor; create is the entry point and only stores the provider, doing no lookup
    // until get.
    this.robotEnabledDataSourceProvider = robotEnabledDataSourceProvider;
  }

  @Override
  public SaveRobotEnabledFlagUseCase get() {
    // Each call resolves the provider again and returns a new use case; this factory holds no
    // instance.
    return newInstance(robotEnabledDataSourceProvider.get());
  }

  public static SaveRobotEnabledFlagUseCase_Factory create(Provider<RobotEnabledDataSource> robotEnabledDataSourceProvider) {
    return new SaveRobotEnabledFlagUseCase_Factory(robotEnabledDataSourceProvider);
  }

  public static SaveRobotEnabledFlagUseCase newInstance(RobotEnabledDataSource robotEnabledDataSource) {
    // No null check here; the value goes to the constructor as given.
    return new SaveRobotEnabledFlagUseCase(robotEnabledDataSource);
  }
}
