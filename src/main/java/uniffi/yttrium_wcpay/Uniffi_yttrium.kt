/*
 * Runs calls into the native yttrium_wcpay library and turns their status records into Kotlin
 * results or exceptions. In the other direction, it records Kotlin exceptions into a status for
 * calls from native code into Kotlin. Each outgoing call hands a fresh status to the callback, and
 * uniffiCheckCallStatus then inspects its code. The file also picks the native library name,
 * checks the contract version, and provides a use helper that destroys a Disposable after a block.
 */
package uniffi.yttrium_wcpay

/**
 * The callback fills the status as a side effect. Its return value is only handed back after the
 * status check, so on failure the value is dropped and an exception is thrown instead.
 */
@Throws(InternalException::class)
private inline fun<T, reified E: Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> T): T {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

@Throws(InternalException::class)
internal inline fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when {
        status.isSuccess() -> {
            return
        }
        // A declared error is lifted into the caller's typed exception by the handler passed in,
        // for example ConfirmPaymentException.ErrorHandler.
        status.isError() -> {
            throw errorHandler.lift(status.error_buf)
        }
        status.isPanic() -> {
            // A panic with a non-empty buffer carries its own text as the message. An empty buffer
            // gets the fixed text.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}

// Call a Rust function that is not expected to return a CALL_ERROR
@Throws(InternalException::class)
internal inline fun<U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // This passes UniffiNullRustCallStatusErrorHandler in place of a typed handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * @suppress
 */
public inline fun<T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Any exception from the Kotlin side is reported back as unexpected, with its toString()
        // as the message, instead of propagating across the native boundary.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

/**
 * @suppress
 */
public inline fun<T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Errors of the declared type are lowered; anything else is reported as unexpected
        if (e is E) {
            // Since E is reified, the check above tests the real declared type at runtime, and a
            // match is written as a call error with the lowered payload.
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // When this system property is set it wins. Without it, the same default name is returned for
    // any componentName.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "uniffi_yttrium_wcpay"
}

const val UNIFFI_CALL_SUCCESS = 0.toByte()
const val UNIFFI_CALL_ERROR = 1.toByte()
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

private const val UNIFFI_HANDLEMAP_INITIAL = 1.toLong()
private const val UNIFFI_HANDLEMAP_DELTA = 2.toLong()

/**
 * @suppress
 */
public fun uniffiEnsureInitialized() {
    // Referencing the two objects forces their one-time class initialization if it has not already
    // run.
    IntegrityCheckingUniffiLib
    UniffiLib
}

/**
 * @suppress
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_uniffi_yttrium_uniffi_contract_version()
    // The version built into these bindings (30) must equal the one the library reports, otherwise
    // a RuntimeException is thrown.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * @suppress
 */
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
}

/**
 * @suppress
 */
public fun<T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        // destroy runs in finally even when block throws, and a null receiver skips it. Because
        // failures from destroy are swallowed, the result or exception of block is what the caller
        // sees.
        block(this)
    } finally {
        // Errors while destroying are ignored
        try { this?.destroy() } catch (e: Throwable) { }
    }
