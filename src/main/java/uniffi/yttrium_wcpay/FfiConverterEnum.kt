/*
 * Gives each enum a shared converter that writes the case's 1-based position as a 4-byte Int.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * An enum case is an Int: its position among the entries, counted from 1.
 */
public open class FfiConverterEnum<E : Enum<E>>(private val entries: List<E>) : FfiConverterRustBuffer<E> {
    /**
     * An Int of 0 or one past the end makes getOrNull return null, and the code then throws; for
     * PaymentStatus, 4 reads EXPIRED and 5 throws.
     */
    override fun read(buf: ByteBuffer): E =
        entries.getOrNull(buf.getInt() - 1) ?: throw RuntimeException("invalid enum value, something is very wrong!!")

    override fun allocationSize(value: E) = 4UL

    override fun write(value: E, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

public object FfiConverterTypePaymentStatus : FfiConverterEnum<PaymentStatus>(PaymentStatus.entries)

public object FfiConverterTypeCollectDataFieldType : FfiConverterEnum<CollectDataFieldType>(CollectDataFieldType.entries)
