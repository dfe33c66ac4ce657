/*
 * An auto-pay enrollment button view whose label switches between enrolled and not-enrolled
 * strings, and whose icon gives way to a progress bar while loading. Attributes first set the
 * enrolled and loading state, then set the icon and write android:text over the label. Because
 * enrollButton runs first, the attribute text, not the string resource, is what the view ends up
 * showing after inflation.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.GmeEnrollButtonBinding

import java.lang.Exception

class GMEEnrollButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
  private val binding: GmeEnrollButtonBinding = GmeEnrollButtonBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
  )

  init {
    if (attrs != null) applyAttributes(attrs)
  }

  /**
   * Both branches apply the same color; only the string resource differs.
   */
  fun enrollButton(isEnrolled: Boolean) {
    binding.apply {
      if (isEnrolled) {
        enrollText.apply {
          setTextColor(
              ContextCompat.getColor(
                  context,
                  R.color.blue_button_text
              )
          )
          setText(R.string.enrolled_in_auto_pay)
        }
      } else {
        enrollText.apply {
          setTextColor(
              ContextCompat.getColor(
                  context,
                  R.color.blue_button_text
              )
          )
          setText(R.string.enroll_in_auto_pay)
        }
      }
    }
  }

  fun setEnrollText(text: String) {
    binding.apply {
      enrollText.apply {
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.blue_button_text
            )
        )
        this.text = text
      }
    }
  }

  /**
   * The progress bar and the icon are always opposite: one is VISIBLE and the other GONE.
   */
  fun setLoadingState(isLoading: Boolean) {
    with(binding) {
      progressBar.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
      enrollIcon.setVisibility(if (isLoading) View.GONE else View.VISIBLE)
    }
  }

  private fun applyAttributes(attrs: AttributeSet) {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.GMEEnrollButton,
      0,
      0
    )

    try {
      // With these defaults, a button that has no attributes shows as enrolled and not loading.
      enrollButton(typedArray.getBoolean(R.styleable.GMEEnrollButton_enrolled, true))
      setLoadingState(typedArray.getBoolean(R.styleable.GMEEnrollButton_isLoading, false))
      // Failures while reading the icon or label are only printed, so inflation goes on with the
      // state already set above.
      try {

        binding.enrollIcon.setImageDrawable(typedArray.getDrawable(R.styleable.GMEEnrollButton_enableIcon))
        binding.enrollText.text = typedArray.getString(R.styleable.GMEEnrollButton_android_text)

      } catch (exception: Exception) {
        exception.printStackTrace()
      }

    } finally {
      typedArray.recycle()
    }
  }
}
