package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogoutViewModel_Factory implements Factory {
  // get never returns a value: every call throws NullPointerException, so no instance can be
  // obtained through this factory.
  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
