/*
 * Fills ten fields of LoginActivity from providers held since construction. These are the sign-in
 * clients, the credential-validation use cases, the registration use case, the logger and a
 * decoder. injectMembers resolves each provider and hands the value to a matching static setter.
 * The static setters can also be called alone to set a single field. Every setter writes the field
 * directly, so none of those fields may be private, and the names recorded in each
 * InjectedFieldSignature must match the field names in LoginActivity.
 */
package trident.com.dialoga.apps.trident.ui.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import io.dialoga.microsoft.MicrosoftSignInClient;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.login.data.remote.apple.OAuthAppleSignInClient;
import trident.com.dialoga.apps.trident.ui.login.data.remote.google.GoogleSignInClient;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleCredentialsValidationUseCase;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.GoogleCredentialsValidationUseCase;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MailCredentialsValidationUseCase;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MicrosoftCredentialsValidationUseCase;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.UserRegistrationUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // One provider per injected field. Instances are resolved only when injectMembers runs, not when
  // this injector is built.
  private final Provider<MicrosoftSignInClient> microsoftSignInClientProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<OAuthAppleSignInClient> appleSignInClientProvider;

  private final Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider;

  private final Provider<MailCredentialsValidationUseCase> mailCredentialsValidationUseCaseProvider;

  private final Provider<AppleCredentialsValidationUseCase> appleCredentialsValidationUseCaseProvider;

  private final Provider<GoogleCredentialsValidationUseCase> googleCredentialsValidationUseCaseProvider;

  private final Provider<MicrosoftCredentialsValidationUseCase> microsoftCredentialsValidationUseCaseProvider;

  private final Provider<AppleSignInJsonDecoder> appleSignInJWTDecoderProvider;

  // The constructor only stores providers. The parameter types all differ, so a misordered call
  // fails to compile.
  public LoginActivity_MembersInjector(Provider<MicrosoftSignInClient> microsoftSignInClientProvider, Provider<LoggerApi> loggerApiProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<OAuthAppleSignInClient> appleSignInClientProvider, Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider, Provider<MailCredentialsValidationUseCase> mailCredentialsValidationUseCaseProvider, Provider<AppleCredentialsValidationUseCase> appleCredentialsValidationUseCaseProvider, Provider<GoogleCredentialsValidationUseCase> googleCredentialsValidationUseCaseProvider, Provider<MicrosoftCredentialsValidationUseCase> microsoftCredentialsValidationUseCaseProvider, Provider<AppleSignInJsonDecoder> appleSignInJWTDecoderProvider) {
    this.microsoftSignInClientProvider = microsoftSignInClientProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appleSignInClientProvider = appleSignInClientProvider;
    this.userRegistrationUseCaseProvider = userRegistrationUseCaseProvider;
    this.mailCredentialsValidationUseCaseProvider = mailCredentialsValidationUseCaseProvider;
    this.appleCredentialsValidationUseCaseProvider = appleCredentialsValidationUseCaseProvider;
    this.googleCredentialsValidationUseCaseProvider = googleCredentialsValidationUseCaseProvider;
    this.microsoftCredentialsValidationUseCaseProvider = microsoftCredentialsValidationUseCaseProvider;
    this.appleSignInJWTDecoderProvider = appleSignInJWTDecoderProvider;
  }

  // Static entry the component uses to build this injector once. It resolves nothing.
  public static MembersInjector<LoginActivity> create(Provider<MicrosoftSignInClient> microsoftSignInClientProvider, Provider<LoggerApi> loggerApiProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<OAuthAppleSignInClient> appleSignInClientProvider, Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider, Provider<MailCredentialsValidationUseCase> mailCredentialsValidationUseCaseProvider, Provider<AppleCredentialsValidationUseCase> appleCredentialsValidationUseCaseProvider, Provider<GoogleCredentialsValidationUseCase> googleCredentialsValidationUseCaseProvider, Provider<MicrosoftCredentialsValidationUseCase> microsoftCredentialsValidationUseCaseProvider, Provider<AppleSignInJsonDecoder> appleSignInJWTDecoderProvider) {
    return new LoginActivity_MembersInjector(microsoftSignInClientProvider, loggerApiProvider, googleSignInClientProvider, appleSignInClientProvider, userRegistrationUseCaseProvider, mailCredentialsValidationUseCaseProvider, appleCredentialsValidationUseCaseProvider, googleCredentialsValidationUseCaseProvider, microsoftCredentialsValidationUseCaseProvider, appleSignInJWTDecoderProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in this fixed order, each get made just before its assignment. If a provider
    // throws partway, the fields before it are already set and the ones after it keep their
    // previous values.
    injectMicrosoftSignInClient(instance, microsoftSignInClientProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppleSignInClient(instance, appleSignInClientProvider.get());
    injectUserRegistrationUseCase(instance, userRegistrationUseCaseProvider.get());
    injectMailCredentialsValidationUseCase(instance, mailCredentialsValidationUseCaseProvider.get());
    injectAppleCredentialsValidationUseCase(instance, appleCredentialsValidationUseCaseProvider.get());
    injectGoogleCredentialsValidationUseCase(instance, googleCredentialsValidationUseCaseProvider.get());
    injectMicrosoftCredentialsValidationUseCase(instance, microsoftCredentialsValidationUseCaseProvider.get());
    injectAppleSignInJWTDecoder(instance, appleSignInJWTDecoderProvider.get());
  }

  // Assigns LoginActivity.microsoftSignInClient. The signature string must change if that field is
  // renamed.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.microsoftSignInClient")
  public static void injectMicrosoftSignInClient(LoginActivity instance, MicrosoftSignInClient microsoftSignInClient) {
    instance.microsoftSignInClient = microsoftSignInClient;
  }

  // Sets the activity's logger. Calling it alone replaces only this field and leaves the others
  // untouched.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.loggerApi")
  public static void injectLoggerApi(LoginActivity instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Writes googleSignInClient directly. The field therefore needs at least package visibility in
  // LoginActivity.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.googleSignInClient")
  public static void injectGoogleSignInClient(LoginActivity instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  // The field is appleSignInClient while its type is OAuthAppleSignInClient. The annotation
  // records the field name, not the type.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.appleSignInClient")
  public static void injectAppleSignInClient(LoginActivity instance, OAuthAppleSignInClient appleSignInClient) {
    instance.appleSignInClient = appleSignInClient;
  }

  // Sets the registration use case with no null check, so a null value is stored as null.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.userRegistrationUseCase")
  public static void injectUserRegistrationUseCase(LoginActivity instance, UserRegistrationUseCase userRegistrationUseCase) {
    instance.userRegistrationUseCase = userRegistrationUseCase;
  }

  // Assigns the mail validator. It has the same direct-write rule as the other setters.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.mailCredentialsValidationUseCase")
  public static void injectMailCredentialsValidationUseCase(LoginActivity instance, MailCredentialsValidationUseCase mailCredentialsValidationUseCase) {
    instance.mailCredentialsValidationUseCase = mailCredentialsValidationUseCase;
  }

  // Sets appleCredentialsValidationUseCase. The name inside the signature string must match the
  // field exactly.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.appleCredentialsValidationUseCase")
  public static void injectAppleCredentialsValidationUseCase(LoginActivity instance, AppleCredentialsValidationUseCase appleCredentialsValidationUseCase) {
    instance.appleCredentialsValidationUseCase = appleCredentialsValidationUseCase;
  }

  // Sets the Google validator. It is independent of the Google sign-in client setter, and either
  // may be called alone.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.googleCredentialsValidationUseCase")
  public static void injectGoogleCredentialsValidationUseCase(LoginActivity instance, GoogleCredentialsValidationUseCase googleCredentialsValidationUseCase) {
    instance.googleCredentialsValidationUseCase = googleCredentialsValidationUseCase;
  }

  // Sets the Microsoft validator, the ninth field written by injectMembers.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.microsoftCredentialsValidationUseCase")
  public static void injectMicrosoftCredentialsValidationUseCase(LoginActivity instance, MicrosoftCredentialsValidationUseCase microsoftCredentialsValidationUseCase) {
    instance.microsoftCredentialsValidationUseCase = microsoftCredentialsValidationUseCase;
  }

  // The field is named appleSignInJWTDecoder but holds an AppleSignInJsonDecoder. Renaming the
  // field requires changing this signature string too.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.login.LoginActivity.appleSignInJWTDecoder")
  public static void injectAppleSignInJWTDecoder(LoginActivity instance, AppleSignInJsonDecoder appleSignInJWTDecoder) {
    instance.appleSignInJWTDecoder = appleSignInJWTDecoder;
  }
}
