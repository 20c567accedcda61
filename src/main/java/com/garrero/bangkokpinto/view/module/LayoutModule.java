/*
 * Callers pass ratios, which are multiplied by the screen's current pixel size and truncated to
 * int for widths, heights and padding. The size is 0 until the first layout pass, so onReady
 * queues work until then and onGlobalLayout drains the queue.
 */
package com.garrero.bangkokpinto.view.module;

import java.util.ArrayList;
import java.util.List;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.garrero.bangkokpinto.util.SimpleCallback;

// Sizes views as ratios of the screen, known once it is laid out
public class LayoutModule implements ViewTreeObserver.OnGlobalLayoutListener {

	private final List<SimpleCallback> waiting = new ArrayList<>();
	private final View screen;

	public LayoutModule(View screen) {
		this.screen = screen;
		screen.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		// Each queued callback runs once and the queue then empties. The listener stays
		// registered, so later passes find nothing unless more was queued.
		for (SimpleCallback callback : waiting) {
			callback.call();
		}
		waiting.clear();
	}

	public void onReady(SimpleCallback callback) {
		// A positive height means a layout pass already happened, so the callback runs at once.
		if (screen.getHeight() > 0) {
			callback.call();
		} else {
			waiting.add(callback);
		}
	}

	public void layoutTextSize(TextView view, float ratio) {
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, screen.getHeight() * ratio);
	}

	public void layoutWidth(View view, float ratio) {
		// With width 1080 and ratio 0.5, the width becomes 540.
		view.getLayoutParams().width = (int) (screen.getWidth() * ratio);
	}

	public void layoutHeight(View view, float ratio) {
		view.getLayoutParams().height = (int) (screen.getHeight() * ratio);
	}

	public void layoutPaddingRight(View view, float ratio) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), (int) (screen.getWidth() * ratio),
				view.getPaddingBottom());
	}
}
