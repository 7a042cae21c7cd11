/*
 * Lays out a CollectDataField as the nested forms of its parts, back to back, so read,
 * allocationSize and write must all walk the fields in the same order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * The four fields are read and written in their declared order: id, name, fieldType, required.
 */
internal object FfiConverterTypeCollectDataField: FfiConverterRustBuffer<CollectDataField> {
    override fun read(buf: ByteBuffer): CollectDataField {
        return CollectDataField(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeCollectDataFieldType.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * For id "name" and name "Full name": 4+4, 4+9, 4 and 1 make 26 bytes.
     */
    override fun allocationSize(value: CollectDataField) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterTypeCollectDataFieldType.allocationSize(value.`fieldType`) +
            FfiConverterBoolean.allocationSize(value.`required`)
    )

    /**
     * Swapping any two writes here without the same swap in read would misparse every later field.
     */
    override fun write(value: CollectDataField, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterTypeCollectDataFieldType.write(value.`fieldType`, buf)
            FfiConverterBoolean.write(value.`required`, buf)
    }
}
