/*
 * Carries a list of collect-data fields and reuses the record converter for each item.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * A list is its Int size followed by each item in order.
 */
internal object FfiConverterSequenceTypeCollectDataField: FfiConverterRustBuffer<List<CollectDataField>> {
    /**
     * List(size) runs the lambda in index order, so the items come out in the order they were
     * written.
     */
    override fun read(buf: ByteBuffer): List<CollectDataField> = List(buf.getInt()) {
        FfiConverterTypeCollectDataField.read(buf)
    }

    /**
     * An empty list takes 4 bytes; fields of 26 and 29 bytes make 59.
     */
    override fun allocationSize(value: List<CollectDataField>) =
        4UL + value.sumOf { FfiConverterTypeCollectDataField.allocationSize(it) }

    override fun write(value: List<CollectDataField>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeCollectDataField.write(it, buf) }
    }
}
