package app.videoplayer

import androidx.fragment.app.Fragment

/** The one page of AutoPayManageFragment's pager. */
class PageFragment : Fragment()
