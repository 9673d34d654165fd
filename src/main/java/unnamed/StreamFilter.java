package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A filter for decoding stream data.
 */
public abstract class StreamFilter
{

    /**
     * Main method for decoding data.
     *
     * @param input The input stream data.
     * @param output The filtered stream to write to.
     * @param parameters The parameters used to decode the data.
     * @param index The stream filter index.
     * @return results of the decoding operation
     */
    public abstract DecodeResult
    decodeStream(InputStream input, OutputStream output, PdfStreamDictionary parameters, int index);

    /**
     * Entry point that delegates to the subclass decoder without changing its arguments.
     */
    public DecodeResult decode(InputStream input, OutputStream output, PdfStreamDictionary parameters, int index) {
        return decodeStream(input, output, parameters, index);
    }

    /**
     * Retrieves the decode parameters for a specific index in an array of parameters or returns them
     * directly if not an array. Returns an empty dictionary if no parameters specified.
     *
     * @param dictionary The object holding the filter and decode parameter entries.
     *
     * @param index The index in to the array if applicable.
     *
     * @return The decode parameters NEVER returns null.
     */
    public static PdfDictionary decodeParamsAt(PdfStreamDictionary dictionary, int index) {
        // Each lookup accepts either the full key or its short alternative.
        PdfObject filter = dictionary.getDictionaryObject(PdfName.FILTER, PdfName.FILTER_ALT);
        PdfObject decodeParams = dictionary.getDictionaryObject(PdfName.DECODE_PARAMS, PdfName.DECODE_PARAMS_ALT);

        // A single filter name pairs with a single parameter dictionary, and the index is ignored.
        if (filter instanceof PdfName && decodeParams instanceof PdfDictionary) {
            return (PdfDictionary) decodeParams;
        } else if (filter instanceof PdfArray && decodeParams instanceof PdfArray) {
            PdfArray paramsArray = (PdfArray) decodeParams;
            // An index beyond the array, or an item that is not a dictionary, falls through to the
            // empty result.
            if (index < paramsArray.items.size()) {
                PdfObject paramsItem = paramsArray.getObject(index);
                if (paramsItem instanceof PdfDictionary) {
                    return (PdfDictionary) paramsItem;
                }
            }
        } else if (decodeParams != null && !(filter instanceof PdfArray)
                && !(decodeParams instanceof PdfArray)) {
            Log.e("PdfBox-Android", "Expected DecodeParams to be an Array or Dictionary but found "
                    + decodeParams.getClass().getName());
        }
        // Every unmatched case ends here, so callers never receive null.
        return new PdfDictionary();
    }
}
