package crashlytics.ktx

import crashlytics.CrashReporter

/**
 * Every setter forwards to setCustomKey on the wrapped reporter, and the argument's static type
 * selects the matching overload.
 */
class CrashlyticsKeys internal constructor(@JvmField val crashlytics: CrashReporter) {

    /**
     * Sets a double value to be associated with the given key.
     */
    fun setDoubleKey(key: String, value: Double){
        // A typed name like setDoubleKey keeps a literal such as 1 from landing in the Int
        // overload.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a float value to be associated with the given key.
     */
    fun setFloatKey(key: String, value: Float){
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets an int value to be associated with the given key.
     */
    fun setIntKey(key: String, value: Int){
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a long value to be associated with the given key.
     */
    fun setLongKey(key: String, value: Long){
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a String value to be associated with the given key.
     */
    fun setStringKey(key: String, value: String){
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a boolean value to be associated with the given key.
     */
    fun setBooleanKey(key: String, value: Boolean){
        crashlytics.setCustomKey(key, value)
    }
}
