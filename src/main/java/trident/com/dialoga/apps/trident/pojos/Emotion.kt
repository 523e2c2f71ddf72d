package trident.com.dialoga.apps.trident.pojos

/** Emotion detected in a call's audio stream; the server sends -1 (SAD), 0 (NORMAL) and 1 (HAPPY). */
enum class Emotion {
    UNKNOWN, SAD, NORMAL, NEUTRAL, HAPPY
}
