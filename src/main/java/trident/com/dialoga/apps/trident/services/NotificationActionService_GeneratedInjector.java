package trident.com.dialoga.apps.trident.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ServiceComponent, so NotificationActionService draws on the service-scoped
 * component built by ServiceComponentManager.
 */
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = NotificationActionService.class)
public interface NotificationActionService_GeneratedInjector {
    void inject(NotificationActionService notificationActionService);
}
