package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageTranslationDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Always returns the shared Boolean.TRUE constant, so no object is allocated per call.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  // Its static block runs once, on first use of InstanceHolder, under Java class-initialization
  // rules.
  private static final class InstanceHolder {
    static {
      new LanguageTranslationDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
