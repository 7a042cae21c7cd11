/*
 * Maps ULong to the signed Long that crosses the foreign boundary, and to eight bytes in a buffer.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * Bits are reinterpreted rather than range-checked, so Long -1 lifts to ULong.MAX_VALUE.
     */
    override fun lift(value: Long): ULong {
        return value.toULong()
    }

    override fun read(buf: ByteBuffer): ULong {
        return lift(buf.getLong())
    }

    override fun lower(value: ULong): Long {
        return value.toLong()
    }

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
