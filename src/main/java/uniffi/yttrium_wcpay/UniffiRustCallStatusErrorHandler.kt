/*
 * Turns a failed call's error buffer into an exception, with a fallback for functions that declare
 * no error.
 */
package uniffi.yttrium_wcpay

/**
 * Lifts the error buffer of a CALL_ERROR into the exception the called function declares.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * For functions that declare no error type, where a CALL_ERROR can only be a fault.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // The buffer is freed unread, since no converter lifts it here.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
