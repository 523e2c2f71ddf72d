/*
 * Line background span that underlines the characters from startOffset to endOffset with a red,
 * 3-wide line just under the baseline. It measures text widths with the text paint to place the
 * line on each laid-out line the range touches.
 */
package trident.com.dialoga.apps.trident.ui.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * The type Custom underline span.
 */
public class CustomUnderlineSpan implements LineBackgroundSpan {
		Paint paint;
		/**
		 * The Start offset.
		 */
		public int startOffset;
		/**
		 * The End offset.
		 */
		public int endOffset;

		/**
		 * Instantiates a new Custom underline span.
		 *
		 * @param startOffset the start offset
		 * @param endOffset   the end offset
		 */
		public CustomUnderlineSpan(int startOffset, int endOffset) {
			this.startOffset = startOffset;
			this.endOffset = endOffset;
			paint = new Paint();
			paint.setColor(Color.RED);
			paint.setStrokeWidth(3f);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
		}

		@Override
		public final void drawBackground(
				Canvas c, Paint p,
				int left, int right,
				int top, int baseline, int bottom,
				CharSequence text,
				int start, int end,
				int lnum
		) {
			// Skips lines the range does not touch; e.g. range 10 to 20 on a line spanning 0 to 8
			// returns here.
			if (endOffset < start || startOffset > end) {
				return;
			}

			int length = 0;
			if (startOffset > start) {
				// When the range starts after the line start, x begins at the measured width of
				// the line's text before startOffset; otherwise it stays 0.
				length = (int) p.measureText(text.subSequence(start, startOffset).
						toString());
			}

			int underlineWidth = (int) p.measureText(
					   text.subSequence(
							   Math.max(start, startOffset),
							   Math.min(end, endOffset)).toString());

			int startX = length;
			int endX = startX + underlineWidth;
			int startY = baseline + 3;
			int endY = baseline + 3;
			c.drawLine(startX, startY, endX, endY, paint);
		}
	}
