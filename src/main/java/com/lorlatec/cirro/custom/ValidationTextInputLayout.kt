/*
 * A vertical LinearLayout that inflates an EditText and an error TextView from one of two layouts
 * and sets them up from XML styleable attributes. The init block reads the attributes into fields,
 * then builds the view from those fields. setError and clearErrors switch the error text, the
 * background and the input's border stroke. Taps on the end drawable are caught by a touch
 * listener that drives the password-visibility toggle or an Observable. The saved state is a
 * Bundle holding the parent state and the current text.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import io.reactivex.Observable

class ValidationTextInputLayout(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs) {
    private lateinit var errorView: TextView
    lateinit var inputView: EditText

    /**
     * Set by initAttributes and read once by initializeView; changing them later has no effect on
     * the built view.
     */
    private var hintText: String? = null
    private var hasTooltip: Boolean = false
    private var hasPasswordVisibilityIcon: Boolean = false
    private var bottomError = false
    private var hasBorder = false

    private var maxLength: Int? = null
    private var passedInputType: Int = InputType.TYPE_CLASS_TEXT
    private var passedImeOptions: Int? = null

    /**
     * initAttributes must run first, because initializeView branches on bottomError, hasBorder and
     * the other fields it fills.
     */
    init {
        initAttributes(attrs)
        initializeView()
    }

    val input: String
        get() = inputView.text.toString()

    /**
     * Uses the keys "state" and "input", which onRestoreInstanceState reads back in the same form.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("state", super.onSaveInstanceState())
            putString("input", input)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as Bundle).apply {
            super.onRestoreInstanceState(getParcelable("state"))
            inputView.setText(getString("input"))
        }
    }

    /**
     * The stroke width 0 only takes effect when hasBorder is set. A null error hides the message
     * but still leaves the error background on.
     */
    fun setError(error: String?) {
        setBackgroundResource(R.drawable.error_message_shape)
        setBorder(0)

        error?.let {
            errorView.setVisibility(VISIBLE)
            errorView.setText(it)
        } ?: run {
            errorView.setVisibility(GONE)
        }
    }

    /**
     * Undoes setError by hiding the message, clearing the background and putting the 3 px stroke
     * back.
     */
    fun clearErrors() {
        errorView.setVisibility(GONE)
        setBackgroundColor(Color.TRANSPARENT)
        setBorder(3)
    }

    fun setIMEAction(imeAction: Int) {
        inputView.setImeOptions(imeAction)
    }

    /**
     * mutate() keeps the stroke change off other views that share the same background drawable;
     * with hasBorder the background must be a GradientDrawable.
     */
    private fun setBorder(size: Int) {
        if (hasBorder) {
            (inputView.background.mutate() as GradientDrawable).setStroke(
                size,
                ContextCompat.getColor(
                    context,
                    R.color.greyLine
                )
            )
        }
    }

    private fun initializeView() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        // bottomError only picks the layout resource; both layouts must provide the
        // validation_error and validation_id ids.
        val view: View = if (bottomError) {
            inflate(context, R.layout.edit_view_with_bottom_error, this)
        } else {
            inflate(context, R.layout.edit_view_with_error, this)
        }

        errorView = view.findViewById(R.id.validation_error)
        inputView = view.findViewById(R.id.validation_input)

        // 3 dp is converted to pixels and used as padding on all four sides.
        val padding = SystemUtils.dpToPx(3, context)
        setPadding(padding, padding, padding, padding)

        // Sets the starting state: error hidden, transparent background, 3 px border.
        clearErrors()

        // Used in XML
        maxLength?.let { inputView.filters = arrayOf(InputFilter.LengthFilter(it)) }
        hintText?.let { inputView.hint = it }

        if (hasTooltip) {
            inputView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.info_outline,
                0
            )
        }
        // Only this exact input type gets the password transformation and the custom font; any
        // other value is applied unchanged.
        if (passedInputType == 524417) {
            inputView.setInputType(passedInputType)
            inputView.setTransformationMethod(PasswordTransformationMethod())
            // The font is skipped in the layout editor preview.
            if (!inputView.isInEditMode) {
                inputView.typeface = ResourcesCompat.getFont(
                    inputView.context,
                    R.font.gotham_medium
                )
            }
        } else {
            inputView.setInputType(passedInputType)
        }
        // /Used in XML

        if (hasPasswordVisibilityIcon) {
            setPasswordVisibilityIcon(inputView)
        }

        // The default IME_NULL is 0, so when no imeOptions attribute is given the EditText keeps
        // its own setting.
        passedImeOptions?.let {
            if (it != 0) {
                inputView.setImeOptions(it)
            }
        }

        setBorder(3)
    }

    private fun setPasswordVisibilityIcon(inputView: EditText) {
        inputView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_password_shown,
            0
        )
        setOnDrawableEndClickListener {
            // The selection end is saved and restored so the cursor stays in place after the
            // transformation changes; -1 means there is no selection.
            val cursorPosition = inputView.selectionEnd
            var hidden = R.drawable.ic_password_hidden
            // If the text is masked, it is unmasked and the icon becomes ic_password_hidden;
            // otherwise it is masked again with the ic_password_shown icon.
            if (hasPasswordTransformation()) {
                inputView.transformationMethod = null
            } else {
                inputView.transformationMethod = PasswordTransformationMethod.getInstance()
                hidden = R.drawable.ic_password_shown
            }
            inputView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                hidden,
                0
            )
            if (cursorPosition >= 0) {
                inputView.setSelection(cursorPosition)
            }
        }
    }

    /**
     * A view holds only one touch listener, so this call replaces any earlier one, including the
     * password toggle. For example, with right = 1000 and a 48 px end icon, an ACTION_UP at rawX ≥
     * 952 runs the listener and is consumed; any other event returns false.
     */
    fun setOnDrawableEndClickListener(listener: () -> Unit) {
        inputView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && event.rawX >= inputView.right - inputView.compoundDrawables[2].bounds.width()) {
                listener()
                return@setOnTouchListener true
            }
            false
        }
    }

    /**
     * Emits Unit for each end-drawable tap and never completes. Each subscription installs a new
     * touch listener.
     */
    fun drawableEndClickObservable(): Observable<Any> {
        return Observable.create { sub ->
            setOnDrawableEndClickListener {
                sub.onNext(Unit)
            }
        }
    }

    fun setHasPasswordVisibilityIcon() {
        setPasswordVisibilityIcon(inputView)
    }

    internal fun hasPasswordTransformation(): Boolean {
        return inputView.transformationMethod is PasswordTransformationMethod
    }

    /**
     * maxLength falls back to Int.MAX_VALUE, so it is never null and a length filter is always
     * set.
     */
    private fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ValidationTextInputLayout,
            0, 0
        )

        bottomError = typedArray.getBoolean(R.styleable.ValidationTextInputLayout_bottomError, false)
        hasBorder = typedArray.getBoolean(R.styleable.ValidationTextInputLayout_hasBorder, false)
        hasPasswordVisibilityIcon =
            typedArray.getBoolean(R.styleable.ValidationTextInputLayout_hasPasswordVisibilityIcon, false)
        hasTooltip = typedArray.getBoolean(R.styleable.ValidationTextInputLayout_hasTooltip, false)
        hintText = typedArray.getString(R.styleable.ValidationTextInputLayout_placeholder)
        maxLength = typedArray.getInt(
            R.styleable.ValidationTextInputLayout_android_maxLength,
            Int.MAX_VALUE
        )
        passedInputType = typedArray.getInt(
            R.styleable.ValidationTextInputLayout_android_inputType,
            InputType.TYPE_CLASS_TEXT
        )
        passedImeOptions = typedArray.getInt(
            R.styleable.ValidationTextInputLayout_android_imeOptions,
            EditorInfo.IME_NULL
        )
    }
}
