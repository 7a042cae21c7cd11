package space.melrivia.wallet

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Per-field TextWatcher that validates a word against the BIP-39 word list.
 *
 * Validation falls into these states:
 *  1. Empty string – no error, allow user to correct.
 *  2. Exact BIP-39 match – clear error.
 *  3. Partial match (typed string is a prefix of at least one BIP-39 word) – keep field normal.
 *  4. No match – set inline error.
 *
 * @param distributing Shared flag (same [Ref.BooleanRef] passed to [WordDistributionWatcher]) so
 *   that programmatic bulk-fill does not re-trigger per-field validation.
 * @param editText The EditText this watcher is attached to.
 * @param activity The [MainActivity] instance that owns the loaded word sets.
 */
class Bip39WordWatcher(
    private val distributing: Ref.BooleanRef,
    private val editText: EditText,
    private val activity: MainActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Skip while a bulk fill is running, so the fields it fills are not validated one by one.
        if (distributing.element) return

        // Case and surrounding spaces are ignored, so a pasted word with a trailing space is still
        // checked. The field's own text is read, not s: a bulk fill started by this same change
        // may already have replaced it.
        val word = editText.text.toString().trim().lowercase()
        when {
            word.isEmpty() -> {
                editText.error = null
            }
            // The set lookup handles exact words; the linear prefix scan below runs only when it
            // fails.
            activity.bip39WordSet.contains(word) -> {
                editText.error = null
            }
            // Check if any BIP-39 word starts with what the user typed (partial match).
            activity.bip39Words.any { it.startsWith(word) } -> {
                editText.error = null
            }
            else -> {
                // Reached only when the text is not the start of any word, so a word still being
                // typed is never flagged.
                editText.error = "Not an English BIP-39 word"
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
