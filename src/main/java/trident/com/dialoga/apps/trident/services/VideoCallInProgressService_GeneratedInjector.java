/*
 * Declares the entry point, installed in the service component, through which that component fills
 * a VideoCallInProgressService's fields. The Hilt base service calls it during onCreate.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallInProgressService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VideoCallInProgressService_GeneratedInjector {
  void injectVideoCallInProgressService(VideoCallInProgressService videoCallInProgressService);
}
