/*
 * Pinch-to-zoom RecyclerView: the whole content scales between 1x and 3x and can be dragged while
 * zoomed. A ScaleGestureDetector fed from onTouchEvent changes the scale and recomputes pan limits
 * from the size recorded in onMeasure. Finger moves update a translation clamped to those limits,
 * and dispatchDraw applies translation, then scale, before the children draw.
 */
package dk.torberel.app.presentation.widgets.pdf

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class PinchRecyclerView : RecyclerView
{
    // Zoom level kept within 1 to 3 by ScaleListener; at 1 any pan is dropped when drawing.
    private var scaleFactor = 1.0f

    private var scaleDetector: ScaleGestureDetector? = null

    // The ‘active pointer’ is the one currently moving our object.
    private var mActivePointerId = MotionEvent.INVALID_POINTER_ID


    // Pan offset in screen pixels, clamped on each move to between the min values below and 0, so
    // zoomed content only shifts left or up.
    private var translateX: Float = 0f
    private var translateY: Float = 0f
    // Previous position of the tracked finger, used to turn each move into a delta.
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    // Size from the last measure specs, the basis for the pan limits.
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var minTranslateX: Float = 0f
    private var minTranslateY: Float = 0f

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    {
        if(!isInEditMode)
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
    }

    override fun dispatchDraw(canvas: Canvas)
    {
        canvas.save()

        if(scaleFactor == 1.0f)
        {
            translateX = 0f
            translateY = 0f
        }

        // Translating before scaling keeps the offset in unscaled screen pixels.
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean
    {
        return try
        {
            // An IllegalArgumentException from the base class is logged and treated as not
            // intercepting.
            super.onInterceptTouchEvent(ev)
        }
        catch (e: IllegalArgumentException)
        {
            e.printStackTrace()
            false
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }



    override fun onTouchEvent(ev: MotionEvent): Boolean
    {
        // The base class scrolls first, then the detector sees every event.
        super.onTouchEvent(ev)
        // Let the ScaleGestureDetector inspect all events.

        val action = ev.action
        scaleDetector!!.onTouchEvent(ev)


        when (action and MotionEvent.ACTION_MASK)
        {
            MotionEvent.ACTION_DOWN ->
            {
                ev.x.also { lastTouchX = it }
                ev.y.also { lastTouchY = it }
                mActivePointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE ->
            {
                // Move events carry no pointer index in their action bits, so this gives 0, the
                // first pointer.
                val pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)

                var dx = x - lastTouchX
                var dy = y - lastTouchY

                translateX += dx
                translateY += dy

                // Clamp to minTranslateX..0; e.g. width 1000 at scale 2 allows -1000, so a pan
                // reaching -1200 stops at -1000.
                if(translateX > 0.0f)
                    translateX = 0.0f
                else if(translateX < minTranslateX)
                    translateX = minTranslateX

                if(translateY > 0.0f)
                    translateY = 0.0f
                else if(translateY < minTranslateY)
                    translateY = minTranslateY

                lastTouchX = x
                lastTouchY = y

                invalidate()

            }

            MotionEvent.ACTION_POINTER_UP ->
            {
                val pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == mActivePointerId)
                {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    // Track the other of the first two pointers and restart from its position so
                    // the next move does not jump.
                    ev.getX(newPointerIndex).also { lastTouchX = it }
                    ev.getY(newPointerIndex).also { lastTouchY = it }
                    mActivePointerId = ev.getPointerId(newPointerIndex)
                }
            }
            MotionEvent.ACTION_UP ->
            {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
            }
            MotionEvent.ACTION_CANCEL ->
            {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }

        // Claiming every event keeps the following moves coming to this view.
        return true // indicate event was handled
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener()
    {
        override fun onScale(detector: ScaleGestureDetector): Boolean
        {
            // Apply this step's ratio, then clamp; e.g. 2.5 times 1.5 gives 3.75, held at 3.
            scaleFactor *= detector.scaleFactor

            // Don't let the object get too small or too large.
            scaleFactor = max(1.0f, min(scaleFactor, 3.0f))
            // Content grows by viewWidth times (scale - 1), so the pan may go that far negative;
            // width 1000 at scale 1.5 gives -500.
            minTranslateX = viewWidth - viewWidth * scaleFactor
            minTranslateY = viewHeight - viewHeight * scaleFactor
            invalidate()
            return true
        }
    }
}
