/*
 * Shows the contact preferences screen as the view half of an MVP pair. It wires the toolbar and
 * the newsletter switch listener first, then asks the presenter to set up the screen and load the
 * saved preferences. The presenter reports back through the screen callbacks: it sets the switch
 * state, shows or hides the toolbar spinner and shows errors. Each user tap on the switch is sent
 * straight to the presenter as the new checked value.
 */
package com.lorlatec.cirro.screens.account.contractPreferences

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.account.contactPreferences.ContactPreferencesPresenter
import com.melroria.core.screens.account.contactPreferences.ContactPreferencesScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.CirroButton
import com.lorlatec.cirro.databinding.FragmentContactPreferencesBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlinx.coroutines.launch

class ContactPreferencesFragment :
    BaseMvpFragment<ContactPreferencesScreen, ContactPreferencesPresenter>(R.layout.fragment_contact_preferences),
    ContactPreferencesScreen {

    private val binding: FragmentContactPreferencesBinding by viewBindingWithBinder(FragmentContactPreferencesBinding::bind)

    /**
     * The presenter receives this fragment as its screen, so its callbacks land on the overrides
     * below.
     */
    override fun createPresenter(configuration: PresenterConfiguration): ContactPreferencesPresenter = ContactPreferencesPresenter(this@ContactPreferencesFragment, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenuBar()
        setupUIListeners()
        // The listeners are set before this coroutine starts, and initScreen runs before
        // readPreferences because both are in one coroutine; the view lifecycle scope cancels the
        // work once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.initScreen()
            presenter.readPreferences()
        }
    }

    private fun initMenuBar() {
        binding?.toolbarLayout?.run {
            screenLabel.text = getString(R.string.contact_preferences_title)
            closeButton.apply {
                setImageResource(R.drawable.left_arrow_button)
                setOnClickListener {
                    // The back arrow pops this screen off the navigation stack instead of closing
                    // the app.
                    findNavController().navigateUp()
                }
            }
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            screenLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlueMedium))
        }
    }
    /**
     * Setting isChecked from code does not fire the click listener set in setupUIListeners, so
     * showing the loaded value does not send an update back.
     */
    override fun setGmeNewsletterSwitch(checked: Boolean) {
        binding?.gmeNewsletterSwitch?.isChecked = checked
    }

    /**
     * The spinner on the save button is stopped before the base error dialog appears; if the
     * fragment has no view, neither step happens.
     */
    override fun displayDialogError(error: String) {
        view?.let { rootView ->
            val saveButton = rootView.findViewById<CirroButton>(R.id.saveChangesButton)
            saveButton?.toggleProgressBar(false)
            super.displayDialogError(error)
        }
    }

    /**
     * Returning null means this screen reports no analytics page.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
    override fun showLoadingIndicator() {
        binding?.toolbarLayout?.toolbarProgressBar?.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding?.toolbarLayout?.toolbarProgressBar?.visibility = View.GONE
    }

    private fun setupUIListeners() {
        binding?.gmeNewsletterSwitch?.apply {
            // The click listener runs after the switch has toggled, so isChecked is already the
            // new value, for example true after turning it on.
            setOnClickListener { _ ->
                presenter.updatePreferences(checked = isChecked)
            }
        }
    }
}
