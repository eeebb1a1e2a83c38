/*
 * Shows a home row's icon by level: setIconType passes the type straight to setImageLevel. The
 * level-list item whose range holds that number is the one drawn.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The kind icon of a home row: the icon type picks the level of its level-list drawable.
 */
public class HomeItemIconView extends AppCompatImageView {
    public HomeItemIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconType(int iconType) {
        setImageLevel(iconType);
    }
}
