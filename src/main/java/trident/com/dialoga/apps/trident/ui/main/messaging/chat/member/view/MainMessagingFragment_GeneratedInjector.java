/*
 * Entry point installed in the fragment component. Hilt_MainMessagingFragment casts its component
 * to this interface and calls the single method on first attach to inject the fragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMessagingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMessagingFragment_GeneratedInjector {
  void injectMainMessagingFragment(MainMessagingFragment mainMessagingFragment);
}
