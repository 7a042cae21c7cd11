package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Tags are 1 Http, 2 Api, 3 Timeout, and read and write must agree on them.
 */
public object FfiConverterTypePayError : FfiConverterRustBuffer<PayException> {
    override fun read(buf: ByteBuffer): PayException {
        return when(buf.getInt()) {
            1 -> PayException.Http(
                FfiConverterString.read(buf)
                )
            2 -> PayException.Api(
                FfiConverterString.read(buf)
                )
            // Timeout carries no field, so nothing follows its tag in the buffer.
            3 -> PayException.Timeout(
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: PayException): ULong {
        return when(value) {
            is PayException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Timeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: PayException, buf: ByteBuffer) {
        when(value) {
            is PayException.Http -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Api -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Timeout -> {
                // Only the tag is written here, matching the 4 bytes allocationSize reports for
                // Timeout and the empty read above.
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
