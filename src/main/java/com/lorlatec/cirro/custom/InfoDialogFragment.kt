/*
 * Shows an information dialog whose title and message come from the fragment arguments
 * "dialogTitle" and "dialogMessage". When "dialogPhoneDisclaimer" is true, the dialog adds the
 * support phone number in blue and dials it on tap. Otherwise it left-aligns the title, hides that
 * line and swaps the centre background for a rounded bottom shape. onViewCreated fills the views
 * before it wires the close button. If the image holds an AnimationDrawable, it gets fade times,
 * is stopped, and is restarted from a post.
 */
@file:JvmName("InfoDialogFragmentKt")

package com.lorlatec.cirro.custom

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.databinding.DialogAccountNumberInfoBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Fade in and fade out time in milliseconds for each frame change of the image animation.
 */
const val FADE_DURATION = 700

class InfoDialogFragment : BaseDialogFragment(R.layout.dialog_account_number_info) {
    private val binding by viewBindingWithBinder(DialogAccountNumberInfoBinding::bind)
    private var windowAnimations: Int? = null

    override fun getWindowAnimations(): Int? = windowAnimations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialogInfo()
        configureUIListeners()
    }

    fun configureUIListeners() {
        binding?.run {
            buttonClose.setOnClickListener { dismiss() }
        }
    }

    private fun initDialogInfo() {
        binding?.run {
            arguments?.run {
                // Missing keys fall back to empty strings, so the views are blanked instead of
                // keeping their layout text.
                textDialogTitle.text = getString("dialogTitle", "")
                textDialogInfo.text = getString("dialogMessage", "")
                if (getBoolean("dialogPhoneDisclaimer", false)) {
                    setPhoneNumberColor()
                } else {
                    textDialogTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    textAccountNumberInfo.visibility = View.GONE
                    viewBackgroundCenter.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_bottom_white)
                }
            }
        }

        // This runs even when arguments are null, because it sits outside the arguments block.
        animateImageContainer()
    }

    private fun setPhoneNumberColor() {
        val phoneNumber = remoteConfig.getString("config_supportPhone")

        context?.run {
            val text = "${getString(R.string.account_number_info_dialog_button)} $phoneNumber"
            val spannable = SpannableString(text)

            // Only the number is coloured, from its first position in the text to the end.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)),
                text.indexOf(phoneNumber), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.textAccountNumberInfo?.text = spannable
        }

        // The tap listener is set even when context is null and no text was written.
        binding?.textAccountNumberInfo?.setOnClickListener {
            AppUtils.dialNumber(context, phoneNumber)
        }
    }

    private fun animateImageContainer() {
        val binding = binding ?: return
        val drawable = binding.imageAccountNumberInfo.drawable
        val animationDrawable = drawable as? AnimationDrawable
        animationDrawable?.apply {
            setEnterFadeDuration(FADE_DURATION)
            setExitFadeDuration(FADE_DURATION)
        }

        // Stopping first resets a running animation, so the posted start() begins again from the
        // first frame.
        clearAnimation()

        // Posting defers start() until the view's message queue runs it, after onViewCreated has
        // returned.
        binding.imageAccountNumberInfo.post {
            animationDrawable?.start()
        }
    }

    /**
     * Stops both the view animation and the drawable's frame animation; the returned Unit or null
     * is ignored by callers.
     */
    private fun clearAnimation() = binding?.imageAccountNumberInfo?.run {
        clearAnimation()

        val drawable = drawable as? AnimationDrawable
        drawable?.stop()
    }
}
