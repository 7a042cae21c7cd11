/*
 * Drives the real screen under Robolectric and sets field text to fire the watchers. Each test
 * gets a fresh activity, since JUnit builds a new test instance. The tests cover the theme and
 * word list, checks on single words, pastes that fill the fields, and the choice of length.
 */
package space.melrivia.wallet

import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fields = activity.wordFields

    private fun texts(count: Int) = fields.take(count).map { it.text.toString() }

    @Test
    fun opensUnderLaunchThenNormalThemeWithFieldsAndWordList() {
        // The manifest names LaunchTheme, yet the accent read at run time comes from the theme
        // that onCreate set.
        assertEquals(R.style.LaunchTheme, activity.packageManager.getActivityInfo(activity.componentName, 0).theme)
        val accent = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        assertEquals(activity.getColor(R.color.melrivia_mint), accent.getColor(0, 0))
        assertEquals(24, fields.size)
        assertEquals(12, fields.count { it.visibility == View.VISIBLE })
        assertEquals(2048, activity.bip39WordSet.size)
        assertEquals(listOf("abandon", "zoo"), listOf(activity.bip39Words.first(), activity.bip39Words.last()))
    }

    @Test
    fun typedWordIsCheckedAgainstTheList() {
        val field = fields[0]
        // A prefix such as "aban" is not flagged, empty text clears an error, and surrounding
        // spaces and letter case are ignored.
        field.setText("abandon")
        assertNull(field.error)
        field.setText("aban")
        assertNull(field.error)
        field.setText("abandonx")
        assertEquals("Not an English BIP-39 word", field.error)
        field.setText("")
        assertNull(field.error)
        field.setText("abandonx")
        field.setText("  ZOO ")
        assertNull(field.error)
    }

    @Test
    fun pastedPhraseOfTheChosenLengthFillsTheFields() {
        val phrase = activity.bip39Words.takeLast(12)
        // Double spaces still split the text into 12 words, and a paste into field 3 fills from
        // field 0.
        fields[3].setText(phrase.joinToString("  "))
        assertEquals(phrase, texts(12))
        assertEquals(List(12) { null }, fields.take(12).map { it.error })
        assertEquals("", fields[12].text.toString())

        // The filled fields are not checked during the fill; the pasted one is, after it.
        val nonWords = List(12) { "word$it" }
        // Twelve non-words still fill the fields, because filling does not depend on the list.
        fields[0].setText(nonWords.joinToString(" "))
        assertEquals(nonWords, texts(12))
        assertEquals(listOf("Not an English BIP-39 word") + List(11) { null }, fields.take(12).map { it.error?.toString() })

        // Three words match neither length, so field 5 keeps them and fields 0 to 4 keep the
        // earlier fill.
        fields[5].setText("abandon ability able")
        assertEquals(nonWords.take(5), texts(5))
        assertEquals("abandon ability able", fields[5].text.toString())
    }

    @Test
    fun choosingTheLengthSetsTheCountAPasteMustMatch() {
        // The view id is the count, as MainActivity sets it.
        activity.findViewById<RadioButton>(24)!!.performClick()
        assertEquals(24, fields.count { it.visibility == View.VISIBLE })
        // With 24 chosen, a 12-word paste stays in field 0 and the other fields stay empty.
        fields[0].setText(activity.bip39Words.take(12).joinToString(" "))
        assertEquals(List(23) { "" }, texts(24).drop(1))
        fields[0].setText(activity.bip39Words.take(24).joinToString(" "))
        assertEquals(activity.bip39Words.take(24), texts(24))

        activity.findViewById<RadioButton>(12)!!.performClick()
        assertEquals(12, fields.count { it.visibility == View.VISIBLE })
        fields[0].setText(activity.bip39Words.takeLast(12).joinToString(" "))
        assertEquals(activity.bip39Words.takeLast(12), texts(12))
    }
}
