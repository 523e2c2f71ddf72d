/*
 * Creates LogoutViewModel instances for Hilt's view-model graph. On each get() it takes a
 * LogoutCommand from its provider and passes it to the constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.LogoutCommand;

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
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutCommand> logoutCommandProvider;

  private LogoutViewModel_Factory(Provider<LogoutCommand> logoutCommandProvider) {
    this.logoutCommandProvider = logoutCommandProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Nothing is cached here, so every get builds a new view model with whatever the provider
    // returns.
    return newInstance(logoutCommandProvider.get());
  }

  // The constructor is private, so instances of this factory come only through this method.
  public static LogoutViewModel_Factory create(Provider<LogoutCommand> logoutCommandProvider) {
    return new LogoutViewModel_Factory(logoutCommandProvider);
  }

  public static LogoutViewModel newInstance(LogoutCommand logoutCommand) {
    return new LogoutViewModel(logoutCommand);
  }
}
