package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the service component; the Hilt_ base casts the component to this type to
 * inject the listener service.
 */
@OriginatingElement(
        topLevelClass = FcmNotificationListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmNotificationListenerService_GeneratedInjector {
  void inject(FcmNotificationListenerService fcmNotificationListenerService);
}
