package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members, so injecting CallLLMDialogFragment sets no fields here.
 */
@QualifierMetadata
@DaggerGenerated
public final class CallLLMDialogFragment_MembersInjector
    implements MembersInjector<CallLLMDialogFragment> {
}
