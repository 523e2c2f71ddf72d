/*
 * Declares the entry point, installed in the service component, through which that component fills
 * a ServiceCallInProgress's fields; the Hilt base service calls it.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceCallInProgress.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceCallInProgress_GeneratedInjector {
  void injectServiceCallInProgress(ServiceCallInProgress serviceCallInProgress);
}
