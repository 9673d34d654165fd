package unnamed;

import android.media.ExifInterface;
import android.util.Log;

public final class ExifLocationReader {
    public Object exifSource;

    public ExifLocationReader(Object source) {
        super();
        this.exifSource = source;
    }

    /**
     * Returns latitude then longitude, or null when missing or unparsable.
     */
    public double[] getLatLong2() {
        Object exifSource = this.exifSource;
        if(exifSource instanceof ExifInterface) {
            // -500 lies outside any valid latitude, so an untouched first slot means no location
            // was found.
            float[] latLong = {-500f, -500f};
            ((ExifInterface) exifSource).getLatLong(latLong);
            if(latLong[0] == -500f) {
                return null;
            }

            return new double[]{latLong[0], latLong[1]};
        }

        // Any source that is not an ExifInterface must be an ExifReader, or the cast throws.
        ExifReader exifReader = (ExifReader) exifSource;
        String strLat = exifReader.getAttribute("GPSLatitude");
        String strLatRef = exifReader.getAttribute("GPSLatitudeRef");
        String strLng = exifReader.getAttribute("GPSLongitude");
        String strLngRef = exifReader.getAttribute("GPSLongitudeRef");
        // All four tags are needed, since each reference tag gives its coordinate's hemisphere
        // sign.
        if(strLat != null && strLatRef != null && strLng != null && strLngRef != null) {
            try {
                return new double[]{ExifReader.parseCoordinate(strLat, strLatRef), ExifReader.parseCoordinate(strLng, strLngRef)};
            }
            catch(IllegalArgumentException ex) {
                Log.w("ExifInterface", "Latitude/longitude values are not parsable. " + (MessageBuilder.beginMessage("latValue=", strLat, ", latRef=", strLatRef, ", lngValue=") + strLng + ", lngRef=" + strLngRef));
                return null;
            }

        }

        return null;
    }

    public ExifLocationReader() {
    }
}
