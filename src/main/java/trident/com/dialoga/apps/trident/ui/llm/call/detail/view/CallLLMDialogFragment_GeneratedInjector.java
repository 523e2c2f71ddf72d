package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallLLMDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface CallLLMDialogFragment_GeneratedInjector
{
  /**
   * Hilt_CallLLMDialogFragment casts its fragment component to this type and calls this once, on
   * first attach.
   */
  public abstract void inject(CallLLMDialogFragment fragment);
}
