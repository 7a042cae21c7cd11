package uniffi.yttrium_wcpay

/**
 * A native panic or another failure that no declared error type covers.
 */
class InternalException(message: String) : kotlin.Exception(message)
