/*
 * Runs the bindings without a UI: each step lowers a value into a native buffer, lifts it back and
 * prints what arrives.
 */
package uniffi.yttrium_wcpay

/**
 * A short run of the bindings as a caller uses them: it lifts an error and a record that the
 * converters lowered into native buffers, checks a failed call's status, and logs through a
 * logger whose handle the native side handed over.
 */
fun main() {
    // This comes first because every lower below allocates its buffer through the native library.
    uniffiEnsureInitialized()

    val error = PayException.ErrorHandler.lift(FfiConverterTypePayError.lower(PayException.Http("503 from the payment API")))
    println("lifted error: ${error::class.simpleName} ${error.message}")

    val response = ConfirmPaymentResultResponse(PaymentStatus.PROCESSING, false, 2000L)
    println("lifted record: ${FfiConverterTypeConfirmPaymentResultResponse.lift(FfiConverterTypeConfirmPaymentResultResponse.lower(response))}")

    val status = UniffiRustCallStatus()
    // A CALL_ERROR status makes uniffiCheckCallStatus lift error_buf as a ConfirmPaymentError and
    // throw it, and the catch prints it.
    status.code = UNIFFI_CALL_ERROR
    status.error_buf = FfiConverterTypeConfirmPaymentError.lower(ConfirmPaymentException.PaymentExpired("quote 42"))
    try {
        uniffiCheckCallStatus(ConfirmPaymentException.ErrorHandler, status)
    } catch (e: ConfirmPaymentException) {
        println("call status: ${e::class.simpleName} ${e.message}")
    }

    // use closes the logger at the end of the block, which frees the native one.
    LoggerImpl(UniffiWithHandle, 1L).use { it.log("hello from Kotlin through the native logger") }
    println("logger freed")
}
