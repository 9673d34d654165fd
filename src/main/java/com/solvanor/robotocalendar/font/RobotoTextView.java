/*
 * Extends TextView with three constructors, each of which forwards its context, attributes and
 * style to applyAttributes; that method returns early inside the layout editor and applies nothing
 * otherwise.
 */
package com.solvanor.robotocalendar.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoTextView extends TextView {

	public RobotoTextView(Context context) {
		super(context);
		applyAttributes(context, null, 0);
	}

	public RobotoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs, 0);
	}

	public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs, defStyle);
	}

	/**
	 * Called last by each constructor; the no-attribute constructor passes null attributes and a
	 * style of 0.
	 */
	private void applyAttributes(Context context, AttributeSet attrs,
			int defStyle) {

		if (isInEditMode())
			return;

	}

}
