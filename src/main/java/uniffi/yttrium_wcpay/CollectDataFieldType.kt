package uniffi.yttrium_wcpay

enum class CollectDataFieldType {
    
    /**
     * Text field type
     */
    TEXT,
    /**
     * Date field type
     */
    DATE;
    /**
     * The empty companion lets extension functions be added on the type.
     */
    companion object
}
