/*
 * Hilt entry point installed in the fragment component. Hilt_CallLogDetailFragment casts its
 * component to this type to inject itself.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallLogDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallLogDetailFragment_GeneratedInjector {
  /**
   * Called from the fragment's onAttach, and only on the first attach of a given instance.
   */
  void injectCallLogDetailFragment(CallLogDetailFragment callLogDetailFragment);
}
