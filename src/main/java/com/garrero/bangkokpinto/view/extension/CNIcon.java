/*
 * TextView with only the two-argument constructor, so it can be declared in XML layouts.
 */
package com.garrero.bangkokpinto.view.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CNIcon extends TextView {

	public CNIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
