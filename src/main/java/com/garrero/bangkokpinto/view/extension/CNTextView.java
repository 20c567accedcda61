/*
 * TextView that adds nothing but the constructor that XML layout inflation needs.
 */
package com.garrero.bangkokpinto.view.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CNTextView extends TextView {

	public CNTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
