/*
 * Gives a pressed view a brief shrink and restores its size on release or cancel. Each event is
 * then handed on to the view's own touch handling.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import android.view.MotionEvent
import android.view.View

object ScaleTouchListener : View.OnTouchListener{

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // Only down, up and cancel animate; move and other actions pass through unchanged.
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // Pressing shrinks the view to 98% width and 95% height in 60 ms.
                view.animate().scaleX(0.98f).scaleY(0.95f).setDuration(60).setInterpolator(m0.c_2()).start()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled touch restores full size over 450 ms, slower than the 120 ms used on
                // release.
                view.animate().scaleX(1.0f).scaleY(1.00f).setDuration(450).setInterpolator(m0.b_2()).start()
            }
            MotionEvent.ACTION_UP -> {
                view.animate().scaleX(1.0f).scaleY(1.00f).setDuration(120).setInterpolator(m0.b_2()).start()
            }
        }
        return view.onTouchEvent(event)
    }

}
