package unnamed;

import android.media.ExifInterface;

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

        // Any source that is not an ExifInterface must be an androidx ExifInterface, or the cast
        // throws; it gives null when a GPS tag is missing or unparsable.
        return ((androidx.exifinterface.media.ExifInterface) exifSource).getLatLong();
    }

    public ExifLocationReader() {
    }
}
