/*
 * Entry point installed in the singleton component. Hilt_TridentApplication casts its component to
 * this interface and calls the one method to inject the application's fields.
 */
package trident.com.dialoga.apps.trident;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TridentApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TridentApplication_GeneratedInjector {
  void injectTridentApplication(TridentApplication tridentApplication);
}
