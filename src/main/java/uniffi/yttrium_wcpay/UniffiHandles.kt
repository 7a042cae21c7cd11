package uniffi.yttrium_wcpay

/**
 * Marks the constructor that wraps a handle the native library handed over.
 */
object UniffiWithHandle

/**
 * Marks the constructor of an object with no native counterpart, as a subclass written in Kotlin.
 */
object NoHandle
