/*
 * Carries a Boolean as a single byte, on its own or inside a buffer.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * A Boolean is one byte, 0 for false and anything else for true.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte, such as 2, lifts to true, while lower only ever writes 0 or 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun allocationSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
