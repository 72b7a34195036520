/*
 * Turns a parsed business card into editable text fields and back again. onViewCreated runs the
 * view model's parse, keeps the result as a Gson tree in parsed, and fills eight fields from the
 * name and from the first organization, phone, email and address. done() rebuilds a card from the
 * trimmed field text, takes the phonetic names and type codes from parsed, and returns the card as
 * the activity's result. The private JsonObject helpers turn missing data into empty objects and
 * empty strings.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.naver.whaleclass.R
import com.belmevik.ocr.integration.BusinessCardActivity
import kotlinx.coroutines.launch

/**
 * The edit screen: sends the picture of the chosen side to the parse server, fills the fields with
 * what it read (or shows the failure and leaves them empty), and on done hands the edited card back
 * to the caller as the activity's result.
 */
class BusinessCardEditFragment : BaseFragment() {

    companion object {
        val TAG = BusinessCardEditFragment::class.simpleName
    }

    private val viewModel: BusinessCardViewModel by activityViewModels(
        factoryProducer = ViewModelFactoryProducer(0, this)
    )

    /** The parsed card as JSON, for the phonetic names and type codes that the fields do not show. */
    private var parsed = JsonObject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ocr_edit_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done works before the parse finishes, but parsed is still empty then, so the phonetic
        // names and type codes come out as empty strings.
        view.findViewById<View>(R.id.bcard_edit_done).setOnClickListener { done() }
        // Cleared first, so if the parse leaves frontImageFlow unset, the cast below gives null
        // and the error shows instead of an earlier value.
        viewModel.frontImageFlow.value = null
        viewModel.backImageFlow.value = null
        lifecycleScope.launch {
            viewModel.BusinessCardParseCoroutine()
            // Any value that is not a parse response, null included, counts as a failed parse.
            val card = viewModel.frontImageFlow.value as? BusinessCardParseResponse
            if (card == null) {
                view.findViewById<View>(R.id.bcard_edit_error).visibility = View.VISIBLE
                return@launch
            }
            // Kept as a tree so done() can read fields the form does not show, and so missing keys
            // read as empty through the helpers.
            parsed = Gson().toJsonTree(card).asJsonObject
            val name = parsed.obj("name")
            // Only the first element of each list reaches the form, and done() rebuilds the card
            // without the later ones.
            val organization = parsed.first("organizations")
            field(R.id.bcard_edit_last_name).setText(name.text("lastName"))
            field(R.id.bcard_edit_first_name).setText(name.text("firstName"))
            field(R.id.bcard_edit_company).setText(organization.text("content"))
            field(R.id.bcard_edit_department).setText(organization.text("department"))
            field(R.id.bcard_edit_title).setText(organization.text("title"))
            field(R.id.bcard_edit_phone).setText(parsed.first("phones").text("content"))
            field(R.id.bcard_edit_email).setText(parsed.first("emails").text("content"))
            field(R.id.bcard_edit_address).setText(parsed.first("addresses").text("content"))
        }
    }

    private fun done() {
        val name = parsed.obj("name")
        // The one organization is dropped when all three of its fields are blank, so an empty form
        // gives an empty list and not one blank entry.
        val card = BusinessCardParseResponse(
            name = OcrName(
                firstName = value(R.id.bcard_edit_first_name),
                lastName = value(R.id.bcard_edit_last_name),
                phoneticFirstName = name.text("phoneticFirstName"),
                phoneticLastName = name.text("phoneticLastName")
            ),
            organizations = listOf(
                OCROrganization(value(R.id.bcard_edit_company), value(R.id.bcard_edit_department), value(R.id.bcard_edit_title))
            ).filter { it.content.isNotBlank() || it.department.isNotBlank() || it.title.isNotBlank() },
            phones = entry("phones", R.id.bcard_edit_phone),
            emails = entry("emails", R.id.bcard_edit_email),
            addresses = entry("addresses", R.id.bcard_edit_address)
        )
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().putExtra(BusinessCardActivity.EXTRA_KEY_BUSINESS_CARD, card))
            finish()
        }
    }

    /** The field's entry under the type code the server gave it; none when the field is blank. */
    private fun entry(key: String, id: Int): List<OcrBase> =
        value(id).takeIf { it.isNotBlank() }?.let { listOf(OcrBase(parsed.first(key).text("typeCode"), it)) } ?: emptyList()

    private fun field(id: Int): EditText = requireView().findViewById(id)

    /**
     * Trimmed, so a field that holds only spaces counts as blank in entry() and in the
     * organization filter.
     */
    private fun value(id: Int): String = field(id).text.toString().trim()

    /**
     * A fresh empty object when the key is absent, JSON null or not an object, so chained text()
     * calls give empty strings.
     */
    private fun JsonObject.obj(key: String): JsonObject = get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /**
     * An absent key, a value that is not an array, or an empty array each give an empty object.
     */
    private fun JsonObject.first(key: String): JsonObject =
        get(key)?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.asJsonArray?.get(0)?.asJsonObject ?: JsonObject()

    /**
     * An empty string unless the value is a primitive; numbers and booleans come back as their
     * string form.
     */
    private fun JsonObject.text(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
}
