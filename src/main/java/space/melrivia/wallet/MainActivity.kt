/*
 * Builds the seed-phrase screen in code: it loads the English BIP-39 list from assets, then puts a
 * 12-or-24 radio group and 24 single-line fields into a scrolling column. Every field gets two
 * watchers that share one bulk-fill flag and the chosen length, so a paste into any field can fill
 * the others. Picking a length records it and hides the fields past it.
 */
package space.melrivia.wallet

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import kotlin.jvm.internal.Ref

/**
 * The seed-phrase entry screen: a choice of phrase length (12 or 24 words) above 24 word fields,
 * each checked against the English BIP-39 list and each spreading a pasted whole phrase.
 */
class MainActivity : Activity() {

    lateinit var bip39Words: List<String>
    lateinit var bip39WordSet: Set<String>
    lateinit var wordFields: List<EditText>

    // Shared by every field's watchers: the bulk-fill flag and the chosen phrase length.
    private val distributing = Ref.BooleanRef()
    private val activeWordCount = Ref.IntRef()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manifest starts the activity under LaunchTheme; the screen itself uses NormalTheme.
        setTheme(R.style.NormalTheme)
        super.onCreate(savedInstanceState)
        bip39Words = assets.open("bip39-english.txt").bufferedReader().readLines()
        bip39WordSet = bip39Words.toHashSet()

        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val lengths = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        column.addView(lengths)
        for (count in listOf(12, 24)) {
            lengths.addView(RadioButton(this).apply { id = count; text = "$count words" })
        }
        // The button ids are the counts themselves, so checkedId is passed on directly as the
        // length.
        lengths.setOnCheckedChangeListener { _, count -> setWordCount(count) }
        wordFields = List(24) { EditText(this).apply { hint = "Word ${it + 1}"; isSingleLine = true } }
        for (field in wordFields) {
            // The distribution watcher is added before the word watcher, so it runs first on every
            // change.
            field.addTextChangedListener(WordDistributionWatcher(distributing, activeWordCount, wordFields))
            field.addTextChangedListener(Bip39WordWatcher(distributing, field, this))
            column.addView(field)
        }
        // This must come after the field list is built, because the listener fires here and
        // setWordCount needs wordFields; it leaves 12 fields shown and 12 gone.
        lengths.check(12)
        setContentView(ScrollView(this).apply { addView(column) })
    }

    /** Sets the phrase length that a pasted phrase must match, and shows that many fields. */
    private fun setWordCount(count: Int) {
        activeWordCount.element = count
        wordFields.forEachIndexed { i, field -> field.visibility = if (i < count) View.VISIBLE else View.GONE }
    }
}
