/*
 * Mutable pair of a chip's text and its selected state.
 */
package app.models

data class ChipNote(var text: String, var isSelected: Boolean)
