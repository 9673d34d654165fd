package unnamed

/**
 * The weather the backend gives for a place and time: temperature in degrees Celsius, description,
 * icon code, air quality index and its description (-1 and "" when not given).
 */
data class WeatherInfo(
    val tempC: Double,
    val desc: String,
    val icon: String,
    val aqi: Int,
    val aqiDesc: String,
)
