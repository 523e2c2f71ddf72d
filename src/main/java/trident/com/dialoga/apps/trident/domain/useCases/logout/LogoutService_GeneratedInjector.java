/*
 * Entry point in ServiceComponent through which Hilt_LogoutService.onCreate injects a
 * LogoutService. The service component must implement it, since onCreate casts the component to
 * this type.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LogoutService_GeneratedInjector {
  void injectLogoutService(LogoutService logoutService);
}
