/*
 * A compound button view that inflates its own layout, reads its text, text size and enabled state
 * from XML attributes, and switches between a normal state and a busy state with a progress bar.
 * originalButtonText is the label restored when the busy state ends, so changes must go through
 * buttonText. Text set directly on the inner button is lost at the next toggleProgressBar(false).
 * Enabling and disabling swap the background drawable.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.GmeButtonBinding

class CirroButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {

  private val binding: GmeButtonBinding =
    GmeButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
  private var originalButtonText = ""
  /**
   * This is null when the layout sets no text size, so the inner button keeps the size from its
   * own style.
   */
  private var originalButtonTextSize: Float? = null

  init {
    if (attrs != null)
      applyAttributes(attrs)
  }

  /**
   * Showing progress disables the view. With no textRes the saved text returns, so
   * toggleProgressBar(true, "Saving") followed by toggleProgressBar(false) puts the original label
   * back.
   */
  fun toggleProgressBar(
    showProgress: Boolean,
    textRes: String? = null
  ) {
    enableButton(!showProgress)
    binding.progressBar.visibility =
        if (showProgress) View.VISIBLE else View.GONE
    if (textRes != null) {
      binding.button.setText(textRes)
    } else {
      // Replace with original button text
      binding.button.setText(originalButtonText)
    }
  }

  var buttonText: String
    get() = originalButtonText
    set(text) {
      binding.button.setText(text)
      originalButtonText = text
    }

  fun enableButton(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    background = if (isEnabled) {
      ContextCompat.getDrawable(
          context,
          R.drawable.enabled_btn
      )
    } else {
      ContextCompat.getDrawable(
          context,
          R.drawable.disabled_btn
      )
    }
  }

  private fun applyAttributes(attrs: AttributeSet) {
    val attributes = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.CirroButton,
        0,
        0
    )
    try {
      val button = binding.button
      run origin@ {
        originalButtonText = attributes.getString(R.styleable.CirroButton_android_text)
            ?: ""
        button.text = originalButtonText
        // A size of 0 means no text size was set in the layout
        originalButtonTextSize = attributes
            .getDimension(
                R.styleable.CirroButton_android_textSize,
                0F
            )
            .run {
              // getDimension has already converted a value such as 16sp into pixels, which is why
              // it is applied below with COMPLEX_UNIT_PX.
              if (this == 0F)
                return@run null

              return@run this
            }
        if (originalButtonTextSize != null) {
          button.setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              originalButtonTextSize!!
          )
        }
      }
      run enabledCheck@ {
        // The default is enabled when the attribute is absent, so the enabled background is
        // applied even if the layout says nothing.
        enableButton(
            attributes
                .getBoolean(
                    R.styleable.CirroButton_android_enabled,
                    true
                )
        )
      }
    } finally {
      // The TypedArray must be recycled even if reading an attribute throws, which is why this
      // sits in the finally block.
      attributes.recycle()
    }
  }

}
