package trident.com.dialoga.apps.trident;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TridentApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TridentApplication_GeneratedInjector {
  /**
   * Hilt_TridentApplication casts the singleton component to this interface and calls this once,
   * from onCreate.
   */
  void injectApplication(TridentApplication tridentApplication);
}
