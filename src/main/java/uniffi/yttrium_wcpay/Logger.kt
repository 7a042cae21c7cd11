/*
 * Declares the one message-logging call that a logger offers across the boundary.
 */
package uniffi.yttrium_wcpay

/**
 * A logger on the native side; [LoggerImpl] calls it through its handle.
 */
interface Logger {
    fun `log`(`message`: String)
}
