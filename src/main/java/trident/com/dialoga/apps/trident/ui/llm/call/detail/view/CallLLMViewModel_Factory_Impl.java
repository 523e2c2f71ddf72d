package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements CallLLMViewModel.Factory, whose create takes the call UID as its only argument.
 */
@DaggerGenerated
public final class CallLLMViewModel_Factory_Impl implements CallLLMViewModel.Factory {
  @Override
  public final CallLLMViewModel create(String callUid) {
    throw null;
  }
}
