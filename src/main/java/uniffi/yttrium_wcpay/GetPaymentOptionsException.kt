/*
 * Defines a sealed set of nine exception subclasses, each holding one string v1 that also forms
 * its message, so callers can match on the failure kind exhaustively. The companion ErrorHandler
 * turns an error buffer returned by a Rust call into the matching subclass by handing it to
 * FfiConverterTypeGetPaymentOptionsError.
 */
package uniffi.yttrium_wcpay

/**
 * Extends kotlin.Exception, so each variant can be thrown directly and caught as this base type.
 */
public sealed class GetPaymentOptionsException : kotlin.Exception() {

    // Each variant is a nested class
    public class InvalidRequest(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        /**
         * The message is just the payload with a "v1=" prefix; for example, v1 "expired" gives
         * "v1=expired".
         */
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class PaymentNotFound(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class PaymentExpired(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class PaymentNotReady(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class ComplianceFailed(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class InvalidAccount(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class OptionNotFound(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class Http(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    public class InternalException(
        public val v1: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }
    

    /**
     * Because it is the companion, the class name alone can be passed wherever a
     * UniffiRustCallStatusErrorHandler for this type is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentOptionsException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentOptionsException = FfiConverterTypeGetPaymentOptionsError.lift(error_buf)
    }
}
