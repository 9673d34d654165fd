package unnamed

import org.apache.commons.csv.CSVParser

/**
 * Imports the records of a Daylio CSV export in the given layout (1 or 3, as parseRecord reads
 * them): into the V2 tables for a V2 account, the old ones otherwise. True when at least one
 * record gave an entry.
 */
class CsvImportTask(private val parser: CSVParser, private val importer: DaylioImporter, private val mode: Int) {
    suspend fun invoke(): Boolean {
        var imported = false
        parser.use {
            for (record in it) {
                if (importer.userId.isSyncOrSelfPrefix()) {
                    if (importer.parseRecord(record, mode) == null) continue
                    CsvTagImportCoroutine(importer, record, mode).run()
                    imported = true
                } else if (CsvJournalImporter(importer, record, mode).run() != null) {
                    imported = true
                }
            }
        }
        return imported
    }
}
