package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Every variant carries exactly one String message, so each one has the same layout: an Int code,
 * then the message.
 */
internal object FfiConverterTypeConfirmPaymentError : FfiConverterRustBuffer<ConfirmPaymentException> {
    override fun read(buf: ByteBuffer): ConfirmPaymentException {
        
                // The 4-byte code picks the variant. Codes 1 through 8 must stay in step with
                // write below, or one error would decode as another. Any other code throws instead
                // of returning a value.
                return when(buf.getInt()) {
            // The message is read only after the code, so the buffer ends up just past this value
            // for whatever follows it.
            1 -> ConfirmPaymentException.PaymentNotFound(FfiConverterString.read(buf))
            2 -> ConfirmPaymentException.PaymentExpired(FfiConverterString.read(buf))
            3 -> ConfirmPaymentException.InvalidOption(FfiConverterString.read(buf))
            4 -> ConfirmPaymentException.InvalidSignature(FfiConverterString.read(buf))
            5 -> ConfirmPaymentException.RouteExpired(FfiConverterString.read(buf))
            6 -> ConfirmPaymentException.Http(FfiConverterString.read(buf))
            7 -> ConfirmPaymentException.InternalException(FfiConverterString.read(buf))
            8 -> ConfirmPaymentException.UnsupportedMethod(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Each branch reserves 4 bytes for the Int written by putInt plus the message's size, so an
     * error whose message needs S bytes takes 4 + S.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: ConfirmPaymentException): ULong {
        return when(value) {
            is ConfirmPaymentException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.PaymentExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.InvalidOption -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.InvalidSignature -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.RouteExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is ConfirmPaymentException.UnsupportedMethod -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * The code goes before the message because read takes them in that order. A new variant needs
     * a matching code here, in read and in allocationSize.
     */
    override fun write(value: ConfirmPaymentException, buf: ByteBuffer) {
        when(value) {
            is ConfirmPaymentException.PaymentNotFound -> {
                // The number must equal the one read maps back to PaymentNotFound.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.PaymentExpired -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidOption -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidSignature -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RouteExpired -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.Http -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InternalException -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.UnsupportedMethod -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
