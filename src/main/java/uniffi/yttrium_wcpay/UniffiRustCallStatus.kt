/*
 * Passes a call's outcome between Kotlin and native code as a JNA struct laid out as code, then
 * error_buf.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Structure

/**
 * Filled in by every native call: the code says how it ended, and error_buf holds the lowered
 * error (CALL_ERROR) or the panic message (CALL_UNEXPECTED_ERROR).
 */
@Structure.FieldOrder("code", "error_buf")
class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * A code outside the three, such as 7, matches none of these checks.
     */
    fun isSuccess() = code == UNIFFI_CALL_SUCCESS
    fun isError() = code == UNIFFI_CALL_ERROR
    fun isPanic() = code == UNIFFI_CALL_UNEXPECTED_ERROR
}
