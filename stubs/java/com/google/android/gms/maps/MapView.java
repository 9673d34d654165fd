// Stand-in for Google Maps (needs Google Play services): draws the map as a plain canvas, a
// latitude/longitude grid on the style's background at the camera's zoom, the markers and the
// camera's coordinates. Dragging pans the camera (a gesture); lifting the finger makes it idle.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Locale;

public class MapView extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, new GoogleMap());
    }

    MapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.view = this;
        setClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    GoogleMap getMap() {
        return map;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** Web Mercator: the world is 256dp wide at zoom 0 and doubles with each zoom level. */
    private double worldSize() {
        return 256.0 * density() * Math.pow(2, map.getCameraPosition().zoom);
    }

    private double worldX(double lng) {
        return (lng + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        s = Math.max(-0.9999, Math.min(0.9999, s));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize();
    }

    private double lngAt(double x) {
        return x / worldSize() * 360.0 - 180.0;
    }

    private double latAt(double y) {
        double n = Math.PI - 2.0 * Math.PI * y / worldSize();
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private float centerX() {
        return (map.paddingLeft + getWidth() - map.paddingRight) / 2f;
    }

    private float centerY() {
        return (map.paddingTop + getHeight() - map.paddingBottom) / 2f;
    }

    private float screenX(double lng) {
        return (float) (worldX(lng) - worldX(map.getCameraPosition().target.longitude)) + centerX();
    }

    private float screenY(double lat) {
        return (float) (worldY(lat) - worldY(map.getCameraPosition().target.latitude)) + centerY();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!map.loaded && getWidth() > 0) {
            post(map::mapLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.backgroundColor);
        boolean dark = Color.luminance(map.backgroundColor) < 0.4f;
        int ink = dark ? Color.argb(90, 255, 255, 255) : Color.argb(70, 0, 0, 0);
        paint.setColor(ink);
        paint.setStrokeWidth(density());
        // a grid line every 10 degrees at low zoom, finer as the camera comes closer
        double step = 10.0 / Math.pow(2, Math.max(0, Math.floor(map.getCameraPosition().zoom) - 2));
        for (double lng = -180; lng <= 180; lng += step) {
            float x = screenX(lng);
            if (x >= 0 && x <= getWidth()) canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = -80; lat <= 80; lat += step) {
            float y = screenY(lat);
            if (y >= 0 && y <= getHeight()) canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setTextSize(12 * density());
        for (Marker marker : map.markers) {
            float x = screenX(marker.getPosition().longitude), y = screenY(marker.getPosition().latitude);
            paint.setColor(Color.rgb(219, 68, 55));
            canvas.drawCircle(x, y - 10 * density(), 8 * density(), paint);
            if (marker.getTitle() != null) {
                paint.setColor(dark ? Color.WHITE : Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 10 * density(), y - 6 * density(), paint);
            }
        }
        LatLng target = map.getCameraPosition().target;
        paint.setColor(dark ? Color.WHITE : Color.BLACK);
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f", target.latitude, target.longitude),
                8 * density(), getHeight() - 8 * density() - map.paddingBottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().isScrollGesturesEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                map.gestureStarted();
                return true;
            case MotionEvent.ACTION_MOVE: {
                LatLng target = map.getCameraPosition().target;
                double x = worldX(target.longitude) - (event.getX() - lastX);
                double y = worldY(target.latitude) - (event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                map.dragTo(new LatLng(latAt(y), lngAt(x)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.cameraIdle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
