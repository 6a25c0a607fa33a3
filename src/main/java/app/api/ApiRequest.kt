/*
 * Collects the form fields of one ApiService call in insertion order. newRequest seeds service,
 * add chains parameters, and build fills in token and lang_type.
 */
package app.api

import app.config.UserInfoHolder
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R

/** Form fields of one API call: the service name, its parameters, the user's token and lang_type. */
class ApiRequest private constructor(service: String) {
    private val fields = LinkedHashMap<String, String>().apply { put("service", service) }

    fun add(key: String, value: String?): ApiRequest {
        // Null becomes an empty string because a Retrofit @FieldMap rejects null values.
        fields[key] = value ?: ""
        return this
    }

    fun build(): Map<String, String> {
        fields.putIfAbsent("token", UserInfoHolder.getUserInfo().token ?: "") // sign-in sends the id token
        // Overwrites any lang_type passed through add.
        fields["lang_type"] = JMyApplication.requireApplication().activityResources.getString(R.string.lang_type)
        // Returns the live map, not a copy, so a later add call changes a map already handed out.
        return fields
    }

    companion object {
        @JvmStatic
        fun newRequest(service: String) = ApiRequest(service)
    }
}
