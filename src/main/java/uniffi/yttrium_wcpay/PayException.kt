/*
 * A sealed family of payment errors with three variants. Its companion turns an error buffer into
 * one of them through FfiConverterTypePayError.lift.
 */
package uniffi.yttrium_wcpay

sealed class PayException : Exception() {
    // Each variant is a nested class
    
    class Api(
        val v1: String
    ) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class Http(
        val v1: String
    ) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    /**
     * Timeout takes no argument, so unlike Api and Http it has no v1 to put in its message.
     */
    class Timeout : PayException() {
        override val message
            get() = ""
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PayException> {
        override fun lift(error_buf: RustBuffer.ByValue): PayException = FfiConverterTypePayError.lift(error_buf)
    }
}
