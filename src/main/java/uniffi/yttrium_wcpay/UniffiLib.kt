/*
 * Binds to the native library through two objects, and each registers its external functions on
 * first use; the integrity object also checks the contract version and the API checksums.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Native

/**
 * The library's contract version, loaded and checked before anything else is called.
 */
internal object IntegrityCheckingUniffiLib {
    /**
     * Runs on first access, so the checks happen once per process.
     */
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "yttrium_wcpay"))
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }

    external fun ffi_uniffi_yttrium_uniffi_contract_version(): Int
}

/**
 * The native functions the bindings call, mapped directly through JNA.
 */
internal object UniffiLib {
    /**
     * One cleaner, shared by every wrapped native object.
     */
    val CLEANER = UniffiCleaner()

    /**
     * JNA direct mapping binds each external function to the native symbol of the same name.
     */
    init {
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "yttrium_wcpay"))
    }

    external fun ffi_uniffi_yttrium_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_uniffi_yttrium_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_yttrium_fn_clone_logger(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_yttrium_fn_free_logger(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_yttrium_fn_method_logger_log(handle: Long, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
}
