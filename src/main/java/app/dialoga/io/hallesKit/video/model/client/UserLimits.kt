/*
 * Holds compile-time Int defaults for shown-user and total-user caps.
 */
package app.dialoga.io.hallesKit.video.model.client

const val DEFAULT_MAX_LIMIT_SHOWN_USERS = 6
const val DEFAULT_MAX_LIMIT_USERS = 15
