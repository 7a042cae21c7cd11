package uniffi.yttrium_wcpay

/**
 * Confirm payment result response containing polling information
 */
data class ConfirmPaymentResultResponse (
    /**
     * Current status for the payment
     */var `status`: PaymentStatus, 
    /**
     * Whether the status is final, so no further polling is needed
     */var `isFinal`: Boolean, 
    /**
     * Time in milliseconds to wait before polling again
     */var `pollInMs`: kotlin.Long?
) {
    /**
     * The empty companion allows extensions; pollInMs is nullable, so callers must handle null.
     */
    companion object
}
