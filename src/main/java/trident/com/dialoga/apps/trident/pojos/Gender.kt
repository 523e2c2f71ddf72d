package trident.com.dialoga.apps.trident.pojos

/** Speaker gender detected in a call; the call screen picks its icon by the ordinal. */
enum class Gender {
    MALE, FEMALE
}
