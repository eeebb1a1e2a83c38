/*
 * Adds nothing to AppCompatTextView beyond the two-argument constructor that layout inflation
 * calls, so it behaves as a plain text view wherever a layout names it.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used for every text in its layouts.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
