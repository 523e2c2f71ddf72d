package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_MainMessagingFragment casts its component to
 * this type to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = MainMessagingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainMessagingFragment_GeneratedInjector {
  void injectMainMessagingFragment(MainMessagingFragment mainMessagingFragment);
}
