/*
 * Shrinks text to fit: each measure pass first runs fitText, which lowers the size in 1 px steps
 * until the widest newline-separated line fits the spec width minus horizontal padding.
 */
package com.velmevel.caniconnect;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text size until its longest line fits the width it is given.
 */
public class FontFitTextView extends TextView {

	public FontFitTextView(Context context) {
		super(context);
	}

	public FontFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void fitText(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		if (available <= 0)
			return;
		Paint paint = new Paint(getPaint());
		// Starts from the current size, so a size already shrunk on a narrow pass never grows back
		// on a wider one.
		float size = getTextSize();
		// For example, at size 40 with the widest line taking 1.25 px per size unit and 45 px
		// free, the loop steps down to 36, where the line is 45 px and fits; it never goes below 1
		// px.
		while (size > 1f && widestLine(paint, size) > available)
			size -= 1f;
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	private float widestLine(Paint paint, float size) {
		paint.setTextSize(size);
		float widest = 0;
		for (String line : getText().toString().split("\n"))
			widest = Math.max(widest, paint.measureText(line));
		return widest;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		fitText(MeasureSpec.getSize(widthMeasureSpec));
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
