package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for CallLLMActivity in the activity component; it declares no inject method.
 */
@OriginatingElement(
    topLevelClass = CallLLMActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface CallLLMActivity_GeneratedInjector
{
}
