/*
 * Declares the hook through which the service component injects a FcmNotificationListenerService:
 * Hilt_FcmNotificationListenerService casts its component to this interface and calls the single
 * method from onCreate.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FcmNotificationListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmNotificationListenerService_GeneratedInjector {
  void injectFcmNotificationListenerService(FcmNotificationListenerService fcmNotificationListenerService);
}
