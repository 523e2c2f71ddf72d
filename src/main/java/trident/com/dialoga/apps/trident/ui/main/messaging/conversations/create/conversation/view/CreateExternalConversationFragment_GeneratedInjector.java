package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent. The generated component implements it, which is
 * why inject() can cast to it.
 */
@OriginatingElement(
    topLevelClass = CreateExternalConversationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateExternalConversationFragment_GeneratedInjector {
}
