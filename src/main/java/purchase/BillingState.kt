package purchase

/**
 * What the screens need to know of billing: whether the user has bought the removal of ads.
 */
class BillingState(@JvmField val premium: Boolean)
