package trident.com.dialoga.apps.trident.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ServiceComponent, so ServiceCallInProgress draws on the service-scoped component
 * built by ServiceComponentManager.
 */
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = ServiceCallInProgress.class)
public interface ServiceCallInProgress_GeneratedInjector {
    void inject(ServiceCallInProgress serviceCallInProgress);
}
