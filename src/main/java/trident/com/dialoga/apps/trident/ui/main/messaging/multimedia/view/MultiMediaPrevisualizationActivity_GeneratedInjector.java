/*
 * Hilt entry point installed in the activity component. Its single method injects the dependencies
 * of MultiMediaPrevisualizationActivity, and injectOnce reaches it by casting generatedComponent()
 * to this interface.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiMediaPrevisualizationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiMediaPrevisualizationActivity_GeneratedInjector {
  void injectMultiMediaPrevisualizationActivity(MultiMediaPrevisualizationActivity multiMediaPrevisualizationActivity);
}
