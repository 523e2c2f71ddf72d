/*
 * Holds one compile-time Double constant as the default talking score.
 */
package app.dialoga.io.hallesKit.video.model.client

const val TALKING_SCORE_DEFAULT_VALUE = 50.0
