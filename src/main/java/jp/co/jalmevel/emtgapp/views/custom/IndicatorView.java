/*
 * Draws a centred row of indicatorSize dots, with the dot at selectedIndex white and the rest
 * grey. Both setters call invalidate, so the next draw shows the change.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, with the current page's dot filled.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorSize;
    private int selectedIndex;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All sizes come from the height: the radius is a third of it, and dot centres are three
        // radii apart. With width 100, height 12 and three dots, the radius is 4, the step is 12
        // and start is (100 − 24) / 2 = 38, so the centres fall at 38, 50 and 62. Zero dots draw
        // nothing, and an index outside the range leaves every dot grey.
        float radius = getHeight() / 3f;
        float step = radius * 3;
        float start = (getWidth() - step * (indicatorSize - 1)) / 2f;
        for (int i = 0; i < indicatorSize; i++) {
            paint.setColor(i == selectedIndex ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + step * i, getHeight() / 2f, radius, paint);
        }
    }
}
