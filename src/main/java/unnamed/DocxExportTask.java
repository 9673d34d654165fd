/*
 * Runs one background job for the hosting fragment, picked by the mode byte. On the UI thread,
 * onPreExecute prepares, and then onPostExecute passes the result back to the host. In between,
 * doInBackground does the work off the main thread: a journal id query, a DOCX export, or a tag
 * load. In DOCX mode, progress arrives through the static publish helper and is shown by
 * onProgressUpdate as "done / total". The host is cast to the fragment class that matches the
 * mode, so a mismatched pair throws ClassCastException in the first callback that casts it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import com.bridaren.app.R;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * The raw AsyncTask type makes params, progress values and the result all plain Object, so each
 * mode casts them to its own types.
 */
public final class DocxExportTask extends AsyncTask {
    // 0: journal ids for ExportDriveSettingsFragment, 1: DOCX export for ShareDocxDialogFragment,
    // anything else: tags for TagSelectionFragment
    public final byte mode;
    /**
     * Cast to ShareDocxDialogFragment, ExportDriveSettingsFragment or TagSelectionFragment
     * depending on mode; its fields are read and written directly from both threads.
     */
    public final androidx.fragment.app.p host;

    public DocxExportTask(androidx.fragment.app.p host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Lets code outside this class report progress, since publishProgress itself is protected; in
     * mode 1 onProgressUpdate reads os[0] and os[1], so callers must pass at least two values.
     */
    public static void publish(DocxExportTask vr, Object[] os) {
        vr.publishProgress(os);
    }

    /**
     * Builds one HTML page per journal, joins the pages with page breaks, and opens a destination
     * from objs[0]. It then loads the DOCX template assets and hands everything to DocxWriter. It
     * returns the destination Uri only when the writer reports success, and null on cancellation,
     * on any failure, or when objs[0] is neither a Uri nor a File.
     */
    public Uri exportDocument(Object... objs) {
        ShareDocxDialogFragment fragment = (ShareDocxDialogFragment) this.host;
        String bodyTemplateXml = null;
        String relsTemplateXml = null;
        String numberingTemplateXml = null;
        String contentTypeTemplateXml;
        Uri providedUri;
        InputStream docxTemplateStream = null;
        OutputStream docStream = null;

        try {
            // Collects one HTML string per journal, in the order of fragment.journalIds; ids with
            // no stored journal add nothing.
            ArrayList<String> pagesHtml = new ArrayList<>();
            String articleMediaDir = AppUtils.getExportDirPath(fragment.context);
            File mediaOutputFolder = new File(articleMediaDir);
            AppUtils.prepareExportDir(fragment.context);
            String timeFormat = AppUtils.getTimeFormat(fragment.context);

            for (Object journalId : fragment.journalIds) {
                String articleJournalId = (String) journalId;
                Journal originalJournal = fragment.journalRepository.getFullJournalObjectWithMediasAndTagWordBags(articleJournalId);

                if (originalJournal == null) {
                    continue;
                }

                Journal pageJournal = originalJournal;
                String baseHtml = pageJournal.text;
                if (pageJournal.isMarkdown()) {
                    baseHtml = HtmlTextUtils.markdownToHtml(baseHtml);
                }

                // Raw newlines are stripped and tabs become <tab /> elements, so only markup
                // carries layout into the writer.
                baseHtml = baseHtml.replace("\r\n", "").replace("\n", "").replace("\t", "<tab />");
                // Text that does not start with a paragraph tag is wrapped in one; text starting
                // with another tag such as a heading is wrapped as well.
                if (!baseHtml.startsWith("<p>")) {
                    baseHtml = "<p>" + baseHtml + "</p>";
                }

                String headerBlock = "";
                // Each media item becomes its own paragraph holding an img with the file's
                // absolute local path; these images go above the body text.
                if (pageJournal.medias.size() > 0) {
                    StringBuilder bannerBuilder = new StringBuilder(headerBlock);
                    for (Object mediaObject : pageJournal.medias) {
                        Media media = (Media) mediaObject;
                        File imageFile = AppUtils.getMediaFile(fragment.context, media.type, media.fileName);
                        bannerBuilder.append("<p><img src='").append(imageFile.getAbsolutePath()).append("'></p>");
                    }
                    headerBlock = bannerBuilder.toString();
                }

                String combinedHtml = headerBlock + baseHtml;
                ArrayList<String> metaParts = new ArrayList<>();
                // An address takes priority, and coordinates are used only when the address is
                // empty and the location is valid. For example, 48.85837 formats as "48.858" and
                // 2.5 as "2.5". The US symbols force a dot decimal separator in every locale.
                if (!pageJournal.address.isEmpty()) {
                    metaParts.add(pageJournal.address);
                } else if (pageJournal.location != null && pageJournal.location.isValid()) {
                    DecimalFormat latLongFormat = new DecimalFormat("#.###");
                    DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
                    latLongFormat.setDecimalFormatSymbols(formatSymbols);
                    String latLong = "Lat: " + latLongFormat.format(pageJournal.location.latitude) + ", Long: " + latLongFormat.format(pageJournal.location.longitude);
                    metaParts.add(latLong);
                }

                if (pageJournal.weather != null && pageJournal.weather.isValid()) {
                    double temp = pageJournal.weather.temperature;
                    int formattedTemp;
                    // Unit setting 1 selects Fahrenheit, and any other value keeps Celsius; for
                    // example, 21.6 rounds to 22 and gives "22°C".
                    if (AppUtils.getTemperatureUnit(fragment.context) == 1) {
                        formattedTemp = (int) Math.round(AppUtils.celsiusToFahrenheit(temp));
                        String fahrenheitTemp = formattedTemp + "\u00b0F";
                        metaParts.add(fahrenheitTemp);
                    } else {
                        formattedTemp = (int) Math.round(temp);
                        String celsiusTemp = formattedTemp + "\u00b0C";
                        metaParts.add(celsiusTemp);
                    }
                }

                // Weather, mood and sentiment icons are written as PNGs into the export folder and
                // gathered into one paragraph. File names come from the icon, mood or band, so
                // entries sharing a value rewrite the same file.
                String weatherImages = "";
                if (pageJournal.weather != null && pageJournal.weather.isValid()) {
                    String weatherFileName = pageJournal.weather.icon + ".png";
                    File weatherImage = new File(mediaOutputFolder, weatherFileName);
                    Drawable weatherDrawable = ChartImageUtils.getWeatherIcon(fragment.context, pageJournal.weather.icon);
                    ShareDocxDialogFragment.saveDrawableAsPng(weatherImage, weatherDrawable);
                    weatherImages = weatherImages + "<img src='" + weatherImage.getAbsolutePath() + "' width='234000'' height='234000'>";
                }

                if (pageJournal.mood > 0) {
                    String moodImageFileName = "mood-" + pageJournal.mood + ".png";
                    File moodImage = new File(mediaOutputFolder, moodImageFileName);
                    Context context = fragment.context;
                    Integer moodResId = ComposeHelper2.getMoodIcon(pageJournal.mood);
                    // A mood with no icon resource yields a null drawable, which is still passed
                    // to saveDrawableAsPng.
                    Drawable moodDrawable = moodResId == null ? null : ErrorReporter.getDrawable(context, moodResId);

                    ShareDocxDialogFragment.saveDrawableAsPng(moodImage, moodDrawable);
                    weatherImages = weatherImages + "<img src='" + moodImage.getAbsolutePath() + "' width='234000'' height='234000'>";
                }

                // Only positive sentiment gets an icon. The bands are below 0.5 very dissatisfied,
                // below 1.0 dissatisfied, exactly 1.0 neutral, below 1.5 satisfied, and otherwise
                // very satisfied; for example, 1.2 picks satisfied.
                if (pageJournal.sentiment > 0.0) {
                    String sentimentDrawableName;
                    double sentiment = pageJournal.sentiment;
                    if (sentiment < 0.5) {
                        sentimentDrawableName = "ic_sentiment_very_dissatisfied";
                    } else if (sentiment < 1.0) {
                        sentimentDrawableName = "ic_sentiment_dissatisfied";
                    } else if (sentiment == 1.0) {
                        sentimentDrawableName = "ic_sentiment_neutral";
                    } else if (sentiment < 1.5) {
                        sentimentDrawableName = "ic_sentiment_satisfied";
                    } else {
                        sentimentDrawableName = "ic_sentiment_very_satisfied";
                    }

                    String sentimentImageFileName = sentimentDrawableName + ".png";
                    File sentimentImage = new File(mediaOutputFolder, sentimentImageFileName);
                    Context context = fragment.context;
                    Resources resources = context.getResources();
                    String packageName = context.getPackageName();

                    // getIdentifier returns 0 when no drawable has that name, which switches to
                    // empty_img.
                    int sentimentResId = resources.getIdentifier(sentimentDrawableName, "drawable", packageName);
                    Drawable sentimentDrawable = (sentimentResId > 0)
                            ? ErrorReporter.getDrawable(context, sentimentResId)
                            : ErrorReporter.getDrawable(context, R.drawable.empty_img);

                    ShareDocxDialogFragment.saveDrawableAsPng(sentimentImage, sentimentDrawable);
                    weatherImages = weatherImages + "<img src='" + sentimentImage.getAbsolutePath() + "' width='234000'' height='234000'>";
                }

                ArrayList<String> tagElements = new ArrayList<>();
                // Tags become "#"-prefixed words joined by spaces in one bold paragraph at the end
                // of the page.
                for (Object tag : pageJournal.tags) {
                    String hashTag = "#" + AppUtils.formatTag((String) tag);
                    tagElements.add(hashTag);
                }

                String infoBlock = metaParts.size() > 0 ? "<p><b>" + (TextUtils.join(" | ", metaParts)) + "</b></p>" : "";
                if (!weatherImages.isEmpty()) {
                    weatherImages = "<p>" + weatherImages + "</p>";
                }

                // The final page order is date heading, info line, icon row, media images, body,
                // then tags.
                combinedHtml = infoBlock + weatherImages + combinedHtml;
                if (tagElements.size() > 0) {
                    combinedHtml = combinedHtml + "<p><b>" + (TextUtils.join(" ", tagElements)) + "</b></p>";
                }

                String date = AppUtils.formatDate(pageJournal.date, null);
                // The full weekday name follows the device locale, while the date and time use the
                // app's own formatting.
                String day = new SimpleDateFormat("EEEE", Locale.getDefault()).format(pageJournal.date);
                String humdiDate = AppUtils.formatTime(pageJournal.date, timeFormat);
                String header = "<h1>" + (date + " " + day + " " + humdiDate) + "</h1>";
                String dateHeader = header;

                combinedHtml = dateHeader + combinedHtml;
                pagesHtml.add(combinedHtml);

                // Cancellation is checked after each journal, and a null result makes
                // onPostExecute do nothing because cancelled is set.
                if (fragment.cancelled) {
                    return null;
                }
            }

            // The break divs go only between pages, so a single journal produces no page break.
            String combinedBodyHtml = TextUtils.join("<div style=\"page-break-after:always\"></div>", pagesHtml);

            Uri baseFileUri = null;
            // A Uri is treated as a document tree, and a new DOCX document named fn is created at
            // the tree's root. If creation throws, baseFileUri becomes null, so no stream or
            // result Uri is produced.
            if (objs[0] instanceof Uri) {
                Uri providedTreeUri = (Uri) objs[0];
                ShareDocxDialogFragment dialog = (ShareDocxDialogFragment) this.host;
                Context dialogContext = dialog.context;
                String fname = dialog.fn;

                Uri docsUri = DocumentsContract.buildDocumentUriUsingTree(
                        providedTreeUri,
                        DocumentsContract.getTreeDocumentId(providedTreeUri)
                );
                try {
                    Uri createFile = DocumentsContract.createDocument(
                            dialogContext.getContentResolver(),
                            docsUri,
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            fname
                    );
                    baseFileUri = createFile;
                } catch (Exception ignored) {
                    baseFileUri = null;
                }

                DocumentFileWrapper created = baseFileUri != null ? new DocumentFileWrapper(dialogContext, baseFileUri) : null;
                Uri wrapperUri = created != null ? created.uri : null;

                // If the stream cannot be opened, the Uri is kept but docStream stays null, so no
                // new writer is built below.
                if (wrapperUri != null) {
                    try {
                        docStream = fragment.context.getContentResolver().openOutputStream(wrapperUri);
                        providedUri = wrapperUri;
                    } catch (IOException e) {
                        e.printStackTrace();
                        docStream = null;
                        providedUri = wrapperUri;
                    }
                } else {
                    docStream = null;
                    providedUri = null;
                }
            } else if (objs[0] instanceof File) {
                File requestedFile = (File) objs[0];
                baseFileUri = Uri.fromFile(requestedFile);
                if (requestedFile.exists()) {
                    try {
                        docStream = new FileOutputStream(requestedFile);
                    } catch (FileNotFoundException f) {
                        f.printStackTrace();
                    }
                }
                providedUri = baseFileUri;
            } else {
                providedUri = baseFileUri;
            }

            // This template stream goes to DocxWriter and is always closed in the finally block.
            try {
                docxTemplateStream = fragment.context.getAssets().open("word/doc.docx");
            } catch (IOException e) {
                e.printStackTrace();
                docxTemplateStream = null;
            }

            // If any read throws, the later templates stay null, and the check below then skips
            // writing entirely.
            try {
                bodyTemplateXml = ErrorReporter.readAsset(fragment.context, "word/document.xml");
                relsTemplateXml = ErrorReporter.readAsset(fragment.context, "word/document.xml.rels");
                numberingTemplateXml = ErrorReporter.readAsset(fragment.context, "word/numbering.xml");
                contentTypeTemplateXml = ErrorReporter.readAsset(fragment.context, "word/[Content_Types].xml");
            } catch (IOException e) {
                e.printStackTrace();
                contentTypeTemplateXml = null;
            }

            if (fragment.cancelled) {
                return null;
            }

            // All five template parts are required; otherwise the method falls through to return
            // null.
            if (docxTemplateStream != null && bodyTemplateXml != null && relsTemplateXml != null && numberingTemplateXml != null && contentTypeTemplateXml != null) {
                // def.png is rendered from R.drawable.def and given to the image callback.
                // Bitmap.compress ignores the quality value for PNG.
                File defaultImageFile = new File(mediaOutputFolder, "def.png");

                Drawable defaultDrawable = fragment.context.getResources().getDrawable(R.drawable.def);
                if (defaultDrawable instanceof BitmapDrawable) {
                    BitmapDrawable drawable = (BitmapDrawable) defaultDrawable;
                    Bitmap bitmap = drawable.getBitmap();

                    try {
                        FileOutputStream out = new FileOutputStream(defaultImageFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A new writer is created only when both an open stream and a destination Uri
                // exist.
                if (docStream != null && providedUri != null) {
                    Log.d("ShareDOCXDialogFragment", "Saved to: " + providedUri.toString());
                    fragment.exporter = new DocxWriter(docxTemplateStream, docStream, mediaOutputFolder, new DocxImageCallback(this, defaultImageFile));
                }

                boolean exportSucceeded = false;
                if (fragment.exporter != null) {
                    try {
                        exportSucceeded = fragment.exporter.write(combinedBodyHtml, bodyTemplateXml, relsTemplateXml, numberingTemplateXml, contentTypeTemplateXml);
                    } catch (IOException e) {
                        e.printStackTrace();
                        exportSucceeded = false;
                    }
                }

                // Closing here flushes the document before its Uri is returned for sharing.
                if (docStream != null) {
                    try {
                        docStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (exportSucceeded) {
                    return providedUri;
                }
            }
            return null;
        } catch (Exception e) {
            Log.e("ShareDOCXDialogFragment", "Unable to export document", e);
            return null;
        } finally {
            // Runs on every exit path, including the early cancellation returns, so both streams
            // are released.
            if (docStream != null) {
                try {
                    docStream.close();
                } catch (IOException e) {
                    Log.w("ShareDOCXDialogFragment", "Unable to close document", e);
                }
            }

            if (docxTemplateStream != null) {
                try {
                    docxTemplateStream.close();
                } catch (IOException e) {
                    Log.w("ShareDOCXDialogFragment", "Unable to close template", e);
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objs) {
        // Each case returns the result type that the matching onPostExecute case casts to.
        switch (this.mode) {
            default:
                TagSelectionFragment tagFragment = (TagSelectionFragment) this.host;
                String s = AppUtils.getBagId(tagFragment.context);
                return tagFragment.tagWordBagRepository.getAllTagObjectsFromBag(s);
            case 1:
                return this.exportDocument(objs);
            case 0:
                ExportDriveSettingsFragment exportFragment = (ExportDriveSettingsFragment) this.host;
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The
                // start is moved to 00:00:00.000 and the end to 23:59:59.999, so both whole days
                // are included. These calendars are the fragment's own objects and are changed in
                // place.
                Calendar calendar = exportFragment.startCalendar;
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                Calendar calendar2 = exportFragment.endCalendar;
                calendar2.set(11, 23);
                calendar2.set(12, 59);
                calendar2.set(13, 59);
                calendar2.set(14, 999);
                Log.d("ExportDriveSettingsFragment",
                        "Date Range: " + calendar.getTime() + " " + calendar2.getTime() + " "
                        + calendar.getTime().getTime() + " " + calendar2.getTime().getTime());
                // The tag-filtered query is used only when at least one tag is selected.
                int n = exportFragment.selectedTags.length;
                ArrayList<String> allJournalJIds;
                if (n > 0) {
                    allJournalJIds = exportFragment.journalRepository.getAllJournalJIdsByDateAndTags(calendar.getTime().getTime(),
                            calendar2.getTime().getTime(), exportFragment.selectedTags, exportFragment.linkedAccountId);
                } else {
                    allJournalJIds = exportFragment.journalRepository.getAllJournalJIds(calendar.getTime().getTime(),
                            calendar2.getTime().getTime(), exportFragment.linkedAccountId);
                }
                // Descending order is obtained by reversing whatever order the repository
                // returned.
                if (!exportFragment.sortAscending) {
                    Collections.reverse(allJournalJIds);
                }
                return allJournalJIds;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // Runs on the UI thread, so host views can be updated directly.
        switch (this.mode) {
            default:
                // A null tag list leaves the adapter's current items unchanged.
                ArrayList tags = (ArrayList) object;
                super.onPostExecute(tags);
                if (tags != null) {
                    TagListAdapter adapter = ((TagSelectionFragment) this.host).adapter;
                    if (adapter != null) {
                        adapter.items = tags;
                        adapter.refresh();
                    }
                }
                break;
            case 1:
                Uri uri = (Uri) object;
                // A cancelled or detached dialog gets no share intent and is not dismissed here.
                if (((ShareDocxDialogFragment) this.host).cancelled || !((ShareDocxDialogFragment) this.host).isAdded()) break;
                Context context = ((ShareDocxDialogFragment) this.host).context;
                // A non-null Uri means the writer succeeded, so the file is offered through an
                // ACTION_SEND chooser with the DOCX mime type.
                if (uri != null) {
                    AnalyticsLogger.logEvent(context, 0);
                    ShareDocxDialogFragment shareFragment = (ShareDocxDialogFragment) this.host;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", shareFragment.fn);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    // Read access to the Uri is granted to receivers of the intent; a missing
                    // handler or a denied permission is only logged.
                    AppUtils.grantUriPermissions(uri, intent);
                    try {
                        shareFragment.startActivity(intent);
                    } catch (ActivityNotFoundException | SecurityException e) {
                        Log.w("ShareDOCXDialogFragment", "Unable to share saved document", e);
                    }
                } else {
                    AnalyticsLogger.logEvent(context, 5);
                }
                ((ShareDocxDialogFragment) this.host).dismissDialog();
                break;
            case 0:
                // The fetched ids replace the fragment's list before its views are refreshed.
                ArrayList journalIds = (ArrayList) object;
                super.onPostExecute(journalIds);
                ExportDriveSettingsFragment exportDriveSettingsFragment = (ExportDriveSettingsFragment) this.host;
                exportDriveSettingsFragment.journalIds = journalIds;
                exportDriveSettingsFragment.updateViews();
        }
    }

    @Override
    public final void onPreExecute() {
        // Only mode 0 does extra work, refreshing the export settings views before the query
        // starts.
        switch (this.mode) {
            default:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            case 0:
                super.onPreExecute();
                ((ExportDriveSettingsFragment) this.host).updateViews();
        }
    }

    @Override
    public void onProgressUpdate(Object[] objects) {
        // Mode 1 shows the first two progress values as "done / total" and skips the update when
        // the label view is gone.
        switch (this.mode) {
            default:
                super.onProgressUpdate(objects);
                return;
            case 1:
                super.onProgressUpdate(objects);
                ShareDocxDialogFragment shareDocxDialogFragment = (ShareDocxDialogFragment) this.host;
                if (shareDocxDialogFragment.loadingLabel == null) return;
                Locale locale = Locale.US;
                shareDocxDialogFragment.loadingLabel.setText(objects[0] + " / " + objects[1]);
        }
    }
}
