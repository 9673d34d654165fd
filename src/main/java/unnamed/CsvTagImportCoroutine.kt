/*
 * Imports one CSV record: it parses the record and stops if the parse result or its journal is
 * null. It then inserts the journal, adds each tag word unless it already exists, and links a tag
 * to the journal only when the returned id is non-negative.
 */
package unnamed

import org.apache.commons.csv.CSVRecord

class CsvTagImportCoroutine(private val importer: DaylioImporter, private val record: CSVRecord, private val index: Int) {
    suspend fun run() {
        val parsed = importer.parseRecord(record, index) ?: return

        val journal = parsed.first.journalV2 ?: return
        val journalId = importer.journalRepositoryV2.insertJournal(journal)
        for (tagWord in parsed.second) {
            val tagWordId = importer.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(importer.userId, tagWord)
            if (tagWordId >= 0L) {
                importer.tagRepositoryV2.insertTag(journalId, tagWordId)
            }
        }
    }
}
