/*
 * Keeps the user's zoom and pan in one matrix with a matching scale factor, and rebuilds the image
 * matrix from those each time either changes. The image matrix is a fit-to-view matrix followed by
 * the zoom. Pinches scale around the gesture focus. One-finger drags translate only while zoomed
 * in. Both paths end in applyZoom, which drops all pan and zoom once the scale is back at 1.
 */
package com.lorlatec.cirro.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view the user can zoom with two fingers (between 1x and [MAX_SCALE]) and pan with one, as
 * the PDF pages need for reading small print. The image starts fitted into the view.
 */
class TouchImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * User zoom and pan in view pixels, applied after the fit. scale tracks its scale part so it
     * never has to be read back out of the matrix.
     */
    private val zoom = Matrix()
    private var scale = 1f
    /**
     * Last finger position. Each move pans by the distance from here and then moves this point
     * along.
     */
    private val last = PointF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The running product is clamped, not the step. At scale 3 with a gesture factor of 2,
            // the target 6 is held to 4, so factor is 4/3 and scale ends at exactly 4.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector first, so isInProgress is current when the move below
        // is checked.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            // Panning at 1x is skipped because applyZoom would reset the matrix anyway.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > 1f) {
                zoom.postTranslate(event.x - last.x, event.y - last.y)
                applyZoom()
                last.set(event.x, event.y)
            }
            // When a finger lifts, the anchor moves to one that stays down: index 1 if index 0
            // lifted, else 0. Without this the next move would jump by the gap between the
            // fingers.
            MotionEvent.ACTION_POINTER_UP -> (if (event.actionIndex == 0) 1 else 0).let { last.set(event.getX(it), event.getY(it)) }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Draws the image fitted into the view (as FIT_CENTER would), then zoomed and panned; back at
     * 1x the zoom is reset so the page sits centred again.
     */
    private fun applyZoom() {
        // With no drawable nothing is drawn differently, but scale and zoom keep their values.
        val image = drawable ?: return
        // Dropping the pan as well as the zoom brings the page back to its fitted position.
        if (scale <= 1f) zoom.reset()
        val fit = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER,
            )
            // postConcat applies zoom after the fit, so the focus points and pan offsets above
            // stay in view coordinates.
            postConcat(zoom)
        }
        // imageMatrix only takes effect under the MATRIX scale type.
        scaleType = ScaleType.MATRIX
        imageMatrix = fit
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
