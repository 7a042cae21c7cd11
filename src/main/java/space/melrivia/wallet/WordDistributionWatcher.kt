package space.melrivia.wallet

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * TextWatcher that, when a full phrase matching [activeWordCount] words is pasted, distributes
 * the words across the first [activeWordCount] fields.
 *
 * @param distributing Ref.BooleanRef used to suppress re-entrance while we programmatically update fields.
 * @param activeWordCount Current active word count; 0 disables distribution.
 * @param fields List of all word EditTexts.
 */
class WordDistributionWatcher(
    private val distributing: Ref.BooleanRef,
    private val activeWordCount: Ref.IntRef,
    private val fields: List<EditText>
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A word count of 0 turns distribution off; the flag check also stops this watcher
        // reacting to its own setText calls below.
        if (distributing.element || activeWordCount.element == 0) return

        val text = s.toString().trim()
        // Split on any whitespace; discard empty tokens.
        val words = text.split("\\s+".toRegex()).filter { it.isNotEmpty() }

        // Only trigger distribution when the pasted count exactly matches the active word count.
        if (words.size != activeWordCount.element) return

        // Raise the flag before filling: every setText fires this watcher and the per-field
        // watchers again, and the flag makes those calls return at once.
        distributing.element = true
        // words.size equals the count here, so the empty fallback is never used; with fewer fields
        // than words, the extra words are dropped.
        fields.take(activeWordCount.element).forEachIndexed { idx, field ->
            field.setText(words.getOrElse(idx) { "" })
        }
        distributing.element = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
