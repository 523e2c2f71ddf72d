/*
 * Declares the entry point that lets the service component inject a
 * FcmNotificationRegistrationService; Hilt_FcmNotificationRegistrationService casts its component
 * to this interface and calls its one method while the service is created.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FcmNotificationRegistrationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmNotificationRegistrationService_GeneratedInjector {
  void injectFcmNotificationRegistrationService(FcmNotificationRegistrationService fcmNotificationRegistrationService);
}
