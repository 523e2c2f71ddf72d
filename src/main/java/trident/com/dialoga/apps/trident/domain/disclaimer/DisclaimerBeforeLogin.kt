package trident.com.dialoga.apps.trident.domain.disclaimer

/**
 * With no argument, the moment defaults to afterLogin.
 */
data class DisclaimerBeforeLogin(
    private val disclaimerMoment: DisplayDisclaimerMoment = DisplayDisclaimerMoment.afterLogin
)
