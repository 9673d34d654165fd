/*
 * Imports Evernote ENEX exports as journal entries. importFile parses the whole file on the IO
 * dispatcher, collects the "note" elements and hands that list, this importer and the same
 * DocumentBuilder to NodeProcessingCoroutine. parseNotes turns the child nodes of one note into a
 * Triple of a JournalWrapper, the cleaned tag names and the embedded PNG, GIF or JPEG resources.
 * It parses the note body again with the builder it is given and reads the body's text through
 * extractText. The inherited userId decides whether the wrapper holds a Journal or a JournalV2.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Repositories for both entity generations; parseNotes itself uses none of them.
 */
public final class EnexImporter extends BaseImporter {
    public final JournalRepository journalRepository;
    public final MediaRepository mediaRepository;
    public final TagRepository tagRepository;
    public final TagWordBagRepository tagWordBagRepository;
    public final JournalRepositoryV2 journalRepositoryV2;
    public final MediaRepositoryV2 mediaRepositoryV2;
    public final TagRepositoryV2 tagRepositoryV2;
    public final TagWordBagRepositoryV2 tagWordBagRepositoryV2;
    /**
     * ENEX timestamps are UTC in compact form, e.g. "20190315T084500Z". The trailing 'Z' is
     * matched as a literal, so the parser's zone is set to UTC below. The instance is shared and
     * SimpleDateFormat is not thread-safe, so one importer should not parse on several threads at
     * once.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);

    {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public EnexImporter(
            @NonNull Context ctx,
            @NonNull String prefix,
            @NonNull JournalRepository journalRepository,
            @NonNull MediaRepository mediaRepository,
            @NonNull TagRepository tagRepository,
            @NonNull TagWordBagRepository tagWordBagRepository,
            @NonNull JournalRepositoryV2 journalRepositoryV2,
            @NonNull MediaRepositoryV2 mediaRepositoryV2,
            @NonNull TagRepositoryV2 tagRepositoryV2,
            @NonNull TagWordBagRepositoryV2 tagWordBagRepositoryV2
    ) {
        super(ctx, prefix);
        this.journalRepository = journalRepository;
        this.mediaRepository = mediaRepository;
        this.tagRepository = tagRepository;
        this.tagWordBagRepository = tagWordBagRepository;
        this.journalRepositoryV2 = journalRepositoryV2;
        this.mediaRepositoryV2 = mediaRepositoryV2;
        this.tagRepositoryV2 = tagRepositoryV2;
        this.tagWordBagRepositoryV2 = tagWordBagRepositoryV2;
    }

    /**
     * Concatenates the values of every text node below the element, depth first and in document
     * order. Element tags add no separators, and other node types such as CDATA sections or
     * comments are skipped, so <en-note><div>a</div><div>b</div></en-note> gives "ab".
     */
    @NonNull
    public static String extractText(@NonNull Element element) {
        NodeList list = element.getChildNodes();
        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = list.getLength(); i < n; ++i) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.TEXT_NODE) {
                sb.append(node.getNodeValue());
            } else if (node.getNodeType() == Node.ELEMENT_NODE) {
                sb.append(extractText((Element) node));
            }
        }
        return sb.toString();
    }

    /** Reads the ENEX file and imports its notes; false when it is no readable XML. */
    @Override
    public final Object importFile(File file, String password, Continuation continuation) {
        // Parsing runs on Dispatchers.IO. Any exception while building the parser or parsing the
        // file is printed and turns into false, and NodeProcessingCoroutine is never reached.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            DocumentBuilder builder;
            NodeList notes;
            try {
                builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                // Resolves every external entity, including a DTD named in the DOCTYPE, to an
                // empty input, so the parser reads nothing through a system identifier.
                builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                // getElementsByTagName searches all descendants and matches the tag name
                // case-sensitively, unlike the case-insensitive checks in parseNotes.
                notes = builder.parse(file).getElementsByTagName("note");
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.FALSE;
            }
            // The coroutine's result becomes the result of importFile.
            return new NodeProcessingCoroutine(notes, this, builder).invoke(c);
        }, continuation);
    }

    /**
     * Only element children count, and their tag names are compared without regard to case. For
     * repeated title, created, latitude or longitude elements the last one wins, while bodies,
     * tags and resources accumulate. Throws IOException or SAXException when an embedded body
     * fails to parse.
     */
    @NonNull
    public final Triple<JournalWrapper, List<String>, List<EvernoteResource>> parseNotes(@NonNull DocumentBuilder docBuilder, @NonNull NodeList children) throws IOException, SAXException {
        String title = "";
        String createdDateStr = "";
        StringBuilder content = new StringBuilder();
        List<String> tags = new ArrayList<>();
        List<EvernoteResource> media = new ArrayList<>();
        // Constant values passed into fixed slots of both entity constructors below.
        Double maxFloat = 0.0;
        Integer negativeOne = -1;
        Long longNegativeOne = -1L;
        Integer zeroInt = 0;
        // Coordinates stay null unless note-attributes supplies numeric text.
        Double latitude = null;
        Double longitude = null;

        for (int i = 0, j = children.getLength(); i < j; ++i) {
            NodeList list;
            int len;
            Node node = children.item(i);
            Element element = node instanceof Element ? (Element) node : null;
            if (element == null) {
                continue;
            }
            if (StringsKt.equals(element.getTagName(), "title", true)) {
                title = node.getTextContent();
            } else if (StringsKt.equals(element.getTagName(), "content", true)) {
                String contentStr = node.getTextContent();
                // Removes the XML declaration from the embedded note body before it is parsed
                // again as its own document. The lazy ".*?" stops at the first "?>", so anything
                // after the declaration on the same line is kept.
                Pattern pattern = Pattern.compile("<\\?xml.*?\\?>");
                contentStr = pattern.matcher(contentStr).replaceAll("");
                InputSource nodeSource = new InputSource();
                nodeSource.setCharacterStream(new StringReader(contentStr));
                // The cleaned body is parsed as its own document, so a body that is not
                // well-formed XML throws SAXException out of this method. The text of each en-note
                // element is then appended in order with no separator.
                Document doc = docBuilder.parse(nodeSource);
                list = doc.getElementsByTagName("en-note");
                for (int len2 = list.getLength(), k = 0; k < len2; ++k) {
                    Node n = list.item(k);
                    content.append(extractText((Element) n));
                }
            } else if (StringsKt.equals(element.getTagName(), "created", true)) {
                createdDateStr = node.getTextContent();
            } else if (StringsKt.equals(element.getTagName(), "tag", true)) {
                String tagStr = node.getTextContent();
                if (tagStr != null) {
                    // Tags that are empty after BaseImporter.cleanText are dropped.
                    tagStr = BaseImporter.cleanText(tagStr);
                    if (tagStr.length() > 0) {
                        tags.add(tagStr);
                    }
                }
            } else if (StringsKt.equals(element.getTagName(), "note-attributes", true)) {
                list = node.getChildNodes();
                for (int m = 0, len2 = list.getLength(); m < len2; ++m) {
                    Node n = list.item(m);
                    Element el = n instanceof Element ? (Element) n : null;
                    if (el != null) {
                        if (StringsKt.equals(el.getTagName(), "latitude", true)) {
                            latitude = StringsKt.toDoubleOrNull(el.getTextContent());
                        } else if (StringsKt.equals(el.getTagName(), "longitude", true)) {
                            longitude = StringsKt.toDoubleOrNull(el.getTextContent());
                        }
                    }
                }
            } else if (StringsKt.equals(element.getTagName(), "resource", true)) {
                element = (Element) node;
                NodeList mimeList = element.getElementsByTagName("mime");
                NodeList dataList = element.getElementsByTagName("data");
                String mime = "";
                if (mimeList.getLength() > 0) {
                    mime = mimeList.item(0).getTextContent();
                }
                // The prefix test is case-sensitive, and only the three exact MIME types below get
                // an extension. Resources such as "image/webp" or "application/pdf" are therefore
                // dropped. Only the first mime and the first data descendant are read.
                boolean isImage = StringsKt.startsWith(mime, "image", false);
                if (isImage && dataList.getLength() > 0) {
                    String ext = null;
                    switch (mime) {
                        case "image/png" -> ext = ".png";
                        case "image/gif" -> ext = ".gif";
                        case "image/jpeg" -> ext = ".jpg";
                    }
                    if (ext != null) {
                        String dataStr = dataList.item(0).getTextContent();
                        // requireNonNull throws NullPointerException if the data element yields
                        // null text.
                        EvernoteResource res = new EvernoteResource(Objects.requireNonNull(dataStr), mime, ext);
                        media.add(res);
                    }
                }
            }
        }

        // The entry date defaults to the import time and keeps it when "created" is missing or
        // cannot be parsed in the compact form on dateFormat; in the second case a stack trace is
        // printed.
        Date entryDateParsed = new Date();
        if (createdDateStr.length() > 0) {
            try {
                Date d = dateFormat.parse(createdDateStr);
                entryDateParsed = d != null ? d : new Date();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Finds the bounds of the title with leading and trailing characters up to ' ' removed;
        // this covers spaces, tabs, line breaks and other control characters. The first phase
        // moves st forward to the first visible character, and the second moves end back. For "
        // Trip \n" this gives st=2 and end=5, which is "Trip".
        int st = 0, end = title.length() - 1;
        boolean transition = false;
        while (st <= end) {
            boolean spacing = title.charAt(!transition ? st : end) <= ' ';
            if (!transition) {
                if (!spacing) {
                    transition = true;
                } else {
                    st += 1;
                }
            } else if (spacing) {
                end -= 1;
            } else {
                break;
            }
        }

        // The heading is added only when the trimmed title is non-empty, but the untrimmed title
        // is inserted, so "  Trip \n" becomes "#   Trip \n\n" ahead of the body.
        if (!TextUtils.isEmpty(title.subSequence(st, end + 1).toString())) {
            content.insert(0, "# " + title + "\n");
        }

        String contentStr = content.toString();

        Triple<JournalWrapper, List<String>, List<EvernoteResource>> returnData;
        // isSyncOrSelfPrefix(userId) chooses between JournalV2, whose timestamps are ISO zoned
        // strings, and Journal, which uses a generated id and epoch milliseconds.
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(userId)) {
            Instant instant = new Date().toInstant();
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            // The import time is formatted in UTC with ISO_ZONED_DATE_TIME, so the string ends in
            // "Z".
            String utcDateTime = zonedDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);

            // The preview is the first 512 characters of the content: an 800-character body gives
            // 512 characters, and a 100-character body is kept whole. A fresh random UUID is drawn
            // on each call, so importing the same note twice gives two different values.
            JournalV2 entry = new JournalV2(
                    0L,
                    null,
                    userId,
                    contentStr,
                    contentStr.substring(0, contentStr.length() <= 512 ? contentStr.length() : 512),
                    "",
                    Objects.requireNonNull(utcDateTime),
                    ZonedDateTime.ofInstant(entryDateParsed.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                        zeroInt,
                    longNegativeOne,
                    "",
                    null,
                    null,
                    latitude,
                    longitude,
                        negativeOne,
                    null,
                    null,
                    null,
                    null,
                    0,
                    maxFloat,
                    false,
                    "markdown",
                    String.valueOf(UUID.randomUUID())
            );

            // The JournalV2 goes in the wrapper's second slot, with the first slot null and both
            // lists empty.
            returnData = new Triple<>(
                    new JournalWrapper(null, entry, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    tags,
                    media
            );
        } else {

            // The id is derived from the note's entry date. created is the wall-clock time of the
            // import, and entryTime is the note's own creation time in epoch milliseconds.
            String journal = StorageHelper.generateJId(entryDateParsed);
            long created = System.currentTimeMillis();
            long entryTime = entryDateParsed.getTime();

            Journal entry = new Journal(
                    journal,
                    contentStr,
                    created,
                    entryTime,
                    zeroInt,
                    "",
                    longNegativeOne,

                    contentStr.substring(0, contentStr.length() <= 512 ? contentStr.length() : 512),
                    "",
                    "",
                    "",
                    latitude,
                    longitude,
                    userId,
                    0,
                    negativeOne,
                    Double.MAX_VALUE,
                    "",
                    "",
                    "",
                    "",
                    "",
                    maxFloat,
                    false,
                    "",
                    "markdown"
            );

            // The Journal goes in the wrapper's first slot, with the second slot null.
            returnData = new Triple<>(
                    new JournalWrapper(entry, null, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    tags,
                    media
            );
        }

        return returnData;
    }

}
