package unnamed;

import java.io.Serializable;

/**
 * The weather stored with a journal object: temperature in degrees Celsius, description, icon
 * name, condition id and the place it was measured for.
 */
public final class Weather implements Serializable {
    public double degreeC;
    public String description;
    public String icon;
    public int id;
    public String place;

    public Weather(double degreeC, String description, String icon, int id, String place) {
        this.degreeC = degreeC;
        this.description = description;
        this.icon = icon;
        this.id = id;
        this.place = place;
    }
}
