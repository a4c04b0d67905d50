/*
 * Holds a user's id and display name, with empty-string defaults for no-argument construction.
 */
package com.syrolio.clickcrick.model

import androidx.annotation.Keep

@Keep
data class User(
    var uid: String = "",
    var userName: String = ""
)
