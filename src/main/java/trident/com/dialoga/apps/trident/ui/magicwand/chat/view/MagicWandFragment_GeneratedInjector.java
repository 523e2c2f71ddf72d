package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's inject() casts its component to this type, so it must stay installed in
 * FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MagicWandFragment.class
)
@GeneratedEntryPoint
public interface MagicWandFragment_GeneratedInjector {
}
