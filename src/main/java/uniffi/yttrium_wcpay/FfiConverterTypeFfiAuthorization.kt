/*
 * Converts an FfiAuthorization to and from RustBuffer bytes as chainId, address, then nonce. There
 * are no field tags, so read and write must keep this one order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

internal object FfiConverterTypeFfiAuthorization: FfiConverterRustBuffer<FfiAuthorization> {
    override fun read(buf: ByteBuffer): FfiAuthorization {
        return FfiAuthorization(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The total is the sum of the three field sizes, with no header for the record itself.
     */
    override fun allocationSize(value: FfiAuthorization) = (
            FfiConverterString.allocationSize(value.`chainId`) +
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterULong.allocationSize(value.`nonce`)
    )

    override fun write(value: FfiAuthorization, buf: ByteBuffer) {
            FfiConverterString.write(value.`chainId`, buf)
            FfiConverterString.write(value.`address`, buf)
            FfiConverterULong.write(value.`nonce`, buf)
    }
}
