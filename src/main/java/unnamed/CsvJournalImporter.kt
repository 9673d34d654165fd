/*
 * Imports one CSV record: parses it, saves its journal and links each tag word, returning the
 * parsed pair.
 */
package unnamed

import org.apache.commons.csv.CSVRecord

class CsvJournalImporter(private val importer: DaylioImporter, private val record: CSVRecord, private val mode: Int) {
        suspend fun run(): Pair<DecodedJournalEntry, List<String>>? {
            val decoded = importer.parseRecord(record, mode) ?: return null
            val journal = decoded.first.journal
            // Without a journal id nothing is saved and the parse result is returned as is.
            val journalId = journal?.jId ?: return decoded
            journal?.let { importer.journalRepository.insertJournal(it) }
            for (tagText in decoded.second) {
                val tagId = importer.tagWordBagRepository.insertIfNotExistTagWordBag(tagText, importer.userId)
                // Negative tag ids are skipped.
                if (tagId >= 0) importer.tagRepository.insertTag(journalId, tagId)
            }
            return decoded
        }
    }
