/*
 * Declares the entry point, installed in the service component, that fills a
 * ServiceVideoCallInProgress's fields. The Hilt base service casts its component to this type.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceVideoCallInProgress.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceVideoCallInProgress_GeneratedInjector {
  void injectServiceVideoCallInProgress(ServiceVideoCallInProgress serviceVideoCallInProgress);
}
