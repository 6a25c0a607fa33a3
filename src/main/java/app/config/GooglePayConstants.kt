package app.config

// Google Pay 相关常量
object GooglePayConstants {
    /**
     * Log tag shared by every billing message in GooglePayUtils.
     */
    const val TAG = "GooglePayUtils"
    const val ORDER_NO_LIST_KEY = "orderNoList"  // 订单号列表键值
}
