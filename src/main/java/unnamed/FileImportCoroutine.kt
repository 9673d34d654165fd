/*
 * Runs one of three suspend actions chosen by mode, casting target and extra differently for each.
 * Mode 0 waits count seconds and then animates an Animatable to 1. Mode 1 imports a CSV file
 * through CsvImportTask and returns whether that succeeded. Any other mode moves a PagerState by
 * count pages, staying within the indices of the list in extra. The secondary constructor fixes
 * mode 1 and count 0, so a file import needs only a File and a DaylioImporter.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import java.io.File
import java.io.FileReader
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.commons.csv.CSVFormat

class FileImportCoroutine(
    private val count: Int,
    private val target: Any,
    private val extra: Any,
    private val mode: Byte
) {
    constructor(file: File, importer: DaylioImporter) : this(0, file, importer, 1)

    suspend operator fun invoke(): Any {
        return when (mode) {
            0.toByte() -> {
                // count is in seconds, so a count of 2 waits 2000 ms before the animation starts.
                delay(count * 1_000L)
                val that = target as Animatable<Float, AnimationVector1D>
                val curve = extra as AnimationSpec<Float>
                that.animateTo(1.0f, animationSpec = curve)
                Unit
            }
            1.toByte() -> {
                val importer = extra as DaylioImporter
                var imported = false

                try {
                    val invoice = FileReader(target as File)
                    val delimiter = CSVFormat.EXCEL.withHeader()
                    val parser = delimiter.parse(invoice)
                    val task = CsvImportTask(parser, importer, 1)
                    val file = withContext(Dispatchers.IO) {
                        task.invoke()
                    }
                    imported = file as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Fall back to semicolon-separated records when the Excel format could not be imported.
                try {
                    if (!imported) {
                        val invoice1 = FileReader(target as File)
                        val delimiter1 = CSVFormat.DEFAULT.withHeader().withDelimiter(';').withRecordSeparator('\n')
                        val parser1 = delimiter1.parse(invoice1)
                        val task1 = CsvImportTask(parser1, importer, 3)
                        val file1 = withContext(Dispatchers.IO) {
                            task1.invoke()
                        }
                        imported = file1 as Boolean
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                imported
            }
            else -> {
                val journalsTab = target as PagerState
                val search = extra as List<*>
                if (count > 0) {
                    // Forward moves stop at the last index. With 4 entries, page 3 and count 2
                    // give min(3, 5) = 3.
                    val next = min(search.size - 1, journalsTab.currentPage + count)
                    journalsTab.scrollToPage(next)
                } else if (count < 0) {
                    // Backward moves stop at page 0. Page 2 with count -5 gives max(0, -3) = 0. A
                    // count of 0 leaves the page unchanged.
                    val previous = max(0, journalsTab.currentPage + count)
                    journalsTab.scrollToPage(previous)
                }
                Unit
            }
        }
    }
}
