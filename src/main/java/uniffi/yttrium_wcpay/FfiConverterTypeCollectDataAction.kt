/*
 * Converts a CollectDataAction to and from RustBuffer bytes by handing its only field, the fields
 * list, to the sequence converter in each direction.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

internal object FfiConverterTypeCollectDataAction: FfiConverterRustBuffer<CollectDataAction> {
    override fun read(buf: ByteBuffer): CollectDataAction {
        return CollectDataAction(
            FfiConverterSequenceTypeCollectDataField.read(buf),
        )
    }

    /**
     * The record adds no bytes of its own, so its size is just the encoded size of the list.
     */
    override fun allocationSize(value: CollectDataAction) = (
            FfiConverterSequenceTypeCollectDataField.allocationSize(value.`fields`)
    )

    override fun write(value: CollectDataAction, buf: ByteBuffer) {
            FfiConverterSequenceTypeCollectDataField.write(value.`fields`, buf)
    }
}
