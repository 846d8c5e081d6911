/*
 * Collects a four-digit PIN from the on-screen digit buttons and reports it through the callback
 * once the dialog closes. Digit buttons append to the input field, Clear empties it, and Submit
 * checks the input. Only a valid submit stores the value in pin before dismissing, so any other
 * way of closing reports null. The mode only picks the title text, and the forgot-PIN button is
 * hidden in both modes.
 */
package org.daldano.androidtv.ui.startup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.DialogPinEntryBinding

/** A dialog that asks for a 4-digit PIN with its digit buttons and hands it to the callback, or null when dismissed */
class PinEntryDialog private constructor(context: Context, mode: Mode, private val callback: (String?) -> Unit) : Dialog(context) {
	enum class Mode { SET, VERIFY }

	private val binding = DialogPinEntryBinding.inflate(LayoutInflater.from(context))
	/**
	 * Stays null until a submit passes the check; the dismiss listener hands whatever it holds to
	 * the callback.
	 */
	private var pin: String? = null

	init {
		setContentView(binding.root)
		binding.dialogTitle.setText(if (mode == Mode.SET) R.string.lbl_enter_new_pin else R.string.lbl_enter_pin)
		binding.forgotPinButton.visibility = View.GONE
		// The list index is the digit: pinButton0 sits at index 0, so pressing pinButton7 appends
		// "7".
		listOf(
			binding.pinButton0, binding.pinButton1, binding.pinButton2, binding.pinButton3, binding.pinButton4,
			binding.pinButton5, binding.pinButton6, binding.pinButton7, binding.pinButton8, binding.pinButton9,
		).forEachIndexed { digit, button -> button.setOnClickListener { binding.pinInput.append(digit.toString()) } }
		binding.pinButtonClear.setOnClickListener { binding.pinInput.setText("") }
		binding.pinButtonSubmit.setOnClickListener { submit() }
		// Runs on every dismissal, whether it comes from submit or from closing the dialog another
		// way, so the callback gets null unless submit stored a PIN first.
		setOnDismissListener { callback(pin) }
	}

	private fun submit() {
		val entered = binding.pinInput.text.toString()
		// Rejects anything but exactly four digits, for example "123" or "12a4"; the error becomes
		// visible and the dialog stays open for another try.
		if (entered.length != 4 || !entered.all { it.isDigit() }) {
			binding.pinError.setText(R.string.lbl_pin_code_too_short)
			binding.pinError.visibility = View.VISIBLE
			return
		}
		// Set before dismiss() so the dismiss listener sees the entered PIN rather than null.
		pin = entered
		dismiss()
	}

	companion object {
		/**
		 * Builds and shows the dialog in one call; the constructor is private, so this is the only
		 * way to open it.
		 */
		fun show(context: Context, mode: Mode, callback: (String?) -> Unit) = PinEntryDialog(context, mode, callback).show()
	}
}
