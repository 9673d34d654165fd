/*
 * Tracks a start point and an accumulated direction. The constructor normalizes the given
 * direction, addPoint adds the unit vector from the start toward a point, and addSegment adds
 * another cursor's direction as it stands. When an addition points exactly opposite the current
 * direction, the direction is replaced by a perpendicular one and closed is set.
 */
package unnamed;

public final class PathCursor {

  public final float startX;
  public final float startY;
  public float dirX = 0.0f;
  public float dirY = 0.0f;
  public boolean closed = false;

  public PathCursor(float x, float y, float dx, float dy) {
    this.startX = x;
    this.startY = y;
    final double scale = Math.sqrt(dx * dx + dy * dy);
    // A zero-length vector leaves the direction at 0,0 instead of dividing by zero.
    if (scale != 0) {
      this.dirX = (float) (dx / scale);
      this.dirY = (float) (dy / scale);
    }
  }

  public void addPoint(float x, float y) {

    float dx, dy;

    dx = x - startX;
    dy = y - startY;
    final double scale = Math.sqrt(dx * dx + dy * dy);
    if (scale != 0.0f) {
      dx = (float) (dx / scale);
      dy = (float) (dy / scale);
    }

    // The comparison is exact and uses the current sum, so a reversal is detected only when the
    // sum equals the negated new vector. For example, dir (1,0) and a point straight to the left
    // give (-1,0), so dir becomes (0,-1).
    if (dx == -dirX && dy == -dirY) {
      // Exactly opposite direction: use the perpendicular instead.
      closed = true;
      dirX = -dy;
      dirY = dx;
    }

    else {
      // The sum is not renormalized: (1,0) plus (0,1) gives (1,1).
      dirX += dx;
      dirY += dy;
    }
  }

  public void addSegment(PathCursor seg) {
    if (seg.dirX == -dirX && seg.dirY == -dirY) {
      // Exactly opposite direction: use the perpendicular instead.
      closed = true;
      dirX = -seg.dirY;
      dirY = seg.dirX;
    }

    else {
      dirX += seg.dirX;
      dirY += seg.dirY;
    }
  }

  @Override
  public String toString() {
    return "(" + startX + "," + startY + " " + dirX + "," + dirY + ")";
  }
}
