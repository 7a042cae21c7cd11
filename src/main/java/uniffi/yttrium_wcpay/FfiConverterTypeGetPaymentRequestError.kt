package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Encodes GetPaymentRequestException as a 4-byte Int variant tag followed by that variant's single
 * string field. The tags 1 to 6 must stay identical in read and write, or a value written as one
 * variant is read back as another.
 */
public object FfiConverterTypeGetPaymentRequestError : FfiConverterRustBuffer<GetPaymentRequestException> {
    override fun read(buf: ByteBuffer): GetPaymentRequestException {
        // The tag is read first, and the string only after the variant is known, so the buffer
        // position must sit on a tag. Any tag outside 1..6 throws rather than picking a variant.
        return when(buf.getInt()) {
            1 -> GetPaymentRequestException.OptionNotFound(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentRequestException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentRequestException.InvalidAccount(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentRequestException.Http(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentRequestException.FetchException(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentRequestException.InternalException(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write produces, 4 for the tag plus the encoded string, so the buffer is
     * sized exactly.
     */
    override fun allocationSize(value: GetPaymentRequestException): ULong {
        return when(value) {
            is GetPaymentRequestException.OptionNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.InvalidAccount -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.FetchException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Writes the tag before the string, the same order read expects.
     */
    override fun write(value: GetPaymentRequestException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentRequestException.OptionNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InvalidAccount -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.Http -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.FetchException -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InternalException -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
