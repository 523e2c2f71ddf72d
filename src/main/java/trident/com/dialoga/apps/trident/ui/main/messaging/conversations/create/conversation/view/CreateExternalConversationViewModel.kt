/*
 * Runs the form for starting an external conversation: the user picks a country prefix, phone
 * number, bot and template, fills in template parameters, confirms, and the outcome is reported.
 * The init block starts four coroutines: one loads the bots, one loads the country prefixes from
 * resources, and two collect the template flow and the creation-result flow. All choices live in
 * private fields. Every public setter that changes the screen ends in updateViewState, which
 * rebuilds the whole viewState from those fields. The calls are expected in order:
 * onSelectTemplate validates and requests parameters, requestConfirmation opens the dialog, and
 * onConfirmTemplateSend creates the conversation, whose result comes back through the result flow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import android.app.Application
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.CountryPrefix
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationCreationResult
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplateParameterValue
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationResultFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationTemplateParametersDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase.CreateExternalConversationGetBotsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase.CreateExternalConversationGetTemplateParametersUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase.CreateExternalConversationUseCase

@HiltViewModel
class CreateExternalConversationViewModel @Inject constructor(
    application: Application,
    private val createExternalConversationGetBotsUseCase: CreateExternalConversationGetBotsUseCase,
    private val createExternalConversationGetTemplateParametersUseCase: CreateExternalConversationGetTemplateParametersUseCase,
    private val createExternalConversationUseCase: CreateExternalConversationUseCase,
    private val externalConversationTemplateParametersDataSource: ExternalConversationTemplateParametersDataSource,
    private val externalConversationCreationResultFlow: ExternalConversationCreationResultFlow,
    private val navigationCoordinator: NavigationCoordinator
) : AndroidViewModel(application) {

    /**
     * This initial value only lasts until the first updateViewState, which replaces the whole
     * object and never mutates it in place.
     */
    val viewState = MutableStateFlow(
        CreateExternalConversationViewState(
            title = "",
            isSelectingTemplate = true,
            phoneNumber = "",
            bot = "",
            template = "",
            isVASelected = false,
            countryCodes = emptyList(),
            selectedCountryCode = OutlinedDropDownViewItem.empty(),
            bots = emptyList(),
            selectedBot = OutlinedDropDownViewItem.empty(),
            templates = emptyList(),
            selectedTemplate = OutlinedDropDownViewItem.empty(),
            selectedTemplateWithParameters = ExternalConversationTemplate("", emptyList()),
            showConfirmationDialog = false,
            confirmationDialogText = "",
            phoneNumberErrors = null,
            templateGroupErrors = null,
            templateErrors = null,
            previewText = ""
        )
    )
    private val botsFlow = MutableStateFlow<List<ExternalConversationBot>>(emptyList())
    private val templateNames = MutableStateFlow<List<String>>(emptyList())
    private val templateFlow =
        MutableStateFlow(ExternalConversationTemplate("", emptyList()))
    /**
     * While true, the screen is in template-selection mode and the title shows the placeholder
     * string. A successful onSelectTemplate sets it to false, and resetTemplateSelection sets it
     * back to true.
     */
    private var templatePlaceholder = true
    /**
     * Mirrored into showConfirmationDialog; requestConfirmation opens the dialog, and
     * cancelTemplateSend or onConfirmTemplateSend close it.
     */
    private var confirming = false

    private var shouldNotify = false
    private var phoneNumber = ""

    private var selectedBot: ExternalConversationBot? = null
    private var selectedCountryPrefix: CountryPrefix? = null
    private var selectedTemplate: String? = null

    /**
     * String resource ids for field errors, where null means no error. Only onSelectTemplate sets
     * or clears them.
     */
    private var numberErrorRes: Int? = null
    private var botErrorRes: Int? = null
    private var templateErrorRes: Int? = null

    private var onCreated: (() -> Unit)? = null

    /**
     * Keyed by parameter name, so setting a name again overwrites its value. Insertion order is
     * kept, so the values sent on confirm follow the order in which the user first filled them.
     */
    private val templateParameters = linkedMapOf<String, String>()

    private var countryPrefixes: List<CountryPrefix> = emptyList()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            createExternalConversationGetBotsUseCase
                .getBots()
                .let { newBots ->
                    botsFlow.value = newBots.sortedBy { it.name }
                    // A default bot and its first template are picked only if the user has not
                    // already chosen a bot before the load finished.
                    if (selectedBot == null) {
                        selectedBot = newBots.firstOrNull()
                        selectedTemplate = selectedBot?.templates?.firstOrNull()
                        templateNames.value = selectedBot?.templates ?: emptyList()
                    }
                    updateViewState()
                }
        }
        viewModelScope.launch(Dispatchers.Main) {
            // The default is the prefix whose code matches the device region. If none matches, it
            // stays null and the number is later sent with an empty prefix.
            countryPrefixes = getCountryPrefixList()
            selectedCountryPrefix = countryPrefixes.find { prefix ->
                prefix.code == Locale.current.region
            }
            updateViewState()
        }
        // Each emitted template replaces the previous one, so the preview and parameter list
        // always show the latest emission.
        viewModelScope.launch(Dispatchers.Main) {
            externalConversationTemplateParametersDataSource
                .template
                .collectLatest { newTemplate ->
                    templateFlow.value = newTemplate
                    updateViewState()
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            externalConversationCreationResultFlow
                .result
                .collectLatest { result ->
                    externalConversationCreationResultFlow.setResult(null)
                    if (result != null) {
                        handleCreationResult(result)
                    }
                }
        }
    }

    /**
     * Fills placeholders by position, using the user's value or else the parameter's default. With
     * text "Pay {{1}} by {{2}}", parameters [a, b], a set to "5" and b unset with default
     * "Friday", the result is "Pay 5 by Friday". The double-brace form is replaced first;
     * otherwise "{1}" inside "{{1}}" would match and leave "{5}".
     */
    private fun buildTemplateText(): String {
        val template = templateFlow.value
        var text = template.text
        template.parameters.forEachIndexed { index, parameter ->
            val position = index + 1
            val value = templateParameters[parameter.name] ?: parameter.default
            text = text
                .replace("{{$position}}", value)
                .replace("{$position}", value)
        }
        return text
    }

    // Each entry of the country array is itself an array: name, prefix, code.
    private fun getCountryPrefixList(): List<CountryPrefix> {
        val result = mutableListOf<CountryPrefix>()
        val context = getApplication<Application>()
        val countries = context.resources.obtainTypedArray(R.array.country_prefixes)
        val count = countries.length()
        for (index in 0 until count) {
            // An index of -1 means the item is not a reference to a nested array. The whole load
            // then fails instead of skipping the item, which ends the coroutine that called it.
            val id = countries.getResourceId(index, -1)
            if (id == -1)
                throw IllegalStateException(
                    "R.array.country_prefixes is not valid"
                )
            try {
                val country = context.resources.obtainTypedArray(id)
                // Nested arrays with fewer than three items are silently left out.
                if (country.length() >= 3) {
                    val name = country.getText(0).toString()
                    val phone = country.getText(1).toString()
                    val code = country.getText(2).toString()
                    result += CountryPrefix(
                        name = name,
                        code = code,
                        prefix = phone
                    )
                }
                country.recycle()
            } catch (e: Exception) {
                // Malformed entries are skipped.
            }
        }
        countries.recycle()
        // Sorting by name fixes the order of the country dropdown.
        return result.sortedBy { country -> country.name }
    }

    private fun handleCreationResult(result: ExternalConversationCreationResult) {
        // Success shows a message and runs the onCreated callback. Failure shows a message only.
        if (result.success) {
            navigationCoordinator.notifyIndexSelected(R.string.external_conversation_created)
            onCreated?.invoke()
        } else {
            navigationCoordinator.notifyIndexSelected(R.string.external_conversation_create_failed)
        }
    }


    public fun cancelTemplateSend() {
        confirming = false
        updateViewState()
    }

    /**
     * The dialog is closed before the checks, so a missing bot or template closes it without
     * creating anything.
     */
    public fun onConfirmTemplateSend() {
        confirming = false
        updateViewState()
        val bot = selectedBot ?: return
        // The number is built as "+" + prefix + entered number. Prefix "34" and number "600111222"
        // give "+34600111222"; with no prefix selected it becomes "+600111222".
        val prefix = selectedCountryPrefix?.prefix ?: ""
        val template = selectedTemplate ?: return
        // Only parameters the user set are sent. Defaults fill the preview but are not part of
        // this list.
        val parameterValues = templateParameters.map { (key, value) ->
            ExternalConversationTemplateParameterValue(name = key, value = value)
        }
        viewModelScope.launch(Dispatchers.IO) {
            createExternalConversationUseCase.create(
                phoneNumber = "+$prefix$phoneNumber",
                bot = bot,
                template = template,
                parameterValues = parameterValues,
                shouldNotify = shouldNotify
            )
        }
    }

    public fun requestConfirmation() {
        confirming = true
        updateViewState()
    }

    /**
     * This setter does not refresh viewState; isVASelected shows the new value only after the next
     * updateViewState.
     */
    public fun setShouldNotify(shouldNotify: Boolean) {
        this.shouldNotify = shouldNotify
    }

    public fun setTemplateParameter(name: String, value: String) {
        templateParameters[name] = value
        updateViewState()
    }

    /**
     * Like setShouldNotify, this does not refresh viewState. The value is read by onSelectTemplate
     * and onConfirmTemplateSend.
     */
    public fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    public fun resetTemplateSelection() {
        templatePlaceholder = true
        updateViewState()
    }

    /**
     * All three checks run before deciding, so every missing field gets its own error at once.
     * Errors from an earlier attempt are cleared first.
     */
    public fun onSelectTemplate() {
        this.numberErrorRes = null
        this.botErrorRes = null
        this.templateErrorRes = null
        if (phoneNumber.isEmpty()) {
            this.numberErrorRes = R.string.external_conversation_number_required
        }
        if (selectedBot == null) {
            this.botErrorRes = R.string.external_conversation_bot_required
        }
        if (selectedTemplate == null) {
            this.templateErrorRes = R.string.external_conversation_template_required
        }
        if (this.numberErrorRes == null &&
            this.botErrorRes == null &&
            this.templateErrorRes == null
        ) {
            // Rebinds the fields just checked as non-null locals for the coroutine below.
            val bot = selectedBot ?: return
            val template = selectedTemplate ?: return
            templatePlaceholder = false
            // Values typed for a previously selected template are dropped so they cannot be sent
            // with this one.
            templateParameters.clear()
            updateViewState()
            // The request is fired without waiting for it. The screen gets the template only
            // through the data source flow collected in init.
            viewModelScope.launch(Dispatchers.IO) {
                createExternalConversationGetTemplateParametersUseCase
                    .getTemplateParameters(bot, template)
            }
        } else {
            updateViewState()
        }
    }

    public fun selectBot(bot: OutlinedDropDownViewItem) {
        // Bots are matched by id against the dropdown item's code. An unknown code clears the bot
        // but leaves the template list and selected template unchanged.
        selectedBot = botsFlow.value.find { it.id == bot.code }
        if (selectedBot != null) {
            templateNames.value = selectedBot!!.templates
            // Changing bots resets the template to that bot's first one, or to null if it has
            // none.
            selectedTemplate = selectedBot!!.templates.firstOrNull()
        }
        updateViewState()
    }

    public fun selectCountryPrefix(countryCode: OutlinedDropDownViewItem) {
        selectedCountryPrefix =
            countryPrefixes.find { country -> country.code == countryCode.code }
        updateViewState()
    }

    public fun selectTemplate(template: OutlinedDropDownViewItem) {
        // first throws if the code is not among the current bot's template names.
        selectedTemplate = templateNames
            .value
            .first { name -> name == template.code }
        updateViewState()
    }

    /**
     * The callback is invoked only on a successful creation result.
     */
    public fun setOnCreated(onCreated: (() -> Unit)?) {
        this.onCreated = onCreated
    }

    /**
     * Maps every field into dropdown items and display strings. Country items read "name
     * (+prefix)" with the country code as their code, and the title is the placeholder string in
     * selection mode or the selected template name otherwise.
     */
    public fun updateViewState() {
        val templatePlaceholder =
            if (this.templatePlaceholder) {
                getApplication<Application>()
                    .getString(R.string.external_conversation_template_placeholder)
            } else {
                selectedTemplate ?: ""
            }
        viewState.value = CreateExternalConversationViewState(
            title = templatePlaceholder,
            isSelectingTemplate = this.templatePlaceholder,
            bot = selectedBot?.name ?: "",
            template = selectedTemplate ?: "",
            phoneNumber = phoneNumber,
            isVASelected = shouldNotify,
            countryCodes = countryPrefixes.map { country ->
                OutlinedDropDownViewItem(
                    "${country.name} (+${country.prefix})",
                    country.code
                )
            },
            selectedCountryCode = selectedCountryPrefix?.let { country ->
                OutlinedDropDownViewItem(
                    "${country.name} (+${country.prefix})",
                    country.code
                )
            } ?: OutlinedDropDownViewItem.empty(),
            bots = botsFlow.value.map { external ->
                OutlinedDropDownViewItem(
                    external.name,
                    external.id
                )
            },
            selectedBot = selectedBot?.let { external ->
                OutlinedDropDownViewItem(
                    external.name,
                    external.id
                )
            } ?: OutlinedDropDownViewItem.empty(),
            templates = templateNames.value.map { template ->
                OutlinedDropDownViewItem(template, template)
            },
            selectedTemplate = selectedTemplate?.let { template ->
                OutlinedDropDownViewItem(template, template)
            } ?: OutlinedDropDownViewItem.empty(),
            selectedTemplateWithParameters = templateFlow.value,
            showConfirmationDialog = confirming,
            previewText = buildTemplateText(),
            phoneNumberErrors = numberErrorRes,
            templateGroupErrors = botErrorRes,
            templateErrors = templateErrorRes,
            confirmationDialogText = buildTemplateText()
        )
    }
}
