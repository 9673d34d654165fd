/*
 * Mutable state for one particle: fixed inputs from the constructor plus fields that change during
 * animation. On creation, velocity is zero, size equals initialSize, alpha is 255, frame rate is
 * 60 and the particle is active. progress, angle and frame start at Java's default of zero.
 */
package unnamed;

public final class ParticleState {
    public float progress;
    public float angle;
    public int frame;
    public final Vec2 position;
    public final int color;
    public final float initialSize;
    public final float decay;
    public final ParticleShape shape;
    public long startTime;
    public final boolean fadeOut;
    public final Vec2 velocity;
    public final Vec2 direction;
    public final float speed;
    public final float damping;
    public final float rotation;
    public final float rotationSpeed;
    public float currentSize;
    public float frameRate;
    public final Vec2 gravity;
    public int alpha;
    public boolean active;

    public ParticleState(Vec2 position, int color, float initialSize, float decay, ParticleShape shape, long startTime, boolean fadeOut, Vec2 direction, float speed, float damping, float rotation, float rotationSpeed) {
        this.position = position;
        this.color = color;
        this.initialSize = initialSize;
        this.decay = decay;
        this.shape = shape;
        this.startTime = startTime;
        this.fadeOut = fadeOut;
        // Velocity and gravity are new Vec2 objects for each particle, so changing one particle's
        // vectors never affects another.
        this.velocity = new Vec2(0.0f, 0.0f);
        this.direction = direction;
        this.speed = speed;
        this.damping = damping;
        this.rotation = rotation;
        this.rotationSpeed = rotationSpeed;
        this.currentSize = initialSize;
        this.frameRate = 60.0f;
        // Gravity is a constant 0.02 along y, with no x part.
        this.gravity = new Vec2(0.0f, 0.02f);
        this.alpha = 255;
        this.active = true;
    }
}
