package app.ui

/** The application's network helper; it reports through [settings]. */
class NetworkHelper(val settings: Settings)
