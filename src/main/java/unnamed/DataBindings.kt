package unnamed

/** The app's layout-to-binding mapper, for screens that bind a view they inflated themselves. */
object DataBindings {
    @JvmField
    val mapper: DataBinderMapper = com.naver.whaleclass.DataBinderMapperImpl()
}
