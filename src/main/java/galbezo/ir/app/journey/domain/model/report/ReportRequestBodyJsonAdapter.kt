/*
 * Converts ReportRequestBody to and from JSON with Moshi. fromJson reads the object's keys in any
 * order into nullable locals through the delegate adapters, then builds the model, rejecting a
 * null or absent content_id or issues_type. toJson writes the three keys in a fixed order through
 * the same delegates.
 */
package galbezo.ir.app.journey.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReportRequestBodyJsonAdapter(moshi: Moshi): JsonAdapter<ReportRequestBody>() {

    /**
     * Key order sets the indices selectName returns: 0 content_id, 1 issues_type, 2 description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
            "issues_type",
            "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentId")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "issuesType")

    /**
     * Its result is kept as-is, so a JSON null description becomes null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReportRequestBody").append(')') }

    override fun fromJson(reader: JsonReader): ReportRequestBody {
        var contentId: Int? = null
        var issuesType: List<Int>? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once instead of being treated
                // as absent.
                0 -> contentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id",
                        reader)

                1 -> issuesType = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuesType",
                    "issues_type", reader)

                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped with their
                    // values, so extra fields are tolerated.
                    reader.skipName(); reader.skipValue() } } }
        reader.endObject()
        // A required key that never appeared leaves its local null, which throws here; for example
        // {"issues_type":[1]} fails on content_id.
        return ReportRequestBody(contentId ?: throw Util.missingProperty("contentId", "content_id",
                reader), issuesType ?: throw Util.missingProperty("issuesType", "issues_type", reader),
        description) }

    override fun toJson(writer: JsonWriter, value: ReportRequestBody?): Unit {
        if(value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject(); writer.name("content_id"); intAdapter.toJson(writer, value.contentId)
        writer.name("issues_type"); listOfIntAdapter.toJson(writer, value.issuesType)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description); writer.endObject() } }
