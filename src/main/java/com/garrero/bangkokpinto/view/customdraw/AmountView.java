/*
 * Plain View with only the constructor that XML layout inflation calls.
 */
package com.garrero.bangkokpinto.view.customdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AmountView extends View {

	public AmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
