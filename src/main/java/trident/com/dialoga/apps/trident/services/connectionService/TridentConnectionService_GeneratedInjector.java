/*
 * Entry point installed in the service component. Hilt_TridentConnectionService casts its
 * component to this type and calls the single method to set the service's fields.
 */
package trident.com.dialoga.apps.trident.services.connectionService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TridentConnectionService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TridentConnectionService_GeneratedInjector {
  void injectTridentConnectionService(TridentConnectionService tridentConnectionService);
}
