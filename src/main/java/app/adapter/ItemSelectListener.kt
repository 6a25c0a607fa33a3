package app.adapter

interface ItemSelectListener {
    /**
     * item receives a video id; state 1 means on, 2 off.
     */
    fun onSelect(item: Int, state: Int)
}
