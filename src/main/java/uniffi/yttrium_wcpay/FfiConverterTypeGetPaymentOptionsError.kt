package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * This uses the same layout as ConfirmPaymentError, an Int code and then one String message, but
 * the codes are not shared. Here PaymentExpired is 1 and PaymentNotFound is 2, the reverse of
 * ConfirmPaymentError.
 */
internal object FfiConverterTypeGetPaymentOptionsError : FfiConverterRustBuffer<GetPaymentOptionsException> {
    override fun read(buf: ByteBuffer): GetPaymentOptionsException {
        
                // Codes 1 through 9 map to variants in the order listed, and write must use the
                // same numbers. An unknown code throws before any message bytes are consumed.
                return when(buf.getInt()) {
            1 -> GetPaymentOptionsException.PaymentExpired(FfiConverterString.read(buf))
            2 -> GetPaymentOptionsException.PaymentNotFound(FfiConverterString.read(buf))
            3 -> GetPaymentOptionsException.InvalidRequest(FfiConverterString.read(buf))
            4 -> GetPaymentOptionsException.OptionNotFound(FfiConverterString.read(buf))
            5 -> GetPaymentOptionsException.PaymentNotReady(FfiConverterString.read(buf))
            6 -> GetPaymentOptionsException.InvalidAccount(FfiConverterString.read(buf))
            7 -> GetPaymentOptionsException.ComplianceFailed(FfiConverterString.read(buf))
            8 -> GetPaymentOptionsException.Http(FfiConverterString.read(buf))
            // 9 is the highest code this side can decode. A value written with a larger code
            // throws here.
            9 -> GetPaymentOptionsException.InternalException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Each branch is 4 bytes for the code plus the message, so a message needing S bytes makes the
     * error 4 + S bytes.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: GetPaymentOptionsException): ULong {
        return when(value) {
            is GetPaymentOptionsException.PaymentExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.InvalidRequest -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.OptionNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.PaymentNotReady -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.InvalidAccount -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.ComplianceFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentOptionsException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Each branch writes its number before the message, matching read. Renumbering a branch here
     * without also changing read makes the two sides disagree about which error was sent.
     */
    override fun write(value: GetPaymentOptionsException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentOptionsException.PaymentExpired -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InvalidRequest -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.OptionNotFound -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.PaymentNotReady -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InvalidAccount -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.ComplianceFailed -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.Http -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InternalException -> {
                // This must match the 9 that read maps to InternalException.
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
