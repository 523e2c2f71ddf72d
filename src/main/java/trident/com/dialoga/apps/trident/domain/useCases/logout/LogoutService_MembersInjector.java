/*
 * Fills LogoutService's five injected fields: the executors for before, during, on and after
 * logout, plus a TridentScope. injectMembers pulls one value from each provider and assigns the
 * fields in that fixed order through static helpers. Those helpers write the fields directly. They
 * can also be called one at a time to set a single field on an existing LogoutService.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.AfterLogoutExecutor;
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.BeforeLogoutExecutor;
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutExecutor;
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.OnLogoutExecutor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  // Providers are held rather than values, so each injectMembers call resolves the dependencies
  // again.
  private final Provider<BeforeLogoutExecutor> beforeLogoutExecutorProvider;

  private final Provider<LogoutExecutor> logoutExecutorProvider;

  private final Provider<OnLogoutExecutor> onLogoutExecutorProvider;

  private final Provider<AfterLogoutExecutor> afterLogoutExecutorProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  // Unlike the factory constructors in this document, this one is public, so the injector can be
  // built directly as well as through create.
  public LogoutService_MembersInjector(Provider<BeforeLogoutExecutor> beforeLogoutExecutorProvider, Provider<LogoutExecutor> logoutExecutorProvider, Provider<OnLogoutExecutor> onLogoutExecutorProvider, Provider<AfterLogoutExecutor> afterLogoutExecutorProvider, Provider<TridentScope> tridentScopeProvider) {
    this.beforeLogoutExecutorProvider = beforeLogoutExecutorProvider;
    this.logoutExecutorProvider = logoutExecutorProvider;
    this.onLogoutExecutorProvider = onLogoutExecutorProvider;
    this.afterLogoutExecutorProvider = afterLogoutExecutorProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // Returns the injector typed as MembersInjector, which hides the concrete class from callers.
  public static MembersInjector<LogoutService> create(Provider<BeforeLogoutExecutor> beforeLogoutExecutorProvider, Provider<LogoutExecutor> logoutExecutorProvider, Provider<OnLogoutExecutor> onLogoutExecutorProvider, Provider<AfterLogoutExecutor> afterLogoutExecutorProvider, Provider<TridentScope> tridentScopeProvider) {
    return new LogoutService_MembersInjector(beforeLogoutExecutorProvider, logoutExecutorProvider, onLogoutExecutorProvider, afterLogoutExecutorProvider, tridentScopeProvider);
  }

  @Override
  public void injectMembers(LogoutService instance) {
    // Fields are set in phase order: before, logout, on, after, then scope. If a provider throws,
    // every field after it stays unset.
    injectBeforeLogoutExecutor(instance, beforeLogoutExecutorProvider.get());
    injectLogoutExecutor(instance, logoutExecutorProvider.get());
    injectOnLogoutExecutor(instance, onLogoutExecutorProvider.get());
    injectAfterLogoutExecutor(instance, afterLogoutExecutorProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
  }

  // The annotation records the fully qualified field that this helper writes,
  // LogoutService.beforeLogoutExecutor.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService.beforeLogoutExecutor")
  public static void injectBeforeLogoutExecutor(LogoutService instance, BeforeLogoutExecutor beforeLogoutExecutor) {
    // This is a plain field assignment, so the target field must be visible from this package.
    instance.beforeLogoutExecutor = beforeLogoutExecutor;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService.logoutExecutor")
  public static void injectLogoutExecutor(LogoutService instance, LogoutExecutor logoutExecutor) {
    instance.logoutExecutor = logoutExecutor;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService.onLogoutExecutor")
  public static void injectOnLogoutExecutor(LogoutService instance, OnLogoutExecutor onLogoutExecutor) {
    instance.onLogoutExecutor = onLogoutExecutor;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService.afterLogoutExecutor")
  public static void injectAfterLogoutExecutor(LogoutService instance, AfterLogoutExecutor afterLogoutExecutor) {
    instance.afterLogoutExecutor = afterLogoutExecutor;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService.tridentScope")
  public static void injectTridentScope(LogoutService instance, TridentScope tridentScope) {
    // No null check is made; whatever the provider returned is stored as is.
    instance.tridentScope = tridentScope;
  }
}
