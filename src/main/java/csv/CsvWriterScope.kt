package csv

/**
 * A [CsvWriterScope] writes out CSV lines one-by-one.
 */
interface CsvWriterScope {

    /**
     * Writes out a single row of data.
     *
     * @param row the contents of a single row.
     */
    fun writeRow(row: List<Any?>)
}
