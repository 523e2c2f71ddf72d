/*
 * Shows a payment dialog that gathers an amount, currency, language, TPV record and reference,
 * then sends them through SendCallPaymentUseCase. onViewCreated fills three spinners: the currency
 * and language lists are fixed, while the TPV list comes from callTPVDataSource.observeTpvs after
 * fetchTPVsUseCase is started. Each spinner preselects the value stored in PreferenceUtils and
 * writes the user's choice back, so choices carry over between openings. onClick validates the
 * input and sends it on Dispatchers.IO, then posts toasts and dismissal back to Dispatchers.Main.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogPaymentBinding
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.TPVLanguage
import trident.com.dialoga.apps.trident.pojos.TPVRecord
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.PaymentReferenceValidator
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.FetchTPVsUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.SendCallPaymentUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope

@AndroidEntryPoint
class PaymentDialog : Hilt_PaymentDialog(), View.OnClickListener {
    @Inject
    lateinit var preferenceUtils: PreferenceUtils
    @Inject
    lateinit var callTPVDataSource: CallTPVDataSource
    @Inject
    lateinit var sendCallPaymentUseCase: SendCallPaymentUseCase
    @Inject
    lateinit var fetchTPVsUseCase: FetchTPVsUseCase
    @Inject
    lateinit var loggerApi: LoggerApi

    companion object {
        private val TAG = PaymentDialog::class.java.simpleName
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes the view
     * currently exists.
     */
    private var binding: DialogPaymentBinding? = null
    /**
     * Latest list emitted by observeTpvs; stays null until the first emission, and becomes null
     * again if an emission is null.
     */
    private var tpvRecords: List<TPVRecord>? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.yes -> {
                val reference = binding!!.thirdEditText.text.toString().trim()
                // The reference is trimmed first, so surrounding spaces do not count. A
                // 23-character reference is rejected here with long_reference, while a
                // 22-character one moves on to the validator.
                if (reference.length > 22) {
                    showToastFromResource(context, R.string.long_reference, 1)
                    return
                }
                if (PaymentReferenceValidator.isInvalid(reference)) {
                    showToastFromResource(context, R.string.invalid_reference, 1)
                    return
                }
                // Maps the displayed symbol to the currency code in the request, for example "€"
                // to "EUR". Any other symbol returns silently without sending.
                val currency = when (binding!!.firstSpinner.selectedItem as String) {
                    "$" -> "USD"
                    "£" -> "GBP"
                    "€" -> "EUR"
                    else -> return
                }
                // Returns silently when no TPV is selected, for example before the list has loaded
                // or when it is empty, so the TPVRecord cast below never sees null.
                if (binding!!.thirdSpinner.selectedItem == null) return
                // Amount and decimal part are passed as raw text; they are not parsed or checked
                // here.
                val request = SendCallPaymentUseCase.Request(
                    amount = binding!!.firstEditText.text.toString(),
                    amountDecimal = binding!!.secondEditText.text.toString(),
                    currency = currency,
                    language = binding!!.secondSpinner.selectedItem as TPVLanguage,
                    tpv = binding!!.thirdSpinner.selectedItem as TPVRecord,
                    reference = reference
                )
                // The use case runs off the main thread. Both outcomes launch a separate Main job
                // because the toast and dismiss touch the UI.
                viewLifecycleScope.launch(Dispatchers.IO) {
                    try {
                        sendCallPaymentUseCase(request)
                        this@PaymentDialog.viewLifecycleScope.launch(Dispatchers.Main) {
                            showToastFromResource(requireContext(), R.string.callPaid, 1)
                            dismiss()
                        }
                    } catch (e: Exception) {
                        // Any exception is logged under TAG, and the dialog stays open so the user
                        // can try again.
                        loggerApi.logError(e, TAG, e.toString())
                        this@PaymentDialog.viewLifecycleScope.launch(Dispatchers.Main) {
                            showToastFromResource(requireContext(), R.string.callPaidError, 1)
                        }
                    }
                }
            }

            // Closes the dialog without sending anything.
            R.id.no, R.id.imageView -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Forwards the dismissal to the host activity only when it implements OnDismissListener.
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageView.setOnClickListener(this)
        // If no entry matches the stored currency, the spinner keeps its first entry, "€".
        val currencies = arrayListOf("€", "$", "£")
        binding!!.firstSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, currencies)
        for (i in currencies.indices) {
            if (currencies[i] == preferenceUtils.paymentCurrency) binding!!.firstSpinner.setSelection(i)
        }
        binding!!.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Stores the symbol, not the currency code, because the preselect loop above
                // compares against symbols.
                preferenceUtils.setPaymentCurrency(currencies[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The code of each entry is what gets stored in preferences and matched on reopening; the
        // label comes from string resources.
        val languages = arrayListOf(
            TPVLanguage("EN", getString(R.string.englishDash)),
            TPVLanguage("ES", getString(R.string.spanishDash)),
            TPVLanguage("FR", getString(R.string.frenchDash)),
            TPVLanguage("IT", getString(R.string.italianDash)),
            TPVLanguage("DE", getString(R.string.germanDash)),
            TPVLanguage("PT", getString(R.string.portDash))
        )
        binding!!.secondSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, languages)
        for (i in languages.indices) {
            if (languages[i].code == preferenceUtils.paymentLanguage) binding!!.secondSpinner.setSelection(i)
        }
        binding!!.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                preferenceUtils.setPaymentLanguage(languages[position].code)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding!!.firstImageButton.setOnClickListener(this)
        binding!!.secondImageButton.setOnClickListener(this)
        // Fetching is launched separately from observing, so the spinner is filled whenever the
        // data source emits rather than when this call returns.
        viewLifecycleScope.launch(Dispatchers.IO) { fetchTPVsUseCase() }
        viewLifecycleScope.launch(Dispatchers.IO) {
            // collectLatest cancels work for an older list once a newer one arrives; each emission
            // only posts a Main job that rebuilds the spinner.
            callTPVDataSource.observeTpvs().collectLatest { records ->
                this@PaymentDialog.viewLifecycleScope.launch(Dispatchers.Main) {
                    populateTpvSpinner(records)
                }
            }
        }
    }

    /**
     * Builds a new adapter on each emission. A null list clears tpvRecords but leaves the previous
     * adapter in place.
     */
    private fun populateTpvSpinner(records: List<TPVRecord>?) {
        tpvRecords = records
        if (records == null) return
        binding!!.thirdSpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            tpvRecords!!
        )
        // Preselects the record whose url equals the stored paymentTpv; with no match, the first
        // record stays selected.
        for (i in tpvRecords!!.indices) {
            if (tpvRecords!![i].url == preferenceUtils.paymentTpv) binding!!.thirdSpinner.setSelection(i)
        }
        binding!!.thirdSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Persists the url of the chosen record, which is the key the preselect loop
                // matches on.
                preferenceUtils.setPaymentTpv((binding!!.thirdSpinner.selectedItem as TPVRecord).url)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
