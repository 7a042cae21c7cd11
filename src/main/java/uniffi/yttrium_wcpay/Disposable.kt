/*
 * Declares the one call that releases what an implementing object holds natively.
 */
package uniffi.yttrium_wcpay

/**
 * An object that holds a native resource until it is destroyed.
 */
interface Disposable {
    fun destroy()
}
