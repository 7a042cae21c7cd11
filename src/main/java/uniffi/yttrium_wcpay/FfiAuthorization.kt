package uniffi.yttrium_wcpay

/**
 * The nonce is unsigned (ULong) and chainId is a string, not a number.
 */
data class FfiAuthorization (
    /**
     * Authorization chain id
     */var `chainId`: kotlin.String, 
    /**
     * Authorization address
     */var `address`: kotlin.String, 
    /**
     * Authorization nonce
     */var `nonce`: kotlin.ULong) {
    companion object
}
