package uniffi.yttrium_wcpay

/**
 * Collect additional data action
 */
data class CollectDataAction (
    /**
     * Collect additional data action fields
     */var `fields`: List<CollectDataField>
) {
    /**
     * The empty companion lets extension functions be added on the type.
     */
    companion object
}
