package trident.com.dialoga.apps.trident.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoutingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoutingActivity_GeneratedInjector {
  /**
   * Called at most once per RoutingActivity, from Hilt_RoutingActivity.injectIfNecessary.
   */
  void injectRoutingActivity(RoutingActivity routingActivity);
}
