/*
 * A text-style cancel button view that inflates its own layout, takes its first text and enabled
 * state from XML attributes, and switches between a normal state and a loading state. The saved
 * original text is what toggleProgressBar restores, so setButtonText must be used instead of
 * setting the inner button's text directly. Unlike CirroButton, the enabled state is shown by text
 * color, not by background.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.GmeCancelButtonBinding

class GMECancelButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {

  private val binding: GmeCancelButtonBinding =
    GmeCancelButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
  /**
   * This is the text restored by toggleProgressBar when no loading text is passed. It stays empty
   * if the layout gives no android:text.
   */
  private var originalButtonText = ""

  init {
    if (attrs != null)
      applyAttributes(attrs)
  }

  /**
   * Can be used to toggle the loading state of the button.
   * @param isLoading True shows the loader and disables the button.
   * False hides the loader and enables the button.
   * @param isLoadingText This parameter is optional. If provided, it replaces the button text; otherwise the original text is restored.
   */
  fun toggleProgressBar(
    isLoading: Boolean,
    isLoadingText: String? = null
  ) {
    // Loading disables the view and turns the text grey. Finishing enables it again and turns the
    // text orange.
    enableButton(!isLoading)
    binding.progressBar.visibility =
        if (isLoading) View.VISIBLE else View.GONE
    if (isLoadingText != null) {
      binding.button.setText(isLoadingText)
    } else {
      // Replace with original button text
      binding.button.setText(originalButtonText)
    }
  }

  fun setButtonText(text: String) {
    binding.button.setText(text)
    originalButtonText = text
  }

  /**
   * This affects only the color and paint flags of the inner button. The container's background is
   * never changed here.
   */
  fun enableButton(isEnabled: Boolean) {
    this.isEnabled = isEnabled

    binding.button.apply {
      if (isEnabled) {
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.orange
            )
        )
      } else {
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.greyGothamBook
            )
        )
        // Clearing every paint flag removes any underline or strike-through from the disabled
        // text. Enabling again does not set them back.
        paintFlags = 0
      }
    }
  }

  private fun applyAttributes(attrs: AttributeSet) {
    // This reuses the CirroButton styleable, so the view accepts the same android:text and
    // android:enabled attributes. android:textSize is not read here.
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
      }
      run enabledCheck@ {
        enableButton(
            attributes
                .getBoolean(
                    R.styleable.CirroButton_android_enabled,
                    true
                )
        )
      }
    } finally {
      attributes.recycle()
    }
  }

}
