package app.adapter

interface ItemSelectListener {
    /**
     * videoId is the row's video; state 1 means on, 2 off.
     */
    fun onSelect(videoId: Int, state: Int)
}
