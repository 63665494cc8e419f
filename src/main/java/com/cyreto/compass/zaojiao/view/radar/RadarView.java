/*
 * Draws a radar chart for three or more items, with one axis per item spaced evenly around the
 * center. It draws five grey concentric rings and the axes, writes each title just beyond its axis
 * tip, and fills a polygon whose vertices sit at each item's percentage of the radius. Both the
 * rings and the filled area come from polygon, which walks the shared dataList; setDataList swaps
 * that list and requests a redraw.
 */
package com.cyreto.compass.zaojiao.view.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评能力雷达图: 每项一条轴, 5 层网格, 按百分比画出得分区域和标题
 */
public class RadarView extends View {
    private static final int LAYERS = 5;
    private List<RadarData> dataList = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        webPaint.setStrokeWidth(density);
        valuePaint.setColor(Color.parseColor("#88FF8A65"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<RadarData> dataList) {
        this.dataList = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dataList.size();
        // A polygon needs at least three vertices, so fewer items draw nothing at all.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two text sizes of margin outside the outer ring for the titles.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        double angle = 2 * Math.PI / count;
        // Ring radii are radius*1/5 through radius*5/5, in float arithmetic.
        for (int layer = 1; layer <= LAYERS; layer++) {
            canvas.drawPath(polygon(cx, cy, radius * layer / LAYERS, angle, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            // Axis 0 points straight up and the others follow clockwise. With 4 items the step is
            // 90 degrees, so item 1 points right and item 2 points down.
            float x = (float) (cx + radius * Math.sin(angle * i));
            float y = (float) (cy - radius * Math.cos(angle * i));
            canvas.drawLine(cx, cy, x, y, webPaint);
            float tx = (float) (cx + (radius + textPaint.getTextSize()) * Math.sin(angle * i));
            // Titles sit one text size past the axis tip. The extra third of a text size lowers
            // the baseline so the text is roughly centered on that point.
            float ty = (float) (cy - (radius + textPaint.getTextSize()) * Math.cos(angle * i)) + textPaint.getTextSize() / 3;
            canvas.drawText(dataList.get(i).getTitle() == null ? "" : dataList.get(i).getTitle(), tx, ty, textPaint);
        }
        canvas.drawPath(polygon(cx, cy, radius, angle, dataList), valuePaint);
    }

    /**
     * values 为空时画正多边形, 否则每个顶点按该项百分比缩放
     */
    private Path polygon(float cx, float cy, float radius, double angle, List<RadarData> values) {
        Path path = new Path();
        // Loops over dataList, so any values passed in must have at least as many entries.
        for (int i = 0; i < dataList.size(); i++) {
            // Example: with radius 200, a value of 50 puts the vertex at 100. Values below 0 fall
            // to the center, and values above 100 stop at the outer ring.
            double r = values == null ? radius : radius * Math.max(0, Math.min(100, values.get(i).getValue())) / 100;
            float x = (float) (cx + r * Math.sin(angle * i));
            float y = (float) (cy - r * Math.cos(angle * i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
