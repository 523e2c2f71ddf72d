package trident.com.dialoga.apps.trident.domain.disclaimer

enum class DisplayDisclaimerMoment {
    afterLogin,
}
