/*
 * Plain field holders for current and historical weather: each data entry has a temperature and a
 * nested description, icon and code block, and the city_name key maps to cityName.
 */
package com.bridaren.app.gson;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherGson {

    public class WeatherWeatherData {
        public String description;
        public String icon;
        public String code;
    }

    public class WeatherData {
        public double temp;
        @SerializedName("city_name")
        public String cityName;
        public WeatherWeatherData weather;
    }

    public class Weather {
        public ArrayList<WeatherData> data;
    }

    /**
     * Same shape as WeatherData without cityName, because HistoricalWeather holds the city name
     * once beside its data list.
     */
    public class HistoricalWeatherData {
        public double temp;
        public WeatherWeatherData weather;
    }

    public class HistoricalWeather {
        public ArrayList<HistoricalWeatherData> data;
        @SerializedName("city_name")
        public String cityName;
    }
}
