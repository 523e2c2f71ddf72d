/*
 * Injects a LogoutDialog's loggerApi field. Each injectMembers call takes one LoggerApi from the
 * provider and assigns it through the static helper.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  private final Provider<LoggerApi> loggerApiProvider;

  public LogoutDialog_MembersInjector(Provider<LoggerApi> loggerApiProvider) {
    this.loggerApiProvider = loggerApiProvider;
  }

  // Wraps the given provider without calling it, so the logger is fetched only at injection time.
  public static MembersInjector<LogoutDialog> create(Provider<LoggerApi> loggerApiProvider) {
    return new LogoutDialog_MembersInjector(loggerApiProvider);
  }

  @Override
  public void injectMembers(LogoutDialog instance) {
    injectLoggerApi(instance, loggerApiProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutDialog.loggerApi")
  public static void injectLoggerApi(LogoutDialog instance, LoggerApi loggerApi) {
    // This is a direct field write, so loggerApi must stay non-private and visible from this
    // package.
    instance.loggerApi = loggerApi;
  }
}
