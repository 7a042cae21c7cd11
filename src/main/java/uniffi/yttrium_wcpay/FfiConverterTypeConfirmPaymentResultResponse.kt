/*
 * Converts a ConfirmPaymentResultResponse to and from RustBuffer bytes by chaining the converters
 * for status, isFinal and the optional pollInMs in that fixed order. The fields carry no tags, so
 * read, write and allocationSize must all walk them in the same sequence.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

internal object FfiConverterTypeConfirmPaymentResultResponse: FfiConverterRustBuffer<ConfirmPaymentResultResponse> {
    /**
     * Each read consumes the next bytes, so these arguments must follow the constructor's
     * parameter order.
     */
    override fun read(buf: ByteBuffer): ConfirmPaymentResultResponse {
        return ConfirmPaymentResultResponse(
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalLong.read(buf),
        )
    }

    override fun allocationSize(value: ConfirmPaymentResultResponse) = (
            FfiConverterTypePaymentStatus.allocationSize(value.`status`) +
            FfiConverterBoolean.allocationSize(value.`isFinal`) +
            FfiConverterOptionalLong.allocationSize(value.`pollInMs`)
    )

    override fun write(value: ConfirmPaymentResultResponse, buf: ByteBuffer) {
            FfiConverterTypePaymentStatus.write(value.`status`, buf)
            FfiConverterBoolean.write(value.`isFinal`, buf)
            FfiConverterOptionalLong.write(value.`pollInMs`, buf)
    }
}
