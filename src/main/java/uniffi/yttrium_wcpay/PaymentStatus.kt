/*
 * Lists the payment states, whose declared order fixes their tags: PROCESSING is 1 and EXPIRED is
 * 4.
 */
package uniffi.yttrium_wcpay

enum class PaymentStatus {
    
    /**
     * The payment is still being processed
     */
    PROCESSING,
    /**
     * The payment went through
     */
    SUCCEEDED,
    /**
     * The payment failed
     */
    FAILED,
    /**
     * The payment expired before it was confirmed
     */
    EXPIRED;
    companion object
}
