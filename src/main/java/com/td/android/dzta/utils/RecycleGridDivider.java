/*
 * Adds gaps between the cells of a grid RecyclerView by setting an offset for each item. The first
 * row gets no top gap, and every later row gets space above it. Inner vertical edges get space/2
 * on each side, while the left edge of the first column and the right edge of the last column get
 * none. It works only with a GridLayoutManager.
 */
package com.td.android.dzta.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private int space = 3;//分割线宽度
    /**
     * 0x00 is fully transparent and is the default used by the shorter constructors.
     */
    private int color = 0x00;// 分割线颜色
    private Paint mPaint;
    public RecycleGridDivider() {
        this(3);
    }

    /**
     * 分割线宽度
     *

     * @param space
     */

    public RecycleGridDivider(int space) {
        this(space, 0);
    }

    /**
     * 分割线带有颜色
     *

     * @param space
     * @param color
     */
    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // With any other layout manager this cast throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager)parent
                .getLayoutManager();


        int column = layoutManager.getSpanCount();

        // Integer division: space 3 gives 1 on each side, so two neighbouring cells end up 2
        // apart, while rows are 3 apart.
        int left = space/2;
        int right=space /2;
        int top = space;
        int bottom = 0;

        int position = parent.getChildAdapterPosition(view);//item position

        // The first row is found by adapter position, so with 3 columns positions 0 to 2 get no
        // top gap.
        if( position < column ){//top edge

            top = 0 ;

        }
        // With 3 columns, position 4 gives 4 % 3 = 1, a middle cell with left and right of 1, and
        // position 5 gives 2, the last column with right 0. With 1 column every position takes the
        // first branch, so right stays space/2.
        if(position %column == 0){//first column

            left = 0;

        }else if ( position %column == column - 1){//last column

            right = 0;

        }

        outRect.set(left,top,right,bottom);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }




}
