/*
 * Carries an optional Long inside a buffer, with a leading byte that tags it.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * A Long? is a byte, 0 for null or 1 for a value, and then the 8-byte value when there is one.
 */
public object FfiConverterOptionalLong : FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()

    /**
     * 1500L takes 9 bytes, tag 1 followed by eight; null takes only the tag 0.
     */
    override fun allocationSize(value: Long?) = if (value == null) 1UL else 9UL

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putLong(value)
        }
    }
}
