/*
 * Draws an analog clock face with ticks, hour numbers and three hands showing the device's current
 * time, and asks to be redrawn about once a second. onDraw sizes the face from the smaller side of
 * the view minus padding and paints the face, border and centre dot. drawTicks then moves the
 * canvas origin to the centre, and drawCurrentTime turns the time into angles for drawHands, which
 * draws in that moved frame. Colours, detail visibility, number size and centre radius come from
 * XML attributes and are fixed into the paints by initPaints, so a field changed later shows only
 * after initPaints runs again.
 */
package com.solmelio.wenfanyi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solmelio.wenfanyi.Styleable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Calendar;

public class ClockView extends View {
    private Paint facePaint = null;
    private Paint borderPaint = null;
    private Paint tickPaint = null;
    private Paint numberPaint = null;
    private Paint centerPaint = null;
    private Paint hourPaint = null;
    private Paint minutePaint = null;
    private Paint secondPaint = null;
    private int faceColor = Color.WHITE; // 表盘颜色
    private int lineColor = Color.BLACK; // 刻度线颜色
    private int secondColor = Color.RED; // 秒针颜色
    private int numberColor = Color.BLACK; // 数字颜色
    /**
     * When false, the tick and number paints are transparent, so ticks and numbers are drawn but
     * not seen, and the hands reach 5/6 of the radius instead of 2/3.
     */
    private boolean showDetails = false; // 是否显示表盘细节，如果显示ture
    /**
     * Recomputed from the view size on every onDraw.
     */
    private int radius = 0; // 表盘半径
    private float numberTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()); // 数字字体大小，默认SP
    private int centerRadius = 10; // 中心点半径大小
    private int centerX = 0;
    private int centerY = 0;
    /**
     * Used by onMeasure for sides that are not EXACTLY: full screen width, and a third of the
     * screen height.
     */
    private final int defaultWidth;
    private final int defaultHeight;
    /**
     * Tick lengths are radius divided by these; with radius 300 and density 2, hour ticks are
     * 300/8 = 37 px and minute ticks 300/16 = 18 px.
     */
    private final int hourTickDivisor;
    private final int minuteTickDivisor;
    private final int padding;
    private final int textOffset;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultWidth = QMUIDisplayHelper.getScreenWidth(context);
        defaultHeight = QMUIDisplayHelper.getScreenHeight(context);
        // Density is cut to an int of at least 1, so on a 0.75x or 1.5x screen all sizes below use
        // a factor of 1.
        int density = Math.max(1, (int) getResources().getDisplayMetrics().density);
        hourTickDivisor = 4 * density;
        minuteTickDivisor = 8 * density;
        padding = 10 * density;
        textOffset = padding;
        // 获取自定义的属性
        if (attrs != null) {
            // Indices follow the attribute order of Styleable.ClockView; centerRadius is read with
            // getInt, so it is a plain pixel count rather than a dimension.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ClockView, defStyleAttr, 0);
            faceColor = typedArray.getColor(0, faceColor); // 表盘颜色
            lineColor = typedArray.getColor(2, lineColor); // 刻度线颜色
            secondColor = typedArray.getColor(5, secondColor); // 秒针颜色
            numberColor = typedArray.getColor(6, numberColor); // 数字颜色
            showDetails = typedArray.getBoolean(3, showDetails); // 是否显示表盘细节，如果显示ture
            numberTextSize = typedArray.getDimension(4, numberTextSize); // 数字字体大小，默认SP
            centerRadius = typedArray.getInt(1, centerRadius); // 中心点半径大小
            typedArray.recycle();
        }

        // Runs after the attributes are read, so the paints pick up the XML colours and sizes.
        initPaints();
    }

    /**
     * 绘制时分秒针
     */
    private void drawHands(Canvas canvas, int hours, int minutes, int seconds) {
        // With radius 300, hands are based on 200 px when details are shown and 250 px otherwise,
        // and each hand is then shortened by a fixed number of pixels.
        float baseRadius = showDetails ? radius - radius / 3f : radius - radius / 6f;
        // The canvas is already centred by drawTicks; turning it 180° makes local +y point to 12
        // o'clock, and a positive rotation then turns a hand clockwise. This turn is not restored
        // here but by the restore in onDraw.
        canvas.rotate(180);
        canvas.save();
        canvas.rotate(hours);
        // The hour and minute hands start 2 px inside the centre dot's radius.
        canvas.drawLine(0, centerRadius - 2, 0, baseRadius - 75, hourPaint);
        canvas.restore();
        canvas.save();
        canvas.rotate(minutes);
        canvas.drawLine(0, centerRadius - 2, 0, baseRadius - 45, minutePaint);
        canvas.restore();
        canvas.save();
        canvas.rotate(seconds);
        canvas.drawLine(0, centerRadius, 0, baseRadius - 15, secondPaint);
        canvas.restore();
    }

    /**
     * 绘制刻度
     */
    private void drawTicks(Canvas canvas) {
        // The translate is done before save, so the centre origin survives this method's restore
        // and drawHands draws around the centre.
        canvas.translate(centerX, centerY);
        canvas.save();

        int hourTickLength = radius / hourTickDivisor;
        int minuteTickLength = radius / minuteTickDivisor;

        // 每6°画一个刻度,共绘制60个刻度
        for (int i = 0; i < 60; i++) {
            int startRadius;
            // Ticks 0, 5, …, 55 are hour ticks, longer and labelled with a number.
            if (i % 5 == 0) {
                canvas.save();
                startRadius = hourTickLength;

                Rect textBounds = new Rect();
                // Tick 0 is labelled 12; tick 15 is labelled 15/5 = 3.
                int index = i == 0 ? 12 : i / 5;
                numberPaint.getTextBounds(index + "", 0, (index + "").length(), textBounds);
                // Moves inward from the rim past the tick, half the text height and textOffset,
                // along the current tick direction.
                canvas.translate(0, -radius + startRadius + (textBounds.bottom - textBounds.top) / 2f + textOffset);
                // Cancels the i×6° the canvas has turned so far; at i = 15, rotate(-90) makes the
                // 3 upright.
                canvas.rotate(i * -6);
                // drawText places the baseline at y, so half the text height shifts the number to
                // be centred on the point.
                canvas.drawText("" + index, 0, (textBounds.bottom - textBounds.top) / 2f, numberPaint);
                canvas.restore();
            } else {
                startRadius = minuteTickLength;
            }
//沿Y轴方向画刻度线，每画一个刻度，绕中心旋转6°
            canvas.drawLine(0, -radius + startRadius, 0, -radius, tickPaint);
            // Sixty turns of 6° make a full 360°, and the restore after the loop resets the
            // rotation as well.
            canvas.rotate(6);
        }

        canvas.restore();


    }

    /**
     * 绘制当前的时分秒
     */
    private void drawCurrentTime(Canvas canvas) {
        // 取出当前时间
        Calendar calendar = Calendar.getInstance();
        // 0-11
        int currentHour = calendar.get(Calendar.HOUR);
        // 0-59
        int currentMin = calendar.get(Calendar.MINUTE);
        // 0-59
        int currentSecond = calendar.get(Calendar.SECOND);
        // 计算出当前时分秒所在角(相对12点位置)
        int hour = (int) (((currentHour / 12f) * 360));
        // At 10:30:15, hour = 300, min = 180 and sec = 90; the hour then gains 180/360×30 = 15,
        // giving 315°. Casting to int truncates, so 7 minutes gives 42° and 7 seconds gives 42°.
        int min = (int) (((currentMin / 60f) * 360));
        int sec = (int) (((currentSecond / 60f) * 360));
        // 时针再加上分钟带来的偏移：分针角度/360°*30°
        hour = hour + (int) (((min / 360f) * 30));
        // 开始绘制时分秒针
        drawHands(canvas, hour, min, sec);

    }

    /**
     * 初始化各个画笔
     */
    public void initPaints() {

//		表盘
        facePaint = new Paint();
        facePaint.setColor(faceColor);
        facePaint.setAntiAlias(true);
        facePaint.setStrokeWidth(10);
        facePaint.setStyle(Paint.Style.FILL);


//		边框
        borderPaint = new Paint();
        borderPaint.setColor(lineColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(5);
        borderPaint.setStyle(Paint.Style.STROKE);

//		刻度线
        tickPaint = new Paint();
        // The tick paint takes lineColor only when showDetails is set; otherwise it is
        // transparent.
        tickPaint.setColor(showDetails ? lineColor : Color.TRANSPARENT);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(5);
        tickPaint.setStyle(Paint.Style.STROKE);
//		刻度线画笔的阴影半径为 2，x，y 的偏移量为2
        tickPaint.setShadowLayer(2, 2, 2, 2);

//		刻度数字
        numberPaint = new Paint();
        numberPaint.setColor(showDetails ? numberColor : Color.TRANSPARENT);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setAntiAlias(true);
        numberPaint.setTextSize(numberTextSize);
        numberPaint.setDither(true);
        numberPaint.setSubpixelText(true);

//		中心圆
        centerPaint = new Paint();
        centerPaint.setColor(lineColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(15);
        centerPaint.setDither(true);

//		时针
        hourPaint = new Paint();
        hourPaint.setColor(lineColor);
        hourPaint.setAntiAlias(true);
        hourPaint.setStrokeWidth(7);
        hourPaint.setDither(true);
        // The hour hand casts a 2 px shadow to the right in lineColor.
        hourPaint.setShadowLayer(2, 2, 0, lineColor);


//		分针
        minutePaint = new Paint();
        minutePaint.setColor(lineColor);
        minutePaint.setAntiAlias(true);
        minutePaint.setStrokeWidth(5);
        minutePaint.setDither(true);

//		秒针
        secondPaint = new Paint();
        secondPaint.setColor(secondColor);
        secondPaint.setAntiAlias(true);
        secondPaint.setStrokeWidth(5);
        secondPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 1080×720 view with 20 px padding, radius = 360 − 20 = 340 and the centre is (540,
        // 360).
        int min = getWidth() > getHeight() ? getHeight() : getWidth();
        radius = min / 2 - padding;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // The save here, paired with the restore at the end, undoes the translation from drawTicks
        // and the 180° turn from drawHands.
        canvas.save();
        //背景
        canvas.drawCircle(centerX, centerY, radius, facePaint);
        //边框
        canvas.drawCircle(centerX, centerY, radius, borderPaint);
        //中心圆
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);
        // 绘制刻度,进入时钟界面先画刻度线、数字,再画指针
        drawTicks(canvas);
        // 绘制时分秒针
        drawCurrentTime(canvas);
        // After restoring, a redraw is requested one second later, so each draw schedules the next
        // for as long as the view keeps being drawn.
        canvas.restore();
        //更新View
        postInvalidateDelayed(1000);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only EXACTLY sizes (a fixed size or match_parent) are kept. AT_MOST and UNSPECIFIED fall
        // back to the screen-based defaults, ignoring the parent's limit, so wrap_content on a
        // 1080×2340 screen measures 1080×780.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        /*
		  getSize()：判斷大小
		  getMode()：
					UNSPECIFIED(未指定),父元素部队自元素施加任何束缚，子元素可以得到任意想要的大小(可能不精确)；
					多见scrollview，scrollview会调整内部childview的大小适应自己；
					EXACTLY(完全)父元素决定自元素的确切大小，子元素将被限制在给定的边界里而忽略它本身大小；
					精确值或者match_parent就属于这种情况；
					AT_MOST(至多，父元素决定了子元素可用的最大尺寸毕竟，子元素可以根据自己的需求调整自己的大小；
					这种情况对应的就是我们常用的warp_content；这种只设定上限，具体多少大小随机调整；
		*/
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : defaultWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : defaultHeight / 3);

    }

}
