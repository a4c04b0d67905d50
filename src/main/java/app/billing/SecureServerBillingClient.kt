package app.billing

/**
 * Client of the app's own purchase-verification server; the repository only requires that one
 * has been set before a consumed purchase is acknowledged.
 */
class SecureServerBillingClient
