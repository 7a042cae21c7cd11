/*
 * A sealed family of errors for fetching a payment request. Each of its six variants holds one
 * string, v1, and reports it as its message. The companion ErrorHandler lets a call-status check
 * rebuild the matching variant from an error buffer.
 */
package uniffi.yttrium_wcpay

sealed class GetPaymentRequestException : Exception() {
    // Each variant is a nested class
    
    class PaymentNotFound(
        val v1: String
    ) : GetPaymentRequestException() {
        /**
         * The message getter builds the text on every read from v1, so PaymentNotFound("abc")
         * reports "v1=abc".
         */
        override val message
            get() = "v1=${ v1 }"
    }
    
    class OptionNotFound(
        val v1: String
    ) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class FetchException(
        val v1: String
    ) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class Http(
        val v1: String
    ) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InvalidAccount(
        val v1: String
    ) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InternalException(
        val v1: String
    ) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentRequestException> {
        /**
         * lift passes the buffer unchanged to FfiConverterTypeGetPaymentRequestError.lift, which
         * picks the variant and its v1.
         */
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentRequestException = FfiConverterTypeGetPaymentRequestError.lift(error_buf)
    }
}
