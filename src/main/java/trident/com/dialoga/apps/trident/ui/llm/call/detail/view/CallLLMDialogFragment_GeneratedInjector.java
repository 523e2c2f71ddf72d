/*
 * Declares the single method through which the fragment-scoped Hilt component injects a
 * CallLLMDialogFragment. Hilt_CallLLMDialogFragment casts its component to this type and calls it
 * from onAttach.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallLLMDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallLLMDialogFragment_GeneratedInjector {
  void injectCallLLMDialogFragment(CallLLMDialogFragment callLLMDialogFragment);
}
