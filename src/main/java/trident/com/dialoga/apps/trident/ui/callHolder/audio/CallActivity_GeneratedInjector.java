/*
 * Entry point in the activity component. Hilt_CallActivity casts its component to this type and
 * calls injectCallActivity once, from injectIfNeeded, to set the activity's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}
