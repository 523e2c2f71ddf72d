package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ThotAssistCallFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistCallFragment_GeneratedInjector {
    /**
     * Called at most once per fragment, from onAttach, under the fragment's injected flag.
     */
    void injectFragment(ThotAssistCallFragment thotAssistCallFragment);
}
