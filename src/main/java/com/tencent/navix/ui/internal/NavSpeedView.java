/*
 * Draws a speed badge: a white pill and circle with a gradient ring, the current speed in km/h,
 * and, inside a speed monitor zone, an extended section with the average speed and remaining
 * distance in km. onNavDataInfoUpdate turns route data into updateSpeed, which keeps the last
 * valid values and switches the expanded state through setAvgSpeedVisible; that method resizes the
 * layout params and invalidates, and onDraw then renders the stored values. The sizes and shaders
 * are static and are recomputed by each constructor.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavNonMotorDataInfo;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.api.model.NavSpeedMonitorZoneInfo;
import com.tencent.navix.core.util.DensityUtil;

import java.util.Locale;

/**
 * 速度显示的view
 */
public class NavSpeedView extends NavBaseView implements
        NavDataListener<NavRouteDataInfo> {

    /**
     * Static and shared by every instance; each constructor overwrites them with pixel values for
     * the current density, and they are 0 before the first instance exists.
     */
    private static int EXPANDED_HEIGHT = 0;
    private static int COLLAPSED_HEIGHT = 0;
    private static int ARC_WIDTH = 0;
    private static int CENTER_RADIUS = 0;
    /**
     * Both sweep gradients are centred at (CENTER_RADIUS, CENTER_RADIUS), 32dp by 32dp, which is
     * the centre of the 64dp collapsed square where the ring is drawn.
     */
    private static Shader NORMAL_SHADER;
    private static Shader OVER_SHADER;
    /**
     * Text colours for the current speed: blue normally, red when over the limit.
     */
    private static final int NORMAL_COLOR = 0xFF1E50FD;
    private static final int OVER_SPEED_COLOR = 0xFFFF3333;

    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Starts at -1, which matches no real height, so the first setAvgSpeedVisible call applies the
     * layout height.
     */
    private int lastHeight = -1;

    /**
     * -1 means no value yet; the getters below render it as "--".
     */
    private int currSpeed = -1;
    private int avgSpeed = -1;
    private int limitSpeed = -1;
    /**
     * Stored in kilometres after updateSpeed divides the metre value by 1000.
     */
    private float remainDistance = -1;
    private boolean avgSpeedVisible = false;

    private Paint paint;
    private RectF outerBounds;
    private RectF ringBounds;
    private Rect textBounds;
    private boolean overSpeed;

    public NavSpeedView(Context context) {
        this(context, null);
    }

    public NavSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EXPANDED_HEIGHT = DensityUtil.dpToPx(160f);
        COLLAPSED_HEIGHT = DensityUtil.dpToPx(64f);
        ARC_WIDTH = DensityUtil.dpToPx(50f);
        CENTER_RADIUS = DensityUtil.dpToPx(32f);
        NORMAL_SHADER = new SweepGradient(CENTER_RADIUS, CENTER_RADIUS,
                new int[]{0xFF269BFB, 0xFF5363FF, 0xFF269BFB}, null);
        OVER_SHADER = new SweepGradient(CENTER_RADIUS, CENTER_RADIUS,
                new int[]{0xFFF55A4F, 0xFFF72D1F, 0xFFFF7667, 0xFFF55A4F},
                null);
        initPaint();
    }

    /**
     * isOverSpeed and checkOverSpeed both return the flag set by the last updateSpeed call.
     */
    private boolean isOverSpeed() {
        return overSpeed;
    }

    private boolean checkOverSpeed() {
        return overSpeed;
    }

    private String getAvgSpeed() {
        if (avgSpeed == -1) {
            return "--";
        }
        return avgSpeed + "";
    }

    private String getCurrSpeed() {
        if (currSpeed == -1) {
            return "--";
        }
        return currSpeed + "";
    }

    /**
     * One decimal in the default locale, e.g. 1234 m becomes 1.234 km and is shown as "1.2".
     */
    private String getRemainDistance() {
        if (remainDistance == -1) {
            return "--";
        }
        return String.format(Locale.getDefault(), "%.1f", remainDistance);
    }

    /**
     * An argument of -1 keeps the previous stored value, but overSpeed is always replaced. The
     * distance is converted from metres, e.g. 2500 becomes 2.5. The view expands only when both
     * the avgSpeed and remainDistance arguments are real; collapsing clears the stored values so
     * old zone data cannot reappear.
     */
    public void updateSpeed(int speed, int limitSpeed, int avgSpeed,
                            float remainDistance, boolean overSpeed) {
        this.overSpeed = overSpeed;
        if (speed != -1) {
            this.currSpeed = speed;
        }
        if (avgSpeed != -1) {
            this.avgSpeed = avgSpeed;
        }
        if (remainDistance != -1) {
            this.remainDistance = (float) remainDistance / 1000;
        }
        if (limitSpeed != -1) {
            this.limitSpeed = limitSpeed;
        }
        setAvgSpeedVisible(avgSpeed != -1 && remainDistance != -1);
    }

    public boolean isAvgSpeedVisible() {
        return avgSpeedVisible;
    }

    /**
     * @return 车速度view整体的高度
     */
    public int getCurrSpeedHeight() {
        return avgSpeedVisible ? EXPANDED_HEIGHT : COLLAPSED_HEIGHT;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangles are reused between draws; only their bottom follows viewHeight, because
        // the width stays at the collapsed size.
        if (outerBounds == null) {
            outerBounds = new RectF(0, 0, viewWidth, viewHeight);
        } else {
            outerBounds.bottom = viewHeight;
        }
        if (ringBounds == null) {
            // A strip ARC_WIDTH wide, centred horizontally: left edge at (64dp − 50dp) / 2 = 7dp,
            // right edge at 57dp, spanning the full height. Its 25dp corners make it a capsule
            // that grows downward when expanded.
            ringBounds = new RectF(
                    (COLLAPSED_HEIGHT - ARC_WIDTH) / 2f,
                    0,
                    (COLLAPSED_HEIGHT - ARC_WIDTH) / 2f + ARC_WIDTH,
                    viewHeight);
        } else {
            ringBounds.bottom = viewHeight;
        }
        int centerRadius = DensityUtil.dpToPx(32f);

        //draw background
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        int arcRadius = DensityUtil.dpToPx(25f);
        canvas.drawRoundRect(ringBounds, arcRadius, arcRadius, paint);
        // A filled circle of radius 32dp centred in the top 64dp square, covering the strip's top
        // end.
        canvas.drawCircle(0.5f * viewWidth, 0.5f * viewWidth, centerRadius,
                paint);

        //draw border
        float ringWidth = DensityUtil.dpToPx(3f);
        // The ring gradient switches to the red shader while over the speed limit.
        if (!checkOverSpeed()) {
            paint.setShader(NORMAL_SHADER);
        } else {
            paint.setShader(OVER_SHADER);
        }
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The radius is reduced by half the stroke width so the 3dp ring stays inside the view's
        // bounds.
        canvas.drawCircle(
                0.5f * viewWidth, 0.5f * viewWidth, 0.5f * viewWidth - ringWidth * 0.5f, paint);
        //draw text
        drawSpeedTexts(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initPaint() {
        // The width is fixed at the collapsed size; only viewHeight changes, through
        // setAvgSpeedVisible.
        viewWidth = COLLAPSED_HEIGHT;
        viewHeight = COLLAPSED_HEIGHT;
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    /**
     * Lines are stacked from the top: each baseline is the previous one plus the measured text
     * height and a gap. A "--" placeholder uses a fixed offset instead, since its bounds are much
     * shorter than digits.
     */
    private void drawSpeedTexts(Canvas canvas) {
        if (textBounds == null) {
            textBounds = new Rect();
        }
        //draw current speed text
        boolean isOverSpeed = checkOverSpeed();
        int currSpeedColor = isOverSpeed ? OVER_SPEED_COLOR : NORMAL_COLOR;
        paint.setShader(null);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(currSpeedColor);
        paint.setTextSize(DensityUtil.dpToPx(28f));
        String currSpeed = getCurrSpeed();
        paint.getTextBounds(currSpeed, 0, currSpeed.length(), textBounds);
        int currSpeedWidth = (int) paint.measureText(currSpeed);
        // Centred using measureText width, while the lines below centre on textBounds width.
        int currSpeedX = (viewWidth - currSpeedWidth) / 2;
        int currSpeedY = currSpeed.contains("--") ?
                DensityUtil.dpToPx(38f) : textBounds.height() + DensityUtil.dpToPx(17f);
        drawText(currSpeed, currSpeedX, currSpeedY, paint, canvas);

        //draw km/h
        paint.setTextSize(DensityUtil.dpToPx(10f));
        paint.getTextBounds("km/h", 0, 4, textBounds);
        int kmhWidth = textBounds.width();
        int kmhX = (viewWidth - kmhWidth) / 2;
        int kmhY = currSpeedY + textBounds.height() + DensityUtil.dpToPx(5f);
        drawText("km/h", kmhX, kmhY, paint, canvas);

        // When collapsed, only the current speed and "km/h" are drawn.
        if (!avgSpeedVisible) {
            return;
        }
        //draw avg speed text
        int avgSpeedColor = isOverSpeed() ? OVER_SPEED_COLOR : 0xFF333333;
        paint.setColor(avgSpeedColor);
        paint.setTextSize(DensityUtil.dpToPx(26f));
        String avgSpeed = getAvgSpeed();
        paint.getTextBounds(avgSpeed, 0, avgSpeed.length(), textBounds);
        int avgSpeedWidth = textBounds.width();
        int avgSpeedX = (viewWidth - avgSpeedWidth) / 2;
        int avgSpeedY = kmhY + (avgSpeed.contains("--") ?
                DensityUtil.dpToPx(41f) : textBounds.height() + DensityUtil.dpToPx(20f));
        drawText(avgSpeed, avgSpeedX, avgSpeedY, paint, canvas);

        //draw 平均车速
        paint.setTextSize(DensityUtil.dpToPx(9f));
        paint.getTextBounds("平均车速", 0, 4, textBounds);
        int averageSpeedX = (viewWidth - textBounds.width()) / 2;
        int averageSpeedY = avgSpeedY + textBounds.height() + DensityUtil.dpToPx(5f);

        drawText("平均车速", averageSpeedX, averageSpeedY, paint, canvas);

        //draw 剩余公里
        String remainDistance = getRemainDistance();
        // The remaining distance is always dark grey, whatever the speed state.
        paint.setColor(0xFF333333);
        paint.setTextSize(DensityUtil.dpToPx(20f));
        paint.getTextBounds(remainDistance, 0, remainDistance.length(), textBounds);
        int willPoliceWidth = textBounds.width();
        int willPoliceX = (viewWidth - willPoliceWidth) / 2;
        int willPoliceY = averageSpeedY + (remainDistance.contains("--") ?
                DensityUtil.dpToPx(25f) : textBounds.height() + DensityUtil.dpToPx(10f));
        drawText(remainDistance, willPoliceX, willPoliceY, paint, canvas);

        //draw 剩余公里
        paint.setTextSize(DensityUtil.dpToPx(9f));
        paint.getTextBounds("剩余公里", 0, 4, textBounds);
        int covidRangeX = (viewWidth - textBounds.width()) / 2;
        int covidRangeY = willPoliceY + textBounds.height() + DensityUtil.dpToPx(4f);
        drawText("剩余公里", covidRangeX, covidRangeY, paint, canvas);
    }


    private void drawText(String text, int x, int y, Paint paint, Canvas canvas) {
        canvas.drawText(text, x, y, paint);
    }


    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {
        // Hidden when navigation stops; the next data update makes it visible again.
        setVisibility(GONE);
    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo navDataInfo) {
        // Becomes visible on any update, even for a data type not handled below.
        setVisibility(VISIBLE);
        if (navDataInfo instanceof NavDriveDataInfo) {
            NavDriveDataInfo driveDataInfo = (NavDriveDataInfo) navDataInfo;
            NavSpeedMonitorZoneInfo zoneInfo = driveDataInfo.getNavSpeedMonitorZoneInfo();
            // Only inside a monitor zone are limit, average and distance passed; otherwise -1 for
            // all three collapses the view.
            if (zoneInfo != null && zoneInfo.isInMonitorZone()) {
                updateSpeed(
                        driveDataInfo.getSpeedKMH(),
                        zoneInfo.getLimitSpeed(),
                        zoneInfo.getAverageSpeed(),
                        zoneInfo.getDistanceToZoneEnd(),
                        driveDataInfo.isOverSpeed()
                );
            } else {
                updateSpeed(driveDataInfo.getSpeedKMH(), -1, -1, -1, driveDataInfo.isOverSpeed());
            }
        } else if (navDataInfo instanceof NavNonMotorDataInfo) {
            // Non-motor data is never marked over speed and never expands the view.
            updateSpeed(((NavNonMotorDataInfo) navDataInfo).getSpeedKMH(), -1, -1, -1, false);
        }
    }

    @Override
    public void onViewBound() {

    }

    /**
     * 是否展开平均车速和剩余里程
     *
     * @param avgSpeedVisible boolean
     */
    public void setAvgSpeedVisible(boolean avgSpeedVisible) {
        // Besides height, collapsing resets avgSpeed and remainDistance to -1, so a later
        // expansion shows "--" until new values arrive.
        this.avgSpeedVisible = avgSpeedVisible;

        if (avgSpeedVisible) {
            viewHeight = EXPANDED_HEIGHT;
        } else {
            viewHeight = COLLAPSED_HEIGHT;
            avgSpeed = -1;
            remainDistance = -1;
        }
        // Layout params are reassigned only when the height really changes, so a stream of updates
        // at the same size does not request a new layout each time.
        if(lastHeight != viewHeight) {
            lastHeight = viewHeight;
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = viewHeight;
                setLayoutParams(params);
            }
        }
        // Redraws on every call, because text and colours may have changed even when the height
        // did not.
        invalidate();
    }
}
