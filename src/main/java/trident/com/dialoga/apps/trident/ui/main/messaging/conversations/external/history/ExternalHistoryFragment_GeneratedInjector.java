package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so casting the fragment's component to this type gives nothing to
 * call. The cast still throws ClassCastException if the component does not implement it.
 */
@OriginatingElement(topLevelClass = ExternalHistoryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalHistoryFragment_GeneratedInjector {

}
