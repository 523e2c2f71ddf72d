package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent; Hilt_ExternalConversationListViewDialogFragment
 * casts generatedComponent() to this type in onAttach, so the component has to implement it or
 * that cast fails.
 */
@OriginatingElement(
    topLevelClass = ExternalConversationListViewDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExternalConversationListViewDialogFragment_GeneratedInjector {
}
