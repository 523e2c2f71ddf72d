/*
 * Hilt entry point installed in the activity component. Hilt_ExternalShareActivity casts its
 * generated component to this interface and calls injectExternalShareActivity to fill the
 * activity's injected members.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExternalShareActivity_GeneratedInjector {
  void injectExternalShareActivity(ExternalShareActivity externalShareActivity);
}
