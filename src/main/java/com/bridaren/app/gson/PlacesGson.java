/*
 * Holds place-lookup results as plain public fields. Places wraps one Results page that has a next
 * string and an item list, while Searches and PagedPlaces carry Item lists directly. Each Item can
 * turn its position array into a MyLocation.
 */
package com.bridaren.app.gson;

import com.bridaren.app.object.MyLocation;

import java.util.ArrayList;

public class PlacesGson {

    public static class Places {
        public Results results;

        public static class Results {
            public String next;
            public ArrayList<Item> items = new ArrayList<>();

            /**
             * A null items list gives null here, but an index outside the list still throws from
             * ArrayList.get.
             */
            public Item get(int index) {
                return items != null ? items.get(index) : null;
            }

            public int size() {
                return items != null ? items.size() : 0;
            }
        }
    }

    public static class Searches {
        public ArrayList<Item> results;
    }

    public static class PagedPlaces {
        public String next;
        public ArrayList<Item> items;
    }

    public static class Item {
        public String id;
        public String title;
        public double[] position;

        public MyLocation getPosition() {
            // position[0] and position[1] go to the MyLocation constructor in that order.
            return hasPosition() ? new MyLocation(position[0], position[1]) : null;
        }

        public boolean hasPosition() {
            // Only a non-null array of exactly two values counts, so a three-element array such as
            // [59.3, 18.0, 0.0] makes getPosition return null.
            return position != null && position.length == 2;
        }
    }
}
