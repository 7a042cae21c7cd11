/*
 * A sealed family of errors for the JSON payment interface, with six variants. Each variant holds
 * one string, v1, and shows it in its message. The companion ErrorHandler rebuilds a variant from
 * an error buffer by delegating to FfiConverterTypePayJsonError.lift.
 */
package uniffi.yttrium_wcpay

sealed class PayJsonException : Exception() {
    // Each variant is a nested class
    
    class JsonParse(
        val v1: String
    ) : PayJsonException() {
        /**
         * Only v1 appears in the text, so ConfirmPayment("x") and Config("x") both report "v1=x".
         * Only the class tells them apart.
         */
        override val message
            get() = "v1=${ v1 }"
    }
    
    class PaymentRequest(
        val v1: String
    ) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class PaymentOptions(
        val v1: String
    ) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class ConfirmPayment(
        val v1: String
    ) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class Config(
        val v1: String
    ) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class JsonSerialize(
        val v1: String
    ) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }
    

    /**
     * Code that handles PayJsonException can use the class name as its error handler, since the
     * companion is named ErrorHandler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PayJsonException> {
        override fun lift(error_buf: RustBuffer.ByValue): PayJsonException = FfiConverterTypePayJsonError.lift(error_buf)
    }
}
