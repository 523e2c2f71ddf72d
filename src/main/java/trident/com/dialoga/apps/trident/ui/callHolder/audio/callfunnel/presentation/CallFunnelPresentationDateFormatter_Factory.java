/*
 * Supplies CallFunnelPresentationDateFormatter to Dagger. Each formatter is built from a Locale
 * that is taken from localeProvider when get() runs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CallFunnelPresentationDateFormatter_Factory implements Factory<CallFunnelPresentationDateFormatter> {
  // The locale is read on every get() rather than once at creation, so a formatter made later is
  // built with whatever Locale the provider returns at that moment.
  private final Provider<Locale> localeProvider;

  private CallFunnelPresentationDateFormatter_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public CallFunnelPresentationDateFormatter get() {
    return newInstance(localeProvider.get());
  }

  public static CallFunnelPresentationDateFormatter_Factory create(Provider<Locale> localeProvider) {
    return new CallFunnelPresentationDateFormatter_Factory(localeProvider);
  }

  // newInstance() builds a formatter directly from a given Locale, bypassing the provider.
  public static CallFunnelPresentationDateFormatter newInstance(Locale locale) {
    return new CallFunnelPresentationDateFormatter(locale);
  }
}
