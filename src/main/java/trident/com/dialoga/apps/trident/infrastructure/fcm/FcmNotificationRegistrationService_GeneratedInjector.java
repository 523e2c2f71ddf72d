package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the service component; Hilt_FcmNotificationRegistrationService casts its
 * component to this type to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FcmNotificationRegistrationService.class
)
public interface FcmNotificationRegistrationService_GeneratedInjector {
  void inject(FcmNotificationRegistrationService fcmNotificationRegistrationService);
}
