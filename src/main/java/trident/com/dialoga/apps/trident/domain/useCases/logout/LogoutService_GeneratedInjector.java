package trident.com.dialoga.apps.trident.domain.useCases.logout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by {@link Hilt_LogoutService} to inject {@link LogoutService}.
 */
@OriginatingElement(
    topLevelClass = LogoutService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LogoutService_GeneratedInjector {
  /**
   * Called from onCreate with the service itself, at most once per instance.
   */
  void inject(LogoutService unused);
}
