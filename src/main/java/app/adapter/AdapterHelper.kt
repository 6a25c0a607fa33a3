package app.adapter

/** Optional hook a VideoAdapter can hold; nothing in the app sets one. */
interface AdapterHelper
