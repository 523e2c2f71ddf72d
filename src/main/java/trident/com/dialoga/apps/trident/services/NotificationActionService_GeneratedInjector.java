/*
 * Declares the entry point, installed in the service component, by which that component fills a
 * NotificationActionService's fields. The Hilt base service casts its component to this type.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActionService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NotificationActionService_GeneratedInjector {
  void injectNotificationActionService(NotificationActionService notificationActionService);
}
