package csv

import csvconfig.CsvConfig
import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import java.io.PrintWriter

/**
 * A CSV line-by-line writer.
 *
 * Closing this writer will close the underlying [PrintWriter]. [writeRow] will throw an
 * [IOException] if the underlying stream encounters an error.
 *
 * This writer will not prevent writing non-printable or binary characters.
 */
class CsvWriter(
    private val format: CsvConfig,
    private val writer: PrintWriter,
) : CsvWriterScope, Closeable, Flushable {

    override fun writeRow(row: List<Any?>) {
        // A null value becomes an empty field, so the column count stays fixed.
        row.map { value ->
            value?.toString()?.let { text ->
                val escapeChars = setOf(
                    '\r',
                    '\n',
                    '"',
                    ','
                )

                // Only values containing a comma, quote, CR or LF are wrapped in quotes.
                val shouldQuote = text.any { it in escapeChars }

                buildString {
                    if (shouldQuote) append('"')
                    for (char in text) {
                        // Embedded quotes are doubled, e.g. a"b is written as "a""b".
                        if (char == '"') append('"')
                        append(char)
                    }
                    if (shouldQuote) append('"')
                }
            } ?: ""
        }.joinToString(",").let {
            writer.print(it)
            // Rows always end with CRLF, whatever the platform line separator.
            writer.print("\r\n")
        }.also {
            // PrintWriter does not throw on I/O errors, so checkError is the only way to see them.
            if (writer.checkError()) throw IOException("Failed to write")
        }
    }

    override fun close() = writer.close()

    override fun flush() = writer.flush()
}
