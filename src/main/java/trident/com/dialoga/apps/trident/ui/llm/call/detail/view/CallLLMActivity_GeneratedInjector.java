/*
 * Declares the single method through which the activity-scoped Hilt component injects a
 * CallLLMActivity. Hilt_CallLLMActivity casts its component to this type and calls it once.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallLLMActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallLLMActivity_GeneratedInjector {
  void injectCallLLMActivity(CallLLMActivity callLLMActivity);
}
