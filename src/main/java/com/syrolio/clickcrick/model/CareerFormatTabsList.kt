/*
 * Pairs a Format with an Int resource id; both fields stay mutable.
 */
package com.syrolio.clickcrick.model

data class CareerFormatTabsList(var format: Format, var resourceId: Int)
