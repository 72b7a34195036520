package unnamed

import com.naver.whaleclass.R

/** Attribute sets of the picker views, in the order they read them. */
object Styleables {
    /** 0 background color, 1 title font weight. */
    val PagingDayPickerView: IntArray = R.styleable.PagingDayPickerView
}
