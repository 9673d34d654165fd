/*
 * Models a spring animation toward a target value. A single SpringModel holds the damping ratio
 * and natural frequency set at construction, and the position and velocity queries reuse it,
 * overwriting its final position with each call's end value. Those queries convert play time from
 * nanoseconds to whole milliseconds and unpack one of two floats from the model's packed long
 * result. The duration query solves the spring's motion in closed form, picks overdamped,
 * underdamped or critically damped formulas by the damping ratio, and refines the settling time by
 * Newton iteration where needed.
 */
package unnamed;

public final class DampedSpringAnimation implements Animation2 {

    public final SpringModel model;
    /**
     * Divides displacement and velocity in getDurationNanos, so the spring counts as settled once
     * it is within one scale unit of the target; the short constructor uses 0.01.
     */
    public final float scale;


    public DampedSpringAnimation(float dampingRatio, float stiffness) {
        this( dampingRatio, stiffness, 0.01f);
    }

    /**
     * Stiffness is stored as its square root, the natural frequency: stiffness 400 gives 20. A
     * negative damping ratio is reported through ArgumentChecks.fail before it is stored.
     */
    public DampedSpringAnimation(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringModel model = new SpringModel();
        model.finalPosition = 1.0f;
        model.naturalFrequency = Math.sqrt(50.0);
        model.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            ArgumentChecks.fail("Damping ratio must be non-negative");
        }
        model.dampingRatio = dampingRatio;
        // The check reads the current stiffness, not the new one
        double naturalFrequency = model.naturalFrequency;
        if ((float) (naturalFrequency * naturalFrequency) <= 0.0f) {
            ArgumentChecks.fail("Spring stiffness constant must be positive.");
        }
        model.naturalFrequency = Math.sqrt(stiffness);
        this.model = model;
    }

    @Override
    public float getPositionAtTime(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        // Integer division truncates, so 16,999,999 ns counts as 16 ms; progress below a
        // millisecond does not change the result.
        long playTimeMillis = playTimeNanos / 1000000;
        // The model is shared by every query on this instance, so each call replaces the target
        // left by the previous one.
        this.model.finalPosition = endValue;
        // The position is packed into the upper 32 bits
        return Float.intBitsToFloat((int) (this.model.updateValues(startValue, startVelocity, playTimeMillis) >> 32));
    }

    @Override
    public float getVelocityAtTime(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        this.model.finalPosition = endValue;
        // The velocity is packed into the lower 32 bits
        return Float.intBitsToFloat((int) (this.model.updateValues(startValue, startVelocity, playTimeMillis) & 0xffffffffL));
    }

    @Override
    public float getInitialVelocity(float startValue, float endValue, float velocity) {
        // Reports zero whatever the arguments.
        return 0.0f;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringModel it = this.model;
        float stiffness = (float) (it.naturalFrequency * it.naturalFrequency);
        float dampingRatio = it.dampingRatio;
        // With scale 0.01, a start 1.0 away from the target becomes a displacement of 100 units.
        float l0 = (initialValue - targetValue) / this.scale;
        float v0 = initialVelocity / this.scale;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // Without damping the spring never settles; this millisecond count times 1,000,000 at
            // the end still fits in a long.
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = v0;
            double displacement = l0;
            // Terms of the characteristic equation r² + 2ζωr + ω² = 0. For stiffness 400 and ζ
            // 0.5, variable is 20 and the discriminant is 400 − 1600 = −1200, giving complex roots
            // −10 ± 17.32i.
            double variable = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            double discriminant = variable * variable - stiffnessValue * 4.0d;
            double sqrtDiscriminant = discriminant < 0.0d ? 0.0d : Math.sqrt(discriminant);
            double negSqrtDiscriminant = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double root0 = (-variable + sqrtDiscriminant) * 0.5d;
            double root0img = negSqrtDiscriminant * 0.5d;
            double root1 = (-variable - sqrtDiscriminant) * 0.5d;
            // Already at rest on the target, so no time is needed.
            if (displacement == 0.0d && velocity == 0.0d) {
                durationMillis = 0L;
            } else {
                // A negative displacement is mirrored to a positive one by flipping the velocity
                // sign, so the formulas below only handle motion that starts above the target.
                if (displacement < 0.0d) {
                    velocity = -velocity;
                }
                double l02 = Math.abs(displacement);
                double signFlip = 1.0d;
                double criticalSign = -1.0d;
                double loss = Double.MAX_VALUE;
                double t;
                if (damping > 1.0d) {
                    // Overdamped
                    double rootDiff = root0 - root1;
                    // Fits x(t) = c0·e^(root0·t) + c1·e^(root1·t) to x(0) = l02 and x'(0) =
                    // velocity. The first estimate is the later time at which either term alone
                    // shrinks to magnitude 1, ignoring a non-finite one.
                    double c1 = (root0 * l02 - velocity) / rootDiff;
                    double c0 = l02 - c1;
                    t = Math.log(Math.abs(1.0d / c0)) / root0;
                    double root0Float = Math.log(Math.abs(1.0d / c1)) / root1;
                    if (!Double.isInfinite(t) && !Double.isNaN(t)) {
                        if (!Double.isInfinite(root0Float) && !Double.isNaN(root0Float)) {
                            t = Math.max(t, root0Float);
                        }
                    } else {
                        t = root0Float;
                    }
                    double coeff0 = c0 * root0;
                    // y is where x'(t) is zero, the curve's extremum. The value there decides
                    // whether Newton's method aims at x = 1 (signFlip −1) or x = −1 (signFlip 1),
                    // and whether it starts from the inflection time where x'' is zero.
                    double y = Math.log(coeff0 / (-c1 * root1)) / (root1 - root0);
                    if (!Double.isNaN(y) && !(y <= 0.0d)) {
                        if (y > 0.0d) {
                            double term0 = Math.exp(root0 * y) * c0;
                            if (-(Math.exp(y * root1) * c1 + term0) < 1.0d) {
                                t = c1 > 0.0d && c0 < 0.0d ? 0.0d : t;
                                signFlip = -1.0d;
                            } else {
                                t = Math.log(-(c1 * root1 * root1) / (coeff0 * root0)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c1 * root1 * root1) / (coeff0 * root0)) / rootDiff;
                        }
                    } else {
                        signFlip = -1.0d;
                    }
                    double term0 = Math.exp(root0 * t) * coeff0;
                    double coeff1 = c1 * root1;
                    // Newton steps divide by x'(t), so iteration is skipped when that derivative
                    // is already below 1e-4 in magnitude.
                    if (!(Math.abs(Math.exp(root1 * t) * coeff1 + term0) < 1.0E-4d)) {
                        int iterations = 0;
                        // Each step moves t by f/f' toward the threshold crossing, stopping once a
                        // step is under 0.001 s or after 100 steps.
                        while (loss > 0.001d && iterations < 100) {
                            iterations++;
                            double exponent0 = root0 * t;
                            double part0 = Math.exp(exponent0) * c0;
                            double exponent1 = root1 * t;
                            double funcAtEstimate = Math.exp(exponent1) * c1 + part0 + signFlip;
                            double derivative0 = Math.exp(exponent0) * coeff0;
                            double result = t - funcAtEstimate / (Math.exp(exponent1) * coeff1 + derivative0);
                            loss = Math.abs(t - result);
                            t = result;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped
                    double c0 = (velocity - root0 * l02) / root0img;
                    // The oscillation envelope sqrt(c0² + l02²)·e^(root0·t) reaches 1 at this
                    // time. In the earlier example with l02 100 and velocity 0, c0 is about 57.7,
                    // the amplitude about 115.5, and t = ln(1/115.5)/−10 ≈ 0.475 s.
                    t = Math.log(1.0d / Math.sqrt(c0 * c0 + l02 * l02)) / root0;
                } else {
                    // Critically damped
                    double constant = root0 * l02;
                    // For a repeated root the motion is x(t) = (l02 + timeCoeff2·t)·e^(root0·t).
                    // The six fixed-point passes below estimate when the t·e^(root0·t) term alone
                    // falls to magnitude 1.
                    double timeCoeff2 = velocity - constant;
                    t = Math.log(Math.abs(1.0d / l02)) / root0;
                    double logRatio;
                    double baseLog = logRatio = Math.log(Math.abs(1.0d / timeCoeff2));
                    for (int i = 0; i < 6; i++) {
                        logRatio = baseLog - Math.log(Math.abs(logRatio / root0));
                    }
                    double timeCoeff1 = logRatio / root0;
                    if (!Double.isInfinite(t) && !Double.isNaN(t)) {
                        if (!Double.isInfinite(timeCoeff1) && !Double.isNaN(timeCoeff1)) {
                            t = Math.max(t, timeCoeff1);
                        }
                    } else {
                        t = timeCoeff1;
                    }
                    // This is the time where x'(t) is zero, the extremum. If the curve there stays
                    // above −1, the target remains x = 1 and the estimate may drop to 0. Otherwise
                    // Newton starts from the point where x'' is zero and aims at x = −1.
                    double inflection = -(constant + timeCoeff2) / (root0 * timeCoeff2);
                    double inflectionExponent = root0 * inflection;
                    double secondary = Math.exp(inflectionExponent) * l02;
                    double atInflection = Math.exp(inflectionExponent) * (timeCoeff2 * inflection) + secondary;
                    if (!Double.isNaN(inflection) && !(inflection <= 0.0d)) {
                        if (inflection > 0.0d && -atInflection < 1.0d) {
                            t = timeCoeff2 < 0.0d && l02 > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / root0) - l02 / timeCoeff2;
                            criticalSign = 1.0d;
                        }
                    }
                    int iterations = 0;
                    while (loss > 0.001d && iterations < 100) {
                        iterations++;
                        double exponent = root0 * t;
                        double result = t - (Math.exp(exponent) * (timeCoeff2 * t + l02) + criticalSign)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * timeCoeff2 + constant));
                        loss = Math.abs(t - result);
                        t = result;
                    }
                }
                // t is in seconds; it is truncated to whole milliseconds here and scaled to
                // nanoseconds on return.
                durationMillis = (long) (t * 1000.0d);
            }
        }
        return durationMillis * 1000000;
    }
}
