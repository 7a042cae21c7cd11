/*
 * Round-trips errors, enums and records through lower and lift, and checks that bad tags are
 * refused. Errors go through each type's ErrorHandler, as a failed call's status would, and
 * records go through their own converters.
 */
package uniffi.yttrium_wcpay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertersTest {
    /**
     * Each error is lowered, its leading Int must equal its place in the argument list counted
     * from 1, and the lifted copy must match in class and message, so the arguments must be listed
     * in tag order.
     */
    private fun <E : Exception> assertCrosses(
        converter: FfiConverterRustBuffer<E>, handler: UniffiRustCallStatusErrorHandler<E>, vararg errors: E,
    ) = errors.forEachIndexed { index, error ->
        val buf = converter.lower(error)
        // Reading at absolute index 0 leaves the position at the start, so the handler lifts the
        // buffer from its beginning.
        assertEquals(index + 1, buf.asByteBuffer().getInt())
        val lifted = handler.lift(buf)
        assertEquals(error::class, lifted::class)
        assertEquals(error.message, lifted.message)
    }

    @Test
    fun everyErrorTypeCrossesWithItsTags() {
        assertCrosses(FfiConverterTypeConfirmPaymentError, ConfirmPaymentException.ErrorHandler,
            ConfirmPaymentException.PaymentNotFound("a"), ConfirmPaymentException.PaymentExpired("b"),
            ConfirmPaymentException.InvalidOption("c"), ConfirmPaymentException.InvalidSignature("d"),
            ConfirmPaymentException.RouteExpired("e"), ConfirmPaymentException.Http("f"),
            ConfirmPaymentException.InternalException("g"), ConfirmPaymentException.UnsupportedMethod("h"))
        assertCrosses(FfiConverterTypeGetPaymentOptionsError, GetPaymentOptionsException.ErrorHandler,
            GetPaymentOptionsException.PaymentExpired("a"), GetPaymentOptionsException.PaymentNotFound("b"),
            GetPaymentOptionsException.InvalidRequest("c"), GetPaymentOptionsException.OptionNotFound("d"),
            GetPaymentOptionsException.PaymentNotReady("e"), GetPaymentOptionsException.InvalidAccount("f"),
            GetPaymentOptionsException.ComplianceFailed("g"), GetPaymentOptionsException.Http("h"),
            GetPaymentOptionsException.InternalException("i"))
        assertCrosses(FfiConverterTypeGetPaymentRequestError, GetPaymentRequestException.ErrorHandler,
            GetPaymentRequestException.OptionNotFound("a"), GetPaymentRequestException.PaymentNotFound("b"),
            GetPaymentRequestException.InvalidAccount("c"), GetPaymentRequestException.Http("d"),
            GetPaymentRequestException.FetchException("e"), GetPaymentRequestException.InternalException("f"))
        // "ü €" checks that multi-byte UTF-8 text survives.
        assertCrosses(FfiConverterTypePayError, PayException.ErrorHandler,
            PayException.Http("a"), PayException.Api("ü €"), PayException.Timeout())
        assertCrosses(FfiConverterTypePayJsonError, PayJsonException.ErrorHandler,
            PayJsonException.JsonParse("a"), PayJsonException.JsonSerialize("b"), PayJsonException.Config("c"),
            PayJsonException.PaymentOptions("d"), PayJsonException.PaymentRequest("e"),
            PayJsonException.ConfirmPayment(""))
    }

    @Test
    fun unknownTagsAreRefused() {
        val badError = FfiConverterTypePayError.lower(PayException.Timeout())
        // PayError has three cases, so 4 is one past the last; putInt at index 0 overwrites the
        // tag without moving the position.
        badError.asByteBuffer().putInt(0, 4)
        // This error message differs from the plain enum message checked below.
        assertEquals("invalid error enum value, something is very wrong!!",
            assertThrows(RuntimeException::class.java) { PayException.ErrorHandler.lift(badError) }.message)

        val badStatus = FfiConverterTypeConfirmPaymentResultResponse.lower(
            ConfirmPaymentResultResponse(PaymentStatus.EXPIRED, true, null))
        // The status is the record's first field, so offset 0 holds its tag, and 5 is one past
        // EXPIRED.
        badStatus.asByteBuffer().putInt(0, 5)
        assertEquals("invalid enum value, something is very wrong!!",
            assertThrows(RuntimeException::class.java) { FfiConverterTypeConfirmPaymentResultResponse.lift(badStatus) }.message)
    }

    @Test
    fun recordsCrossTheBoundary() {
        // ULong.MAX_VALUE checks that all 64 bits survive the unsigned conversion.
        val authorization = FfiAuthorization("eip155:1", "0xabc", ULong.MAX_VALUE)
        assertEquals(authorization, FfiConverterTypeFfiAuthorization.lift(FfiConverterTypeFfiAuthorization.lower(authorization)))

        // One response has a value and one has null, which covers both forms of the optional third
        // field.
        for (response in listOf(
            ConfirmPaymentResultResponse(PaymentStatus.PROCESSING, false, 1500L),
            ConfirmPaymentResultResponse(PaymentStatus.SUCCEEDED, true, null),
        )) {
            val converter = FfiConverterTypeConfirmPaymentResultResponse
            assertEquals(response, converter.lift(converter.lower(response)))
        }

        // Two fields with different types and required flags make the sequence hold more than one
        // record.
        val action = CollectDataAction(listOf(
            CollectDataField("name", "Full name", CollectDataFieldType.TEXT, true),
            CollectDataField("dob", "Date of birth", CollectDataFieldType.DATE, false),
        ))
        assertEquals(action, FfiConverterTypeCollectDataAction.lift(FfiConverterTypeCollectDataAction.lower(action)))
        // An empty list still round-trips, as a size of 0 with no items.
        assertEquals(CollectDataAction(listOf()),
            FfiConverterTypeCollectDataAction.lift(FfiConverterTypeCollectDataAction.lower(CollectDataAction(listOf()))))
    }
}
