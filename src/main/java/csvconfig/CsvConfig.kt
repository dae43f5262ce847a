package csvconfig

/**
 * The settings a csv.CsvWriter is created with. The writer's format is fixed (comma-separated,
 * CRLF rows, quotes only where needed), so there is nothing to set.
 */
class CsvConfig
