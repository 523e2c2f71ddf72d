/*
 * Entry point installed in the fragment component; Hilt_MagicWandFragment casts its component to
 * this interface and calls it to inject MagicWandFragment.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagicWandFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagicWandFragment_GeneratedInjector {
  void injectMagicWandFragment(MagicWandFragment magicWandFragment);
}
