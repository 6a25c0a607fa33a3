package app.entry

/** The class BaseApplication.entryClass names as the app's entry. */
class EntryPoint
