/*
 * A LinearLayout that adds no behaviour, with only the (Context, AttributeSet) constructor that
 * inflating it from XML needs.
 */
package com.zenromex.zakath;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The About popup's panel in main.xml. ZakathActivity shows, hides and animates it through the
 * View methods alone.
 */
public class SlidingPanel extends LinearLayout {

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
