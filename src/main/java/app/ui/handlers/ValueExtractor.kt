/*
 * A function object that returns a ChipNote's text, usable wherever a (ChipNote) -> String is
 * expected.
 */
package app.ui.handlers

import app.models.ChipNote

object ValueExtractor : (ChipNote) -> String {
    override fun invoke(value: ChipNote): String {
        return value.text
    }
}
