/*
 * Adapts java.lang.ref.Cleaner to the bindings' own Cleanable type.
 */
package uniffi.yttrium_wcpay

/**
 * Runs a native object's free action once: when the object is destroyed, or else once it can no
 * longer be reached.
 */
class UniffiCleaner {
    fun interface Cleanable {
        fun clean()
    }

    private val cleaner = java.lang.ref.Cleaner.create()

    /**
     * The returned clean runs the task at most once, whether a caller calls it or the cleaner
     * does.
     */
    fun register(value: Any, cleanUpTask: Runnable): Cleanable = Cleanable(cleaner.register(value, cleanUpTask)::clean)
}
