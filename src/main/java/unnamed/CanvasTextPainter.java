/*
 * Draws a string on the shared state's canvas with the fill paint and then the stroke paint, each
 * only when enabled. It then moves a horizontal pen so that consecutive strings sit side by side
 * on the same baseline.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextPainter extends ComposeUiHelpers {
    public final CodecConfig canvasState;
    public float cursorX;
    public float baselineY;

    public CanvasTextPainter(CodecConfig svgCanvasStateVal, float xPos, float yPos) {
        this.canvasState = svgCanvasStateVal;
        this.cursorX = xPos;
        this.baselineY = yPos;
    }

    @Override
    public void onMessage(String text) {
        CodecConfig state = this.canvasState;
        Canvas canvas = (Canvas) state.canvas;
        // When the state is not ready nothing is drawn, yet the pen below still advances by the
        // text's width.
        if (state.isReady()) {
            PaintState fillState = (PaintState) state.paintState;
            if (fillState.fillEnabled) {
                canvas.drawText(text, cursorX, baselineY, fillState.fillPaint);
            }
            PaintState strokeState = (PaintState) state.paintState;
            if (strokeState.strokeEnabled) {
                canvas.drawText(text, cursorX, baselineY, strokeState.strokePaint);
            }
        }
        // advance the pen by the measured text width
        float width = ((PaintState) state.paintState).fillPaint.measureText(text);
        cursorX = cursorX + width;
    }
}
