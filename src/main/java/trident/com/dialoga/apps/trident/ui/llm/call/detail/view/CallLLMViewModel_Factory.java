package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no members; creation with a call UID goes through CallLLMViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallLLMViewModel_Factory {
}
