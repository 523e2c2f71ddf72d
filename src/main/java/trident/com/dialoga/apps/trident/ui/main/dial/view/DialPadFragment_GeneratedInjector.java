/*
 * Declares the Hilt entry point in the fragment component through which the dial pad fragment's
 * base class requests field injection for a DialPadFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialPadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialPadFragment_GeneratedInjector {
  void injectDialPadFragment(DialPadFragment dialPadFragment);
}
