/*
 * Picks one of the view model's journal queries from the filter fields. It tests the filters in a
 * fixed priority: an "entries:" query, then a date range with a sentiment level, then query or
 * text search, then a date range alone, then a map bound. Sentiment levels become score intervals
 * before the call. Most branches return the view model's LiveData as is, while the entry and
 * throwback branches wrap a fetched result in MutableLiveData.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel

/**
 * Picks the journal query that matches the search filters: listed entries, a date range with a sentiment,
 * text with a tag, sentiment, activity or star, a date range, throwbacks or a map bound.
 * Falls back to all journals when nothing matches.
 */
class JournalQueryFetcher(
    val query: String,
    val viewModel: DetailedTimelineViewModel,
    val startTime: Long,
    val endTime: Long,
    val sentiment: Int,
    val text: String,
    val type: String,
    val minLatitude: Float,
    val minLongitude: Float,
    val maxLatitude: Float,
    val maxLongitude: Float,
) {

    /**
     * Start and end times of -1 mean no date range, and a negative sentiment means no sentiment
     * filter. Any branch that reaches no inner return falls through to the all-journals result at
     * the end.
     */
    suspend fun fetch(): LiveData<*> {
        if (query.startsWith("entries:")) {
            val searchString =
                query.replace("entries:", "")

            // Get entry IDs
            val tags = searchString.split(",")

            // The text after the prefix is split on commas, so "entries:3,7" asks for ["3", "7"],
            // and a bare "entries:" asks for a single empty string.
            return MutableLiveData(viewModel.fetchEntries(tags))
        } else if (startTime != -1L && endTime != -1L && sentiment >= 0) {
            val sentimentStart: Double
            val sentimentEnd: Double
            // Each level from 1 to 5 maps to a closed score interval, and neighbouring intervals
            // are separated by 0.001. For example, level 3 covers 0.999 to 1.001.
            when (sentiment) {
                1 -> {
                    sentimentStart = 0.001
                    sentimentEnd = 0.5
                }

                2 -> {
                    sentimentStart = 0.501
                    sentimentEnd = 0.998
                }

                3 -> {
                    sentimentStart = 0.999
                    sentimentEnd = 1.001
                }

                4 -> {
                    sentimentStart = 1.002
                    sentimentEnd = 1.5
                }

                5 -> {
                    sentimentStart = 1.501
                    sentimentEnd = 2.0
                }

                else -> {
                    // Any other level that passed the check above, such as 0 or 6, gets the same
                    // interval as level 5.
                    sentimentStart = 1.501
                    sentimentEnd = 2.0
                }
            }
            if (query.startsWith("activity:")) {
                // Activity
                val activity =
                    query.replace("activity:", "")
                // isDigitsOnly accepts an empty string, and toIntOrNull rejects that and values
                // beyond Int range. So "activity:12" queries id 12, while "activity:" or
                // "activity:x" returns nothing here and ends at the all-journals result.
                if (TextUtils.isDigitsOnly(activity) && activity.toIntOrNull() != null) {
                    val id = Integer.valueOf(activity)

                    return viewModel.journalsJIdAndDateByDateAndSentimentAndActivity(
                        startTime,
                        endTime,
                        sentimentStart,
                        sentimentEnd,
                        id
                    )
                }
            } else if (query.startsWith("weather:")) {
                val weatherId =
                    query.replace("weather:", "")

                return viewModel.journalsJIdAndDateByDateAndSentimentAndWeather(
                    startTime,
                    endTime,
                    sentimentStart,
                    sentimentEnd,
                    weatherId
                )
            } else if (query.startsWith("loc:")) {
                val loc =
                    query.replace("loc:", "")

                return viewModel.journalsJIdAndDateByDateAndSentimentAndLocation(
                    startTime,
                    endTime,
                    sentimentStart,
                    sentimentEnd,
                    loc
                )
            } else {
                // Any query without a known prefix is looked up as a tag word. This includes an
                // empty query, because removePrefix leaves such a query unchanged.
                val tagId =
                    viewModel.getTWIdFromWordBag(query.removePrefix("tag:"))
                return viewModel.journalsJIdAndDateByDateAndSentimentAndTag(
                    startTime,
                    endTime,
                    sentimentStart,
                    sentimentEnd,
                    tagId
                )
            }
        } else if (query.isNotEmpty() || text.isNotEmpty()) {
            // A non-empty query is matched by prefix and combined with the text. An empty query
            // means only text was given, so a plain text search runs. A query with an unknown
            // prefix returns nothing here.
            if (query != "") {
                if (query.startsWith("tag:")) {
                    // Tag
                    val tag =
                        query.removePrefix("tag:")
                    val tagId =
                        viewModel.getTWIdFromWordBag(tag)
                    return viewModel.journalsJIdAndDateByTextAndTag(
                        text,
                        tagId
                    )
                } else if (query.startsWith("sentiment:")) {
                    // Sentiment
                    val bounds = when (query) {
                        "sentiment:1" -> {
                            0.001 to 0.5
                        }

                        "sentiment:2" -> {
                            0.501 to 0.998
                        }

                        "sentiment:3" -> {
                            0.999 to 1.001
                        }

                        "sentiment:4" -> {
                            1.002 to 1.5
                        }

                        "sentiment:5" -> {
                            1.501 to 2.0
                        }

                        else -> {
                            // An unknown sentiment level, such as "sentiment:9", searches the
                            // zero-width interval 0.0 to 0.0.
                            0.0 to 0.0
                        }
                    }
                    return viewModel.journalsJIdAndDateByTextAndSentiment(
                        text,
                        bounds.first,
                        bounds.second
                    )
                } else if (query.startsWith("activity:")) {
                    // Activity
                    val activity =
                        query.replace("activity:", "")
                    if (TextUtils.isDigitsOnly(activity) && activity.toIntOrNull() != null) {
                        val id = Integer.valueOf(activity)
                        return viewModel.journalsJIdAndDateByTextAndActivity(
                            text,
                            id
                        )
                    }
                } else if (query == "starred") {
                    // Fav
                    return viewModel.journalsJIdAndDateByTextAndFav(text, true)
                }
            } else {
                // Text
                return viewModel.journalsJIdAndDateByText(text)
            }
        } else if (startTime != -1L && endTime != -1L) {
            // In the throwback case the date range picks this branch but is not passed on to the
            // fetch.
            if (type == "throwback") {
                return MutableLiveData(viewModel.fetchThrowbacks())
            } else {
                // Date
                return viewModel.journalsJIdAndDateByDate(startTime, endTime)
            }
        } else if (minLatitude != 0f && minLongitude != 0f && maxLatitude != 0f && maxLongitude != 0f) {
            // This runs only when all four coordinates are non-zero, so a bound that touches
            // latitude or longitude 0 exactly skips this query.
            return viewModel.journalsJIdAndDateByBound(
                minLatitude.toDouble(),
                minLongitude.toDouble(),
                maxLatitude.toDouble(),
                maxLongitude.toDouble()
            )
        }
        // This is reached when no filter applies, and also when an applicable branch found no
        // matching sub-case.
        return viewModel.allJournalsJIdAndDate
    }
}
