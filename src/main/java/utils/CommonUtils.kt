package utils

/**
 * The game screen names the shared helpers CommonUtils; they are the ones of CricketUtils.
 */
typealias CommonUtils = app.core.CricketUtils
