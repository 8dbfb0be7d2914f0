package com.dalnoto.sadquotes.adapter;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its measured width, so each grid tile is square.
 */
public class SquareImageView extends ImageView {
    public SquareImageView(Context context){
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super must run first to fix the width; the height then copies it, so the grid's column
        // width sets both sides.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
