/*
 * Converts UserLocale to and from JSON, handing nested objects and strings to adapters taken from
 * the given Moshi instance. Reading walks the object once, matching each key against a fixed name
 * list, while writing emits all five keys in one fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLocaleJsonAdapter(
		moshi: Moshi
) : JsonAdapter<UserLocale>() {
	/**
	 * Index order here must match the when branches in fromJson: 0 isp, 1 country, 2 name, 3
	 * net_name, 4 description.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("isp", "country", "name",
			"net_name", "description")

	private val ispAdapter: JsonAdapter<ISP?> = moshi.adapter<ISP?>(ISP::class.java, emptySet(),
			"isp")

	private val countryAdapter: JsonAdapter<Country?> = moshi.adapter<Country?>(Country::class.java,
			emptySet(), "country")

	/**
	 * Shared by name, netName and description, since all three are nullable strings.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "name")

	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("UserLocale").append(')')
	}

	override fun fromJson(reader: JsonReader): UserLocale {
		var isp: ISP? = null
		var country: Country? = null
		var name: String? = null
		var netName: String? = null
		var description: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A key not in options, e.g. "asn", gives -1; a repeated key overwrites the earlier
			// value.
			when (reader.selectName(this.options)) {
				0 -> isp = this.ispAdapter.fromJson(reader)
				1 -> country = this.countryAdapter.fromJson(reader)
				2 -> name = this.stringAdapter.fromJson(reader)
				3 -> netName = this.stringAdapter.fromJson(reader)
				4 -> description = this.stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name.
					reader.skipName()
					// Skipping the value moves the reader past the unmatched entry, so the next
					// hasNext and selectName start at the following key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Keys absent from the JSON stay null, so an empty object yields a UserLocale with every
		// field null.
		return UserLocale(isp, country, name, netName, description)
	}

	override fun toJson(writer: JsonWriter, value: UserLocale?) {
		if (value == null) {
			throw  NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("isp")
		this.ispAdapter.toJson(writer, value.isp)
		writer.name("country")
		this.countryAdapter.toJson(writer, value.country)
		writer.name("name")
		this.stringAdapter.toJson(writer, value.name)
		writer.name("net_name")
		this.stringAdapter.toJson(writer, value.netName)
		writer.name("description")
		this.stringAdapter.toJson(writer, value.description)
		writer.endObject()
	}
}
