/*
 * A plain record of one requested field, which FfiConverterTypeCollectDataField carries across in
 * its declared property order.
 */
package uniffi.yttrium_wcpay

/**
 * One field that a collect-data action asks the user to fill in
 */
data class CollectDataField (
    /**
     * Field id
     */var `id`: kotlin.String, 
    /**
     * Field name, as shown to the user
     */var `name`: kotlin.String, 
    /**
     * Field type
     */var `fieldType`: CollectDataFieldType, 
    /**
     * Whether the field must be filled in
     */var `required`: Boolean
) {
    companion object
}
