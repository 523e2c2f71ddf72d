package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotCallPersonalizationsPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotCallPersonalizationsPopupFragment_GeneratedInjector {
  void injectThotCallPersonalizationsPopupFragment(ThotCallPersonalizationsPopupFragment thotCallPersonalizationsPopupFragment);
}
