package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ServiceComponent, so the service's component implements this and can be cast to it.
 */
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VideoNotificationActionService.class
)
public interface VideoNotificationActionService_GeneratedInjector {
  void injectVideoNotificationActionService(
      VideoNotificationActionService videoNotificationActionService);
}
