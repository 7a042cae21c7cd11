package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Encodes PayJsonException as a 4-byte Int tag, 1 JsonParse through 6 ConfirmPayment, followed by
 * one string. Renumbering the variants changes the wire format, so read, write and the other side
 * of the call must change together.
 */
public object FfiConverterTypePayJsonError : FfiConverterRustBuffer<PayJsonException> {
    override fun read(buf: ByteBuffer): PayJsonException {
        // An unknown tag throws instead of returning a variant, since the following bytes cannot
        // be interpreted without it.
        return when(buf.getInt()) {
            1 -> PayJsonException.JsonParse(
                FfiConverterString.read(buf)
                )
            2 -> PayJsonException.JsonSerialize(
                FfiConverterString.read(buf)
                )
            3 -> PayJsonException.Config(
                FfiConverterString.read(buf)
                )
            4 -> PayJsonException.PaymentOptions(
                FfiConverterString.read(buf)
                )
            5 -> PayJsonException.PaymentRequest(
                FfiConverterString.read(buf)
                )
            // Tag 6 is the highest in use, so a new variant would need tag 7 here and in write.
            6 -> PayJsonException.ConfirmPayment(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus its string, and this sum must match what write
     * puts in the buffer.
     */
    override fun allocationSize(value: PayJsonException): ULong {
        return when(value) {
            is PayJsonException.JsonParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.JsonSerialize -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.Config -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PaymentOptions -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PaymentRequest -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.ConfirmPayment -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Each branch writes its tag then its string, in the order read consumes them.
     */
    override fun write(value: PayJsonException, buf: ByteBuffer) {
        when(value) {
            is PayJsonException.JsonParse -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.JsonSerialize -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.Config -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentOptions -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentRequest -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.ConfirmPayment -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
