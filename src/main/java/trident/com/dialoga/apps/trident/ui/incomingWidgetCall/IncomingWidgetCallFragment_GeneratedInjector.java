/*
 * Hilt entry point in the fragment component; Hilt_IncomingWidgetCallFragment casts its component
 * to this interface and calls its single method once to inject the fragment.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingWidgetCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingWidgetCallFragment_GeneratedInjector {
  void injectIncomingWidgetCallFragment(IncomingWidgetCallFragment incomingWidgetCallFragment);
}
