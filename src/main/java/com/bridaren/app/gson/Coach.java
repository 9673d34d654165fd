/*
 * Holds plain data classes that Gson fills from JSON. Each is marked with Parceler's annotation so
 * the wrapper classes can move it through an Android Parcel.
 */
package com.bridaren.app.gson;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * The outer class holds no state; it only groups the five nested types, whose public fields the
 * parcel wrappers read and write directly.
 */
public class Coach {
    @Parcel
    public static class Homepage {
        public ArrayList<Category> categories;
        public Program featured;
    }

    @Parcel
    public static class Category {
        public String description;
        public ArrayList<Program> programs;
        public String title;
    }

    @Parcel
    public static class Program {
        public static final int TIER_BASIC = 0;
        public static final int TIER_INTERMEDIATE = 1;
        public static final int TIER_ADVANCED = 2;
        public Author author;
        public String description;

        /**
         * SerializedName gives the JSON key when it differs from the field name; for example,
         * description_short fills shortDescription.
         */
        @SerializedName("description_short")
        public String shortDescription;

        public int duration;
        public String image;

        @SerializedName("image@2x")
        public String image2x;

        @SerializedName("image@3x")
        public String image3x;

        @SerializedName("bg_color")
        public String bgColor;

        /**
         * Defaults to 8 when the JSON omits the key, since Gson builds the object through the
         * implicit no-argument constructor.
         */
        @SerializedName("hour_of_day")
        public int hourOfDay = 8;

        public int tier;
        public String url;
        public String name;
        public String id;
        public int interval;
        @SerializedName("related_articles")
        public ArrayList<Article> relatedArticles;
        public boolean paid;
        public String tag;

        /**
         * Parses bgColor with Color.parseColor. If parsing throws, the stack trace is printed and
         * null is returned, so callers must handle a null Integer.
         */
        public Integer getBgColor() {
            try {
                return Color.parseColor(bgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Parcel
    public static class Article {
        public String link;
        public String title;
        public String type;
    }

    @Parcel
    public static class Author {
        public String description;
        public String image;
        public String link;
        public String name;
    }
}
