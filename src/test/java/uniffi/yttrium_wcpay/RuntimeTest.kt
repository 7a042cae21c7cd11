/*
 * Builds call statuses by hand to exercise the call machinery. It checks how each outcome code is
 * handled, how callback results and exceptions are reported back, how a logger's handle is
 * released, and how the library name is found.
 */
package uniffi.yttrium_wcpay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RuntimeTest {
    private fun status(code: Byte, errorBuf: RustBuffer.ByValue = RustBuffer.ByValue()) =
        UniffiRustCallStatus().apply { this.code = code; error_buf = errorBuf }

    @Test
    fun callStatusIsCheckedByCode() {
        uniffiCheckCallStatus(PayException.ErrorHandler, status(UNIFFI_CALL_SUCCESS))

        val declared = assertThrows(PayException.Api::class.java) {
            uniffiCheckCallStatus(PayException.ErrorHandler, status(UNIFFI_CALL_ERROR, FfiConverterTypePayError.lower(PayException.Api("quota"))))
        }
        // The declared error is thrown as its own subclass and carries the lifted message.
        assertEquals("v1=quota", declared.message)

        // A panic's message comes from error_buf, a panic with an empty buffer reports "Rust
        // panic", and an unknown code reports its number.
        val panics = listOf(status(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower("index out of bounds")),
            status(UNIFFI_CALL_UNEXPECTED_ERROR), status(7))
        assertEquals(listOf("index out of bounds", "Rust panic", "Unknown rust call status: 7"), panics.map {
            assertThrows(InternalException::class.java) { uniffiCheckCallStatus(PayException.ErrorHandler, it) }.message
        })
    }

    @Test
    fun callbackResultsAndExceptionsAreReported() {
        var written: String? = null
        val ok = status(UNIFFI_CALL_SUCCESS)
        // On success the result goes to the write callback and the code stays SUCCESS.
        uniffiTraitInterfaceCall(ok, { "done" }, { written = it })
        assertEquals("done" to UNIFFI_CALL_SUCCESS, written to ok.code)

        val failed = status(UNIFFI_CALL_SUCCESS)
        // Any exception becomes UNEXPECTED_ERROR, with its toString as a string in error_buf.
        uniffiTraitInterfaceCall(failed, { throw IllegalStateException("boom") }, { written = it })
        assertEquals(UNIFFI_CALL_UNEXPECTED_ERROR, failed.code)
        assertEquals("java.lang.IllegalStateException: boom", FfiConverterString.lift(failed.error_buf))

        val declared = status(UNIFFI_CALL_SUCCESS)
        // An exception of the declared type is lowered with the given function and reported as
        // CALL_ERROR.
        uniffiTraitInterfaceCallWithError<String, PayException>(declared, { throw PayException.Http("502") }, { written = it },
            { FfiConverterTypePayError.lower(it) })
        assertEquals(UNIFFI_CALL_ERROR, declared.code)
        assertEquals("v1=502", PayException.ErrorHandler.lift(declared.error_buf).message)

        val undeclared = status(UNIFFI_CALL_SUCCESS)
        // An exception outside the declared type is reported as a panic instead.
        uniffiTraitInterfaceCallWithError<String, PayException>(undeclared, { throw IllegalArgumentException("bad") }, { written = it },
            { FfiConverterTypePayError.lower(it) })
        assertEquals(UNIFFI_CALL_UNEXPECTED_ERROR, undeclared.code)
        assertEquals("java.lang.IllegalArgumentException: bad", FfiConverterString.lift(undeclared.error_buf))
        // The failing calls never ran write, so it still holds the first result.
        assertEquals("done", written)
    }

    @Test
    fun loggerIsFreedOnceAndRefusesCallsAfterwards() {
        val logger = LoggerImpl(UniffiWithHandle, 0x10A)
        logger.log("first")
        logger.destroy()
        // Calling close after destroy is allowed and does not throw.
        logger.close()
        // A destroyed wrapper refuses further calls with IllegalStateException, not with the
        // native side's InternalException.
        assertThrows(IllegalStateException::class.java) { logger.log("late") }
        // The native logger is gone: a new wrapper of its handle is refused.
        assertThrows(InternalException::class.java) { LoggerImpl(UniffiWithHandle, 0x10A).log("again") }

        // use frees the logger as well, which the refused second wrapper shows.
        LoggerImpl(UniffiWithHandle, 0x10B).use { it.log("inside use") }
        assertThrows(InternalException::class.java) { LoggerImpl(UniffiWithHandle, 0x10B).log("again") }
        // A NoHandle wrapper has no native logger, so its call fails too.
        assertThrows(InternalException::class.java) { LoggerImpl(NoHandle).log("no native logger") }
    }

    @Test
    fun libraryLoadsUnderItsNameAndContractVersion() {
        uniffiEnsureInitialized()
        assertEquals(30, IntegrityCheckingUniffiLib.ffi_uniffi_yttrium_uniffi_contract_version())
        // Without an override, the name is the component name with the uniffi_ prefix.
        assertEquals("uniffi_yttrium_wcpay", findLibraryName("yttrium_wcpay"))
        // The system property uniffi.component.<name>.libraryOverride replaces the name, and
        // finally clears it so other tests see the default.
        System.setProperty("uniffi.component.yttrium_wcpay.libraryOverride", "other_wcpay")
        try {
            assertEquals("other_wcpay", findLibraryName("yttrium_wcpay"))
        } finally {
            System.clearProperty("uniffi.component.yttrium_wcpay.libraryOverride")
        }
    }
}
