/*
 * A cancel-style button view that shows a blue label and a progress bar turned on and off as
 * needed. The label comes from android:text at inflation and is replaced on every
 * toggleProgressBar call. It reads the GMEEnrollButton styleable but uses only the loading flag
 * and the text.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.GmePaperlessCancelButtonBinding

import java.lang.Exception

class GMENewCancelButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {
  private val binding: GmePaperlessCancelButtonBinding = GmePaperlessCancelButtonBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
  )

  init {
    // The color is set before the attributes are applied and nothing later changes it, so the
    // label stays blue in every state.
    binding.enrollText.setTextColor(ContextCompat.getColor(context, R.color.blue))
    if (attrs != null) applyAttributes(attrs)
  }

  fun setLoadingState(isLoading: Boolean) {
    with(binding) {
      progressBar.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }
  }

  /**
   * Unlike the other buttons, this neither changes the enabled state nor restores earlier text.
   * Callers pass the label for each state.
   */
  fun toggleProgressBar(isLoading: Boolean, buttonText: String) {
    binding.enrollText.text = buttonText
    setLoadingState(isLoading)
  }

  private fun applyAttributes(attrs: AttributeSet) {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.GMEEnrollButton,
      0,
      0
    )

    try {
      setLoadingState(typedArray.getBoolean(R.styleable.GMEEnrollButton_isLoading, false))
      try {

        binding.enrollText.text = typedArray.getString(R.styleable.GMEEnrollButton_android_text)

      } catch (exception: Exception) {
        exception.printStackTrace()
      }

    } finally {
      typedArray.recycle()
    }
  }
}
