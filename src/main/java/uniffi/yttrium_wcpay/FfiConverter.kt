/*
 * Sets the contract every type converter keeps: the standalone form crosses a native call, while
 * read and write work at a buffer's current position, so values can be nested one after another.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Moves one Kotlin type across the boundary: lift and lower turn the native form into the Kotlin
 * value and back, while read, write and allocationSize handle the value inside a buffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * A converter for a type whose native form is a whole buffer: lift reads the value and frees the
 * buffer, lower allocates one of allocationSize bytes and writes the value into it.
 */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            // free runs in finally, so the buffer is released even when read throws on a bad tag.
            return read(value.asByteBuffer())
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.asByteBuffer()
        write(value, buf)
        // len is set to the bytes actually written, so the receiver sees only those even when
        // allocationSize counted more.
        rbuf.len = buf.position().toLong()
        return rbuf
    }
}
