/*
 * Lets the user edit an account's address, email and phone details and hands the edits to
 * EditAccountPresenter. On view creation it gives the presenter the keyboard status stream and
 * text-change observables, then asks it for the details. These come back through
 * setAccountDetails, which snapshots the loaded email and phone parts, fills the form, and
 * overlays any unsaved edits that onPause stored in the fragment arguments. Save compares the form
 * with the loaded AccountDetails, checks the required fields and the phone lengths, copies the
 * form into that same object, and passes it to the presenter, together with a contact-info form
 * when contact fields differ. Screen callbacks set the accepted* flags that gate the save button,
 * and they show or clear field errors.
 */
package com.lorlatec.cirro.screens.account.edit.details

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.PhoneType
import com.melroria.core.models.account.UpdateContactInfoForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.screens.account.edit.details.EditAccountPresenter
import com.melroria.core.screens.account.edit.details.EditAccountScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.KeyboardManager
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.databinding.FragmentEditAccountBinding
import com.lorlatec.cirro.screens.OnBackPressedListener
import com.lorlatec.cirro.utils.viewBindingWithBinder
import java.io.Serializable

/**
 * Bundle key under which onPause stores unsaved form edits as a Serializable AccountDetails;
 * getSavedAccountDetailsState reads them back.
 */
const val SAVED_ACCOUNT_DETAILS_INSTANCE = "savedAccountDetailsInstance"

/**
 * Implements EditAccountScreen so the presenter can call back into the view, and
 * OnBackPressedListener so a hardware back press goes through the same exit confirmation as the
 * toolbar arrow.
 */
class EditAccountFragment : BaseMvpFragment<EditAccountScreen, EditAccountPresenter>(R.layout.fragment_edit_account), EditAccountScreen, OnBackPressedListener {

    /**
     * Holds the loaded details and is also the object updateAccountDetails overwrites with form
     * text before saving. After a save attempt, formHasChanged and contactInfoChanged therefore
     * compare against the submitted values, not the originally loaded ones.
     */
    private var accountDetails: AccountDetails? = null
    /**
     * Snapshots taken in setAccountDetails and kept apart from accountDetails, because that object
     * is mutated during save. The phone snapshots decide whether phone validation runs, and the
     * email snapshot decides whether the email is sent as empty.
     */
    private var existingEmail = ""
    private var existingPhoneAreaCode = ""
    private var existingPhoneLine1 = ""
    private var existingPhoneLine2 = ""
    /**
     * Set by the emailValidation, zipCodeValidation and phoneValidation callbacks. All three must
     * be true for the save button to be enabled, and they start true so the button is not blocked
     * before any validation result arrives.
     */
    private var acceptedEmail = true
    private var acceptedZipCode = true
    private var acceptedPhone = true

    /**
     * Nullable because no view may exist, so every access goes through safe calls and a missing
     * view turns most methods into no-ops.
     */
    private val binding: FragmentEditAccountBinding? by viewBindingWithBinder {
        FragmentEditAccountBinding.bind(it)
    }

    override fun createPresenter(configuration: PresenterConfiguration): EditAccountPresenter = EditAccountPresenter(this, configuration)

    /**
     * Runs in a fixed order: required-field check, then the phone check (only when phone text
     * changed), then the contact-change check, then the copy of the form into accountDetails, then
     * the request. Each failure path re-enables the form and returns before any state is mutated.
     */
    private fun onSaveChangesButtonClick() {
        // If required fields are not populated than display error
        if (!isFormValid()) {
            DialogUtils.createDialog(
                context,
                title = getString(R.string.dialog_error_title),
                message = getString(R.string.dialog_default_error),
                onPositive = {},
                positiveButtonText = com.melroria.core.R.string.dialog_ok,
            ).show()
            // Re-enables the inputs so the user can correct the fields; accountDetails stays
            // untouched because the method returns here.
            setFormStateEnabled(true)
            return
        }
        // Local non-null binding; the save is silently abandoned when the view is gone.
        val binding = binding ?: return

        var isPhoneChanged = false
        // Compares the raw field text with the snapshots from setAccountDetails rather than with
        // accountDetails. For example, a loaded area code "312" with "313" typed marks the phone
        // as changed.
        if (binding?.editAccountDataLayout?.phoneNumberAreaCodeForm?.inputView?.text.toString() != existingPhoneAreaCode ||
            binding?.editAccountDataLayout?.phoneNumberPart1Form?.inputView?.text.toString() != existingPhoneLine1 ||
            binding?.editAccountDataLayout?.phoneNumberPart2Form?.inputView?.text.toString() != existingPhoneLine2
        ) {
            isPhoneChanged = true
        }

        if (isPhoneChanged) {
          // validatePhone receives the area-code length and the combined length of both line
          // parts; "312", "555" and "0142" pass 3 and 7. The error dialog branch also requires a
          // non-null context.
          if (!presenter.validatePhone(
              binding.editAccountDataLayout.phoneNumberAreaCodeForm.input.length,
              binding.editAccountDataLayout.phoneNumberPart1Form.input.length +
                  binding.editAccountDataLayout.phoneNumberPart2Form.input.length
          ) && context != null
          ) {
            DialogUtils.createDialog(
                context,
                title = getString(R.string.dialog_error_title),
                message = getString(R.string.dialog_phone_number_body),
                onPositive = {},
                positiveButtonText = com.melroria.core.R.string.dialog_ok,
            ).show()
            setFormStateEnabled(true)
            // Leaves the save button disabled after a failed phone check until
            // enableSaveAccountDetailsButton is called with true again.
            enableSaveAccountDetailsButton(false)
            return
          }

          // Defaults an empty phone type to HOME only when the phone changed; a null phoneType
          // makes the comparison false and is left as is.
          if (accountDetails?.phoneType?.isEmpty() == true) {
            accountDetails?.phoneType = PhoneType.HOME.toString()
          }
        }

        // Confirm if the contact info was changed
        val isEmailChanged = contactInfoChanged()
        // contactInfoChanged must run before this call. Once the form is copied into
        // accountDetails, every compared field matches and the check would return false.
        updateAccountDetails()

        var updateContactInfoForm: UpdateContactInfoForm? = null
        // An email equal to the existing one is sent as empty
        if (isEmailChanged) {
            // accountDetails.email now holds the typed email, so this is true when only phone
            // parts changed, and the unchanged email is blanked before the form is built.
            if (accountDetails?.email == existingEmail) {
                accountDetails?.email = ""
            }

            // Built from the already updated details. accountNumber, userID and uniqueID are not
            // declared in this class. When no contact field changed, the presenter receives null
            // for this form.
            updateContactInfoForm = UpdateContactInfoForm.from(accountDetails, accountNumber, userID, uniqueID)
        }

        // Inputs are locked and the button shows progress while the request runs.
        // displayDialogError unlocks the form again; showZipCodeError and showEmailError stop the
        // progress indicator.
        setFormStateEnabled(false)
        binding?.saveChangesButton?.toggleProgressBar(
            true,
            getString(R.string.edit_account_details_progress_button_text),
        )

        // Nothing is sent when details were never loaded.
        accountDetails?.let {
            presenter.saveAccountDetails(
                accountNumber = accountNumber,
                accountDetails = it,
                updateContactInfoForm = updateContactInfoForm,
            )
        }
    }

    override fun onBackPressed() {
        exitEditAccount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the view is inflated, so the window pans to keep the focused field visible
        // instead of resizing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The presenter receives the keyboard status stream. This fragment reacts to a status in
        // adjustLayoutOnKeyboardToggle.
        presenter.onKeyboardToggle(
            statusObservable = KeyboardManager(activity as Activity).status(),
        )

        /** Set the toolbar title on view creation */
        initMenu()

        // Observers and validators are attached around the details request. The result arrives
        // later through setAccountDetails, which writes into the fields these observables watch.
        observeFormInputs()
        initUIComponents()
        presenter.getAccountDetails(accountNumber)
        emailValidation()
        zipCodeValidation()
        initStateSpinner()
        applyPhoneNumValidation()
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.let { binding ->
            binding.toolbarLayout.backArrowInToolbar.setOnClickListener {
                exitEditAccount()
            }

            binding.saveChangesButton.setOnClickListener {
                onSaveChangesButtonClick()
            }

            // The e-mail is also the username; its label opens the username change.
            binding.editAccountDataLayout.emailLabel.setOnClickListener {
                navigate(EditAccountFragmentDirections.actionEditAccountFragmentToEditUsernameFragment())
            }

            // Done on the last phone field clears its focus and hides the keyboard. Returning
            // false still lets the default editor action run.
            binding.editAccountDataLayout.phoneNumberPart2Form.inputView.setOnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    binding.editAccountDataLayout.phoneNumberPart2Form.clearFocus()
                    hideKeyboardFrom(requireContext(), binding.root)
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun initUIComponents() {
        // The apply receiver is nullable, hence the safe calls. Next moves focus forward from the
        // state field and the first two phone parts, while part 2 ends with the Done handling in
        // configureUIListeners.
        binding?.editAccountDataLayout.apply {
            this?.stateForm?.imeOptions = EditorInfo.IME_ACTION_NEXT
            this?.phoneNumberAreaCodeForm?.setIMEAction(EditorInfo.IME_ACTION_NEXT)
            this?.phoneNumberPart1Form?.setIMEAction(EditorInfo.IME_ACTION_NEXT)
        }
    }

    override fun goBackToAccountDetails() {
        findNavController().navigateUp()
    }

    override fun openEditPassword() {
        // navigateSafe is used rather than a direct navigate call on the controller.
        SystemUtils.navigateSafe(findNavController(), R.id.action_editAccountFragment_to_editPasswordFragment)
    }

    /**
     * Focus chains from area code to part 1 and from part 1 to part 2; the presenter triggers
     * these through EditAccountScreen.
     */
    override fun onPhoneNumberAreaCodeInput() {
        binding?.editAccountDataLayout?.phoneNumberPart1Form?.inputView?.requestFocus()
    }

    override fun onPhoneNumberPart1Input() {
        binding?.editAccountDataLayout?.phoneNumberPart2Form?.inputView?.requestFocus()
    }

    /**
     * The requested state is combined with formHasChanged and all three accepted flags. For
     * example, enable=true while acceptedZipCode is false keeps the button disabled.
     * formHasChanged is true when details are not loaded yet.
     */
    override fun enableSaveAccountDetailsButton(enable: Boolean) {
        binding?.saveChangesButton?.enableButton(
            enable && formHasChanged() && acceptedEmail && acceptedZipCode && acceptedPhone,
        )
    }

    /**
     * Snapshots are taken from the loaded details before the saved arguments are overlaid. A
     * restored screen therefore shows unsaved edits while formHasChanged still compares them
     * against the server values, which keeps save possible.
     */
    override fun setAccountDetails(accountDetails: AccountDetails?) {
        this.accountDetails = accountDetails
        this.existingEmail = accountDetails?.email ?: ""
        this.existingPhoneAreaCode = accountDetails?.phoneAreaCode ?: ""
        this.existingPhoneLine1 = accountDetails?.phoneNumberPart1 ?: ""
        this.existingPhoneLine2 = accountDetails?.phoneNumberPart2 ?: ""
        displayAccountDetailsInfo(accountDetails)
        // Unsaved edits kept in the arguments take precedence over the loaded details
        val savedAccountDetailsState = getSavedAccountDetailsState()
        savedAccountDetailsState?.let {
            displayAccountDetailsInfo(it)
        }
        // Unlocks the inputs, which start locked until details arrive or were locked by an earlier
        // save.
        setFormStateEnabled(true)
    }

    private fun exitEditAccount() {
        // Confirmation is only asked when the form differs from loaded details; the negative
        // button does nothing, leaving the user on the screen.
        if (formHasChanged() && accountDetails != null) {
            DialogUtils.createDialog(
                context,
                message = getString(R.string.edit_account_exit_confirmation),
                onPositive = {
                    presenter.onBackButtonClick()
                },
                onNegative = {

                },
            ).show()
        } else {
            presenter.onBackButtonClick()
        }
    }

    private fun displayAccountDetailsInfo(accountDetails: AccountDetails?) {
        // Null details leave the form as is. Street number and name are joined with a space, so
        // "12" and "Oak St" show "12 Oak St", while an empty number shows " Oak St" with a leading
        // space.
        accountDetails?.let { details ->
            binding?.accountHolderNameLayout?.primaryAccountHolder?.setText(details.fullName)
            binding?.editAccountDataLayout?.let {
                it.streetAddressForm.inputView.setText("${details.streetNumber} ${details.streetName}")
                it.aptNumberForm.inputView.setText(details.aptNumber)
                it.cityForm.inputView.setText(details.city)
                it.stateForm.setText(details.state)
                it.zipCodeForm.inputView.setText(details.zipCode)
                it.emailForm.inputView.setText(details.email)
                it.phoneNumberAreaCodeForm.inputView.setText(details.phoneAreaCode)
                it.phoneNumberPart1Form.inputView.setText(details.phoneNumberPart1)
                it.phoneNumberPart2Form.inputView.setText(details.phoneNumberPart2)
            }
        }
    }

    /**
     * The error string is not used. Apt, city and zip errors are reset, the state dropdown gets
     * the error background, and the zip-code message is placed on the street address field.
     * zipCodeValidation(true) undoes these changes.
     */
    override fun showZipCodeError(error: String) {
        binding?.saveChangesButton?.toggleProgressBar(false)
        binding?.editAccountDataLayout?.let {
            it.aptNumberForm.setError(null)
            it.cityForm.setError(null)
            it.stateForm.background = ContextCompat.getDrawable(requireContext(), R.drawable.drop_down_error_shape)
            it.zipCodeForm.setError(null)
            it.streetAddressForm.setError(getString(R.string.edit_account_zip_code_error))
        }
    }

    /**
     * On error only part 2 carries the invalid-area-code message, with null set on the other two
     * parts; false clears all three.
     */
    override fun showPhoneAreaCodeError(error: Boolean) {
        if (error) {
            binding?.editAccountDataLayout?.let {
                it.phoneNumberAreaCodeForm.setError(null)
                it.phoneNumberPart1Form.setError(null)
                it.phoneNumberPart2Form.setError(getString(R.string.invalid_area_code))
            }
        } else {
            binding?.editAccountDataLayout?.let {
                it.phoneNumberAreaCodeForm.clearErrors()
                it.phoneNumberPart1Form.clearErrors()
                it.phoneNumberPart2Form.clearErrors()
            }
        }
    }

    /**
     * Stops the progress indicator and sets a null error on the email field, then shows the
     * message in a dialog, which also unlocks the form.
     */
    override fun showEmailError(error: String) {
        binding?.saveChangesButton?.toggleProgressBar(false)
        binding?.editAccountDataLayout?.emailForm?.setError(null)
        displayDialogError(error)
    }

    override fun displayDialogError(error: String) {
        // Ignores callbacks that arrive after the view is gone. With a view, it stops the progress
        // indicator and unlocks the form before the base class shows the dialog.
        if (view != null) {
            binding?.saveChangesButton?.toggleProgressBar(false)
            setFormStateEnabled(true)
            super.displayDialogError(error)
        }
    }

    private fun emailValidation() {
        binding?.editAccountDataLayout?.emailForm?.let {
            // Validates when focus leaves the field and clears errors when it returns; the result
            // comes back through emailValidation(Boolean).
            it.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    presenter.validateEmail(it.input)
                } else {
                    it.clearErrors()
                }
            }
        }
    }

    override fun onStop() {
        // Detaches the email and zip focus listeners; they are attached in onViewCreated.
        binding?.editAccountDataLayout?.let {
            it.emailForm.inputView.onFocusChangeListener = null
            it.zipCodeForm.inputView.onFocusChangeListener = null
        }
        super.onStop()
    }

    private fun zipCodeValidation() {
        binding?.editAccountDataLayout?.zipCodeForm?.let {
            // Same focus pattern as the email field; the result comes back through
            // zipCodeValidation(Boolean).
            it.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    presenter.validateZipCode(it.input)
                } else {
                    it.clearErrors()
                }
            }
        }
    }

    private fun initStateSpinner() {
        // Adapter entries come from the states string array, and the blur check below validates
        // against them.
        val stateAdapter = ArrayAdapter<String>(requireContext(), R.layout.contract_simple_spinner_item, resources.getStringArray(R.array.states))
        stateAdapter.setDropDownViewResource(R.layout.contract_simple_spinner_dropdown_item)
        binding?.editAccountDataLayout?.let {
            it.stateForm.setAdapter(stateAdapter)
            // Gaining focus opens the list. Losing focus keeps the text only if it exactly and
            // case-sensitively equals an adapter entry; a partial entry such as "Tex" is cleared.
            it.stateForm.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    it.stateForm.showDropDown()
                } else {
                    val enteredData = it.stateForm.text.toString()
                    val adapter = it.stateForm.adapter
                    var valid = false
                    for (i in 0 until adapter.count) {
                        if (enteredData.compareTo(adapter.getItem(i).toString()) == 0) {
                            valid = true
                            break
                        }
                    }
                    if (!valid) {
                        it.stateForm.setText("")
                    }
                }
            }

            // Picking an item clears focus, which runs the blur check above with a matching value.
            it.stateForm.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
                it.stateForm.clearFocus()
            }

            // Any touch opens the list; returning false lets the view still handle the touch
            // normally.
            it.stateForm.setOnTouchListener { view, event ->
                it.stateForm.showDropDown()
                it.stateForm.performClick()
                false
            }
        }
    }

    private fun applyPhoneNumValidation() {

        binding?.editAccountDataLayout?.let {
            // Area code and part 1 get length limits from integer resources; part 2 has no such
            // validator here.
            val phoneNumberAreaCodeTextChangeObservable = RxTextView.textChanges(it.phoneNumberAreaCodeForm.inputView)
            presenter.validatePhoneNumberAreaCode(
                fieldObservable = phoneNumberAreaCodeTextChangeObservable,
                maxLength = resources.getInteger(R.integer.phone_area_code_max_length),
            )

            val phoneNumberPart1TextChangeObservable = RxTextView.textChanges(it.phoneNumberPart1Form.inputView)
            presenter.validatePhoneNumberPart1(
                fieldObservable = phoneNumberPart1TextChangeObservable,
                maxLength = resources.getInteger(R.integer.phone_part_one_max_length),
            )
        }
    }

    /**
     * Plain inequality, so null against "" counts as a change.
     */
    private fun fieldChanged(fieldPreviousInput: String?, fieldInput: String?): Boolean {
        return fieldPreviousInput != fieldInput
    }

    /**
     * Overwrites accountDetails in place with the current form text, including the full name and
     * the split street address.
     */
    private fun updateAccountDetails() {
        accountDetails?.let {
            it.fullName = binding?.accountHolderNameLayout?.primaryAccountHolder?.text.toString()
            updateAddressDetails()
            binding?.editAccountDataLayout?.let {
                it.let {
                    accountDetails?.city = it.cityForm.inputView.text.toString()
                    accountDetails?.zipCode = it.zipCodeForm.inputView.text.toString()
                    accountDetails?.email = it.emailForm.inputView.text.toString()
                    accountDetails?.aptNumber = it.aptNumberForm.inputView.text.toString()
                    accountDetails?.city = it.cityForm.inputView.text.toString()
                    accountDetails?.state = it.stateForm.text.toString()
                    accountDetails?.phoneAreaCode = it.phoneNumberAreaCodeForm.inputView.text.toString()
                    accountDetails?.phoneNumberPart1 = it.phoneNumberPart1Form.inputView.text.toString()
                    accountDetails?.phoneNumberPart2 = it.phoneNumberPart2Form.inputView.text.toString()
                }
            }
        }
    }

    private fun updateAddressDetails() {
        accountDetails?.let {
            val streetAddress = binding?.editAccountDataLayout?.streetAddressForm?.inputView?.text
            // Trims, then splits once at the first space. "12 Oak Street" gives number "12" and
            // name "Oak Street"; "Broadway" gives an empty number and name "Broadway"; blank text
            // gives an empty name. With no view, the array is null and nothing changes.
            val streetAddressArray = streetAddress?.trim()?.split(" ".toRegex(), 2)
            // Address with a single part (Street Name Only)
            if (streetAddressArray?.size == 1) {
                accountDetails?.streetNumber = ""
                accountDetails?.streetName = streetAddressArray[0]
                // Address with 2 part (Street Number/ Name)
            } else if (streetAddressArray?.size == 2) {
                accountDetails?.streetNumber = streetAddressArray[0]
                accountDetails?.streetName = streetAddressArray[1]
            }
        }
    }

    private fun formHasChanged(): Boolean {
        var changed = false

        // With nothing to compare against, the form counts as changed.
        val accountDetails = accountDetails ?: return true
        val binding = binding?.editAccountDataLayout ?: return true

        // Checking each field to determine if any values were changed
        changed =
            fieldChanged(accountDetails.streetName, binding.streetAddressForm.inputView.text.split(" ".toRegex(), 2).getOrNull(1)) ||
                fieldChanged(accountDetails.streetNumber, binding.streetAddressForm.inputView.text.split(" ".toRegex(), 2)[0]) ||
                fieldChanged(accountDetails.city, binding.cityForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.aptNumber, binding.aptNumberForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.zipCode.split("-")[0], binding.zipCodeForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.email, binding.emailForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.state, binding.stateForm.text.toString()) ||
                fieldChanged(accountDetails.phoneAreaCode, binding.phoneNumberAreaCodeForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.phoneNumberPart1, binding.phoneNumberPart1Form.inputView.text.toString()) ||
                fieldChanged(accountDetails.phoneNumberPart2, binding.phoneNumberPart2Form.inputView.text.toString())

        return changed
    }

    private fun contactInfoChanged(): Boolean {
        var changed = false

        // Same missing-data rule as formHasChanged, but only the email and the three phone parts
        // are compared.
        val accountDetails = accountDetails ?: return true
        val binding = binding?.editAccountDataLayout ?: return true

        changed =
            fieldChanged(accountDetails.email, binding.emailForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.phoneAreaCode, binding.phoneNumberAreaCodeForm.inputView.text.toString()) ||
                fieldChanged(accountDetails.phoneNumberPart1, binding.phoneNumberPart1Form.inputView.text.toString()) ||
                fieldChanged(accountDetails.phoneNumberPart2, binding.phoneNumberPart2Form.inputView.text.toString())

        return changed
    }

    private fun observeFormInputs() {
        binding?.editAccountDataLayout?.let {
            // Nine text-change observables, one per editable field, handed to the presenter
            // together.
            val streetAddressChangeObservable = RxTextView.textChanges(it.streetAddressForm.inputView)
            val cityChangeObservable = RxTextView.textChanges(it.cityForm.inputView)
            val stateChangeObservable = RxTextView.textChanges(it.stateForm)
            val zipCodeChangeObservable = RxTextView.textChanges(it.zipCodeForm.inputView)
            val homeAreaCodeObservable = RxTextView.textChanges(it.phoneNumberAreaCodeForm.inputView)
            val homePartOneObservable = RxTextView.textChanges(it.phoneNumberPart1Form.inputView)
            val homePartTwoObservable = RxTextView.textChanges(it.phoneNumberPart2Form.inputView)
            val observableEmailChanges = RxTextView.textChanges(it.emailForm.inputView)
            val appartmentNumberChangeObservable = RxTextView.textChanges(it.aptNumberForm.inputView)

            presenter.onInputFieldsPopulated(
                addressTextChangeObservable = streetAddressChangeObservable,
                cityTextChangeObservable = cityChangeObservable,
                stateTextChangeObservable = stateChangeObservable,
                zipCodeTextChangeObservable = zipCodeChangeObservable,
                phoneNumberAreaCodeTextChangeObservable = homeAreaCodeObservable,
                phoneNumberPart1TextChangeObservable = homePartOneObservable,
                phoneNumberPart2TextChangeObservable = homePartTwoObservable,
                emailFormTextChangeObservable = observableEmailChanges,
                aptNumberFormTextChangeObservable = appartmentNumberChangeObservable,
            )
        }
    }

    private fun isFormValid(): Boolean {
        // Email and home address fields are required therefor these form fields cannot be empty
        val isStreetAddressValid: Boolean? = if (formHasChanged()) {
            binding?.editAccountDataLayout?.let {
                !(it.streetAddressForm.inputView.text.isBlank() || it.cityForm.inputView.text.isBlank() || it.stateForm.text.isBlank() || it.zipCodeForm.inputView.text.isBlank())
            }
        } else {
            true
        }
        val isEmailValid: Boolean? = if (contactInfoChanged()) {
            binding?.editAccountDataLayout?.emailForm?.inputView?.text?.isNotBlank()
        } else {
            true
        }

        return isStreetAddressValid == true && isEmailValid == true
    }

    /** The save button container is hidden while the keyboard is open. When it closes, the focused email or zip code field is validated via the presenter */
    override fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus) {
        if (keyboardStatus == KeyboardStatus.CLOSED) {
            binding?.saveChangesButtonContainer?.visibility = View.VISIBLE
            binding?.editAccountDataLayout?.let {
                if (it.emailForm.inputView.isFocused) {
                    presenter.validateEmail(it.emailForm.input)
                }
                if (it.zipCodeForm.inputView.isFocused) {
                    presenter.validateZipCode(it.zipCodeForm.input)
                }
                // Clearing focus also fires the attached email and zip focus listeners, which
                // request the same validation, and runs the state blur check.
                view?.findFocus()?.clearFocus()
            }
        } else {
            binding?.saveChangesButtonContainer?.visibility = View.GONE
        }
    }

    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.text = getString(R.string.edit_account_title)
    }

    override fun onPause() {
        // Replaces the whole arguments bundle with the unsaved edits, or with null when nothing
        // changed so a stale copy is not restored.
        arguments = Bundle().apply {
            putSerializable(SAVED_ACCOUNT_DETAILS_INSTANCE, saveStateForAccountDetails() as Serializable?)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.editPersonalInfoScreen)
    }

    /**
     * Returns null when the key is absent.
     */
    private fun getSavedAccountDetailsState() = arguments?.getSerializable(SAVED_ACCOUNT_DETAILS_INSTANCE) as AccountDetails?

    private fun saveStateForAccountDetails(): AccountDetails? {
        // Unlike updateAddressDetails, the text is not trimmed: " Oak St" gives an empty number
        // and name "Oak St", while "Oak" alone gives name "Oak".
        var streetAddressArray = binding?.editAccountDataLayout?.streetAddressForm?.inputView?.text?.split(" ".toRegex(), 2)
        var (streetNumber, streetName) = "" to ""
        if (streetAddressArray?.size == 1) {
            streetName = streetAddressArray[0]
        } else if (streetAddressArray?.size == 2) {
            streetNumber = streetAddressArray[0]
            streetName = streetAddressArray[1]
        }

        // Builds a fresh AccountDetails from the form only when it differs from the loaded
        // details; with no view the result is null.
        return if (formHasChanged()) {
            binding?.editAccountDataLayout?.let { it ->
                AccountDetails(
                    fullName = binding?.accountHolderNameLayout?.primaryAccountHolder?.text.toString(),
                    aptNumber = it.aptNumberForm.inputView.text.toString(),
                    city = it.cityForm.inputView.text.toString(),
                    email = it.emailForm.inputView.text.toString(),
                    phoneAreaCode = it.phoneNumberAreaCodeForm.inputView.text.toString(),
                    phoneNumberPart1 = it.phoneNumberPart1Form.inputView.text.toString(),
                    phoneNumberPart2 = it.phoneNumberPart2Form.inputView.text.toString(),
                    state = it.stateForm.text.toString(),
                    zipCode = it.zipCodeForm.inputView.text.toString(),
                    streetName = streetName,
                    streetNumber = streetNumber,
                )
            }
        } else {
            null
        }
    }

    override fun emailValidation(enable: Boolean) {
        acceptedEmail = enable
    }

    override fun zipCodeValidation(enable: Boolean) {
        acceptedZipCode = enable
        // Only success clears the address errors set by showZipCodeError and restores the normal
        // dropdown background; false leaves them shown.
        if (enable) {
            binding?.editAccountDataLayout?.let {
                it.aptNumberForm.clearErrors()
                it.cityForm.clearErrors()
                it.stateForm.background = ContextCompat.getDrawable(requireContext(), R.drawable.drop_down_shape)
                it.zipCodeForm.clearErrors()
                it.streetAddressForm.clearErrors()
            }
        }
    }

    override fun phoneValidation(enable: Boolean) {
        acceptedPhone = enable
    }

    override fun clearPhoneAreaCodeError() {
        binding?.editAccountDataLayout?.let {
            it.phoneNumberAreaCodeForm.clearErrors()
            it.phoneNumberPart1Form.clearErrors()
            it.phoneNumberPart2Form.clearErrors()
        }
    }

    /**
     * The state dropdown is handled on its own: it loses focusability and clickability and gets a
     * zero dropdown height so it cannot open. The other inputs are disabled and cleared of focus.
     */
    private fun setFormStateEnabled(isEnabled: Boolean) {
        binding?.editAccountDataLayout?.let {
            val inputFields = listOf<ValidationTextInputLayout>(
                it.streetAddressForm,
                it.aptNumberForm,
                it.cityForm,
                it.zipCodeForm,
                it.emailForm,
                it.phoneNumberAreaCodeForm,
                it.phoneNumberPart1Form,
                it.phoneNumberPart2Form,
            )

            it.stateForm.apply {
                this.isFocusable = isEnabled
                this.isFocusableInTouchMode = isEnabled
                this.isClickable = isEnabled
                this.dropDownHeight = if (isEnabled) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }

            for (inputField in inputFields) {
                inputField.inputView.isEnabled = isEnabled
                inputField.clearFocus()
            }
        }
    }

    /**
     * Returns no page descriptor; onResume tracks the page by name instead.
     */
    override fun getAnalyticsPage(): PageDescriptor? =
        null
}
