/*
 * Models the failures of a payment-confirmation call as a sealed exception hierarchy with eight
 * variants, each holding a single string v1 that also forms its message. The companion object is
 * the error handler that uniffiCheckCallStatus receives and uses to turn a native error buffer
 * into one of these variants before throwing it.
 */
package uniffi.yttrium_wcpay

sealed class ConfirmPaymentException: Exception() {
    // Each variant is a nested class
        class PaymentExpired(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        /**
         * The message is built on every read from v1 alone, so v1 = "abc" gives "v1=abc". The
         * variant name is not part of the message.
         */
        override val message
            get() = "v1=${ `v1` }"
        }
            class RouteExpired(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class InvalidOption(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class InvalidSignature(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class UnsupportedMethod(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class InternalException(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class Http(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
            class PaymentNotFound(
        
        val `v1`: kotlin.String
        ) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ `v1` }"
        }
        
    
    /**
     * Because this is the companion, the class name ConfirmPaymentException itself can be passed
     * wherever an error handler is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ConfirmPaymentException> {
        /**
         * Which variant is returned is decided by the converter as it reads the buffer, not here.
         */
        override fun lift(error_buf: RustBuffer.ByValue): ConfirmPaymentException = FfiConverterTypeConfirmPaymentError.lift(error_buf)
    }
}
