/*
 * Entry point installed in the ServiceComponent. The service component implements it, which lets
 * the base service class cast its component to this type and call the inject method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoNotificationActionService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VideoNotificationActionService_GeneratedInjector {
  void injectVideoNotificationActionService(VideoNotificationActionService videoNotificationActionService);
}
