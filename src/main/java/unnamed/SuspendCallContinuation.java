/*
 * Resumption state for WeatherService.fetchWeather: invokeSuspend stores the result, sets the sign
 * bit of labelBits, and calls fetchWeather again.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public Object lastResult;
    public WeatherService first;
    public final WeatherService target;
    public int labelBits;

    public SuspendCallContinuation(WeatherService weatherService, Continuation2 completion) {
        super(completion);
        this.target = weatherService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // marks the call as resumed before re-entering the suspending method
        this.labelBits |= Integer.MIN_VALUE;
        // The resumed call receives this object as its continuation, where lastResult and first
        // are kept.
        return this.target.fetchWeather(null, null, null, 0.0d, 0.0d, null, this);
    }
}
