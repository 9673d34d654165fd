/*
 * Contract for a popup that shows a list. Callers set its adapter, size, offsets, title and
 * background, ask whether it is showing, and dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupController {
	
	boolean isShowing();
	
	int getWidth();
	
	void setWidth(int width);
	
	void dismiss();
	
	CharSequence getTitle();
	
	Drawable getBackground();
	
	void setTitle(CharSequence title);
	
	void setHorizontalOffset(int offset);
	
	void setVerticalOffset(int offset);
	
	void setOffset(int horizontalOffset, int verticalOffset);
	
	int getHeight();
	
	void setAdapter(ListAdapter adapter);
	
	void setBackground(Drawable background);
}
