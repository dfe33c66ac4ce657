/*
 * Vertical layout that pairs an error label with an auto-complete field, both taken from an
 * inflated layout. Construction inflates the children and clears errors, then reads XML
 * attributes: length, hint, border, end drawable, input type, a string array of entries, focus
 * order and IME options. setError and clearErrors switch the background, the border stroke and the
 * label between the error look and the normal look. The typed text is saved in a Bundle next to
 * the base view state and restored from it.
 */
package com.lorlatec.cirro.custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R

@SuppressLint("ClickableViewAccessibility")
class ValidationAutoCompleteTextBox(context: Context, attrs: AttributeSet) : LinearLayout
(context, attrs) {
    private lateinit var errorView: AppCompatTextView
    lateinit var inputView: AppCompatAutoCompleteTextView
    // Read from the hasBorder attribute; while it is false, setBorder does nothing. It is declared
    // above init, so its false initializer runs before applyAttributes sets it.
    private var hasBorder = false

    // Wraps the superclass state and the current text in one Bundle; onRestoreInstanceState
    // expects exactly this shape and reads both keys back.
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(ValidationLayoutConstants.STATE_BUNDLE_KEY, super
            .onSaveInstanceState())
        bundle.putString(ValidationLayoutConstants.INPUT_BUNDLE_KEY, input)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as Bundle?
        super.onRestoreInstanceState(savedState!!.getParcelable(ValidationLayoutConstants
            .STATE_BUNDLE_KEY))
        inputView.setText(savedState.getString(ValidationLayoutConstants.INPUT_BUNDLE_KEY))
    }

    // initializeView must run first, because applyAttributes uses the lateinit inputView and would
    // throw if it were not yet assigned.
    init {
        initializeView()
        applyAttributes(attrs)
    }

    fun setError(error: String?) {
        // Even a null error leaves the error background and a zero-width stroke in place; only
        // clearErrors restores the normal look.
        setBackgroundResource(R.drawable.error_message_shape)
        setBorder(0)
        if (error == null) {
            errorView.visibility = GONE
        } else {
            errorView.visibility = VISIBLE
            errorView.text = error
        }
    }

    fun clearErrors() {
        errorView.visibility = GONE
        setBackgroundColor(0)
        setBorder(ValidationLayoutConstants.PADDING_DP)
    }

    var input: String
        get() = inputView.text.toString()
        set(text) {
            inputView.setText(text, TextView.BufferType.EDITABLE)
        }

    private fun setBorder(borderWidth: Int) {
        if (hasBorder) {
            // Whenever hasBorder is true, the field's background must be a GradientDrawable, or
            // this cast throws.
            val drawable = inputView.background as GradientDrawable
            drawable.setStroke(borderWidth, ContextCompat.getColor(context, R.color
                .greyBackgroundDark))
        }
    }

    private fun initializeView() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout.autocomplete_view_with_error, this)
        // Children are taken by position, so the inflated layout must keep the error label first
        // and the field second.
        errorView = getChildAt(0) as AppCompatTextView
        inputView = getChildAt(1) as AppCompatAutoCompleteTextView
        val paddingDp = SystemUtils.dpToPx(ValidationLayoutConstants.PADDING_DP, context)
        setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
        // This runs before attributes are read, while hasBorder is still false, so its border step
        // is skipped; applyAttributes applies the border later.
        clearErrors()
    }

    fun setOnDrawableEndClickListener(listener: () -> Unit) {
        // A view keeps only one touch listener, so calling this replaces the listener that opens
        // the drop-down for fields with entries.
        inputView.setOnTouchListener { _, event ->
            if (event!!.action == MotionEvent.ACTION_UP) {
                // A lift at or beyond the left edge of the third compound drawable (the right one)
                // counts as a click on it. Any other touch returns false, so normal handling
                // continues.
                if (event.rawX >= inputView.right - inputView.compoundDrawables[2].bounds.width()) {
                    listener()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ValidationAutoCompleteTextBox, 0, 0
        )
        try {
            val inputView = inputView
            // Without a maxLength attribute the limit is Int.MAX_VALUE, which is effectively
            // unbounded; this array replaces any existing filters.
            val lengthFilter = InputFilter.LengthFilter(
                typedArray.getInt(
                    R.styleable.ValidationAutoCompleteTextBox_android_maxLength,
                    Int.MAX_VALUE
                )
            )
            inputView.filters = arrayOf<InputFilter>(lengthFilter)
            inputView.hint = typedArray.getString(R.styleable.ValidationAutoCompleteTextBox_android_hint)
            hasBorder = typedArray.getBoolean(R.styleable.ValidationAutoCompleteTextBox_hasBorder, false)
            setBorder(ValidationLayoutConstants.PADDING_DP)
            if (typedArray.getBoolean(R.styleable.ValidationAutoCompleteTextBox_hasTooltip, false)) {
                inputView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    typedArray.getDrawable(R.styleable.ValidationAutoCompleteTextBox_android_drawableEnd),
                    null
                )
            }
            setInputType(
                inputView, typedArray.getInt(
                    R.styleable.ValidationAutoCompleteTextBox_android_inputType,
                    ValidationLayoutConstants.DEFAULT_TEXT_INPUT_TYPE
                )
            )
            val entryId = typedArray.getResourceId(R.styleable.ValidationAutoCompleteTextBox_entries, 0)
            if (entryId != 0) {
                // This runs after setInputType, so for fields with entries it replaces the input
                // type read from XML.
                inputView.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                inputView.threshold =
                    typedArray.getInteger(R.styleable.ValidationAutoCompleteTextBox_android_completionThreshold, 1)
                val adapter = ArrayAdapter(
                    inputView.context,
                    android.R.layout.simple_dropdown_item_1line,
                    inputView.context.resources.getStringArray(entryId)
                )
                adapter.setDropDownViewResource(R.layout.contract_simple_spinner_dropdown_item)
                inputView.onFocusChangeListener = buildOnFocusChangeListener(inputView)
                // Any touch opens the full list, and returning false lets the field still take
                // focus and place the cursor.
                inputView.setOnTouchListener { _, _ ->
                    inputView.showDropDown()
                    false
                }
                inputView.setAdapter(adapter)
            }
            inputView.maxLines = typedArray.getInt(R.styleable.ValidationAutoCompleteTextBox_android_maxLines, 1)

            // nextFocusForward names another ValidationAutoCompleteTextBox; focus moves on to
            // its inner input.

            val forwardId = typedArray.getResourceId(
                R.styleable
                    .ValidationAutoCompleteTextBox_android_nextFocusForward, 0)
            if (forwardId != 0) {
                // Locate the view with that identifier and set its input as the
                // true "nextFocusForward" in our underlying control
                val view = inputView.findViewById<ValidationAutoCompleteTextBox>(forwardId)
                if (view != null) {
                    inputView.nextFocusForwardId = view.inputView.id
                }
            }

            // Set the IME Options.  This is a bitmask, so there's no default value
            val imeOptions = typedArray.getInt(R.styleable.ValidationAutoCompleteTextBox_android_imeOptions, 0)
            if (imeOptions != 0) {
                inputView.imeOptions = imeOptions
            }

        } finally {
            typedArray.recycle()
        }
    }

    private fun setInputType(view: AppCompatAutoCompleteTextView, passedInputType: Int) {
        // Only an exact match of the whole value gets password masking and the bundled font; any
        // other flag combination is applied unchanged.
        if (passedInputType == 524417) {
            view.inputType = passedInputType
            view.transformationMethod = PasswordTransformationMethod()
            view.typeface = ResourcesCompat.getFont(context, R.font.gotham_medium)
        } else {
            view.inputType = passedInputType
        }
    }

    /** This will dynamically build an OnFocusChangeListener so we can ensure that a valid value
     * is selected
     */
    private fun buildOnFocusChangeListener(view: AppCompatAutoCompleteTextView): View.OnFocusChangeListener {
        // Gaining focus shows the list. Losing focus keeps the text only if it exactly matches an
        // adapter item and clears it otherwise. With entries Red and Blue, typing Blue is kept but
        // blue is cleared, because compareTo is case-sensitive.
        return View.OnFocusChangeListener { _, focused ->
            if (focused) {
                view.showDropDown()
            } else {
                val currentText = view.text.toString()
                val adapter = view.adapter
                val items = adapter.count
                (0 until items).any { i ->
                    if (currentText.compareTo(adapter.getItem(i).toString()) == 0) {
                        // Returns from the listener itself, so the clearing below is skipped once
                        // a match is found.
                        return@OnFocusChangeListener
                    }
                    false
                }
                view.setText("")
            }
        }
    }
}
