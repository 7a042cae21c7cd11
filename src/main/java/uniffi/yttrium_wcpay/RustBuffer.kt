/*
 * Mirrors the native buffer struct and allocates and frees it through the library, checking the
 * status of each call.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer

/**
 * Bytes owned by the native library: a lowered value travels in one, and the side that receives
 * it frees it through the library.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /**
     * Covers len bytes from data, not capacity, and throws if data is null.
     */
    fun asByteBuffer(): ByteBuffer = data!!.getByteBuffer(0, len)

    companion object {
        // The lambda receives the call status that the native function fills in.
        internal fun alloc(size: ULong): ByValue = uniffiRustCall { status ->
            UniffiLib.ffi_uniffi_yttrium_rustbuffer_alloc(size.toLong(), status)
        }

        internal fun free(buf: ByValue) = uniffiRustCall { status ->
            UniffiLib.ffi_uniffi_yttrium_rustbuffer_free(buf, status)
        }
    }
}
