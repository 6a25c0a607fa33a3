/*
 * Holds shared constants with no behavior: key strings, date-time patterns, mode and state
 * numbers, and dotted route names shaped "App.<Group>.<Name>". Putting QUERY_PREFIX in front of a
 * route gives the same shape as the ready-made *_QUERY strings, which end in an open parameter
 * waiting for a trailing value. Only HOST can change at runtime.
 */
package app.config

/**
 * Every member except HOST is a const val, which Kotlin inlines into each caller at compile time.
 * Changing one of those values therefore takes effect only in code that is compiled again.
 */
object AppConstants {
    /**
     * Starts with the same text as HOST_NAME but can be reassigned. Because HOST_NAME and HOST_URL
     * are inlined constants, reassigning HOST leaves both of them unchanged.
     */
    var HOST: String = "www.video-app.example"
    /**
     * Each *_KEY value in this object is a distinct string, so a lookup by one key cannot collide
     * with another key here.
     */
    const val CHAPTER_ID_KEY: String = "chapter_id"
    const val VIDEO_ID_KEY: String = "video_id"
    const val AUTOPAY_MANAGER_KEY: String = "autopay_manager"
    const val OPEN_ALL_AUTO_PAY_KEY: String = "open_all_auto_pay"
    const val WEB_TITLE_KEY: String = "web_title"
    const val WEB_URL_KEY: String = "web_url"
    const val IS_LAUNCH_GO_KEY: String = "is_launch_go"
    const val CONTENT_TYPE_KEY: String = "content_type"
    const val VIP_TYPE_KEY: String = "vip_type"
    const val IS_VIDEOSHELF_KEY: String = "is_videoshelf"
    const val IS_GO_FROM_DEEPLINK_KEY: String = "is_go_from_deeplink"
    /**
     * The MODE values are 1, 2, 4, 5 and 13, with 3 and 6 to 12 absent. A range check such as 1..5
     * would also accept 3, so compare against these constants one by one.
     */
    const val MODE_ONE: Int = 1
    const val MODE_TWO: Int = 2
    const val VIDEO_AUTO_PAY_OPENED_KEY: String = "video_auto_pay_opened"
    const val MODE_FOUR: Int = 4
    const val MODE_FIVE: Int = 5
    const val MODE_THIRTEEN: Int = 13
    const val GOOGLE_PAY_COINS_KEY: String = "google_pay_coins"
    const val GOOGLE_PAY_SUCCESS_KEY: String = "google_pay_success"
    const val PAYPAL_PAY_SUCCESS_KEY: String = "paypal_pay_success"
    const val IS_FIRST_KEY: String = "is_first"
    /**
     * In these patterns MM is the month and mm the minute, and HH is a 0 to 23 hour.
     * DATE_TIME_SHORT_PATTERN leaves out the year, so text formatted with it cannot be parsed back
     * to a full date.
     */
    const val DATE_TIME_PATTERN: String = "yyyy-MM-dd HH:mm"
    const val TIME_PATTERN: String = "HH:mm"
    const val DATE_PATTERN: String = "yyyy-MM-dd"
    const val DATE_TIME_SHORT_PATTERN: String = "MM-dd HH:mm"
    const val EMPTY: String = ""
    /**
     * Route names carry no "?s=" prefix; add QUERY_PREFIX in front before using one as a query
     * string.
     */
    const val ACCOUNT_DETAILS_ROUTE: String = "App.Account.AccountDetails"
    const val MODIFY_DETAILS_ROUTE: String = "App.Account.ModifyDetails"
    const val INFRASTRUCTURE_UPDATE_ROUTE: String = "App.Account.InfrastructureUpdate"
    const val PAUSE_ACCOUNT_ROUTE: String = "App.Account.PauseAccount"
    const val AUTOMATED_TABULATE_PURCHASE_ROUTE: String = "App.Account.AutomatedTabulatePurchase"
    const val TABULATE_PURCHASE_DETAILS_ROUTE: String = "App.Account.TabulatePurchaseDetails"
    const val TABULATE_EXPENDITURE_ROUTE: String = "App.Account.TabulateExpenditure"
    const val RESPONSE_TALLY_ROUTE: String = "App.Account.ResponseTally"
    const val EXPENDITURE_RECORD_ROUTE: String = "App.Account.ExpenditureRecord"
    const val AUTOMATED_ACQUISITION_ROUTE: String = "App.Account.AutomatedAcquisition"
    const val TOP_UP_RECORD_ROUTE: String = "App.Account.TopUpRecord"
    const val REMITTANCE_ANOMALY_ROUTE: String = "App.Bill.RemittanceAnomaly"
    const val PREMIUM_LOG_ROUTE: String = "App.Bill.PremiumLog"
    /**
     * Holds the same text as HEADWAY_VISIBLENESS_ROUTE. Each is its own constant, so changing one
     * does not change the other.
     */
    const val VISIBLENESS_ROUTE: String = "App.HeadwayFlow.Visibleness"
    const val SINGULAR_ACQUISITION_ROUTE: String = "App.AirParticulars.SingularAcquisition"
    const val DIMENSION_ROUTE: String = "App.AirParticulars.Dimension"
    const val VIEWING_RECORDS_ROUTE: String = "App.AirParticulars.ViewingRecords"
    const val CATALOGUE_COMPILATION_ROUTE: String = "App.AirMode.CatalogueCompilation"
    const val AIR_PARTICULARS_DETAILS_ROUTE: String = "App.AirParticulars.Details"
    const val PRODUCE_INITIALIZATION_ROUTE: String = "App.Bill.ProduceInitialization"
    const val GOOGLE_ORDER_SAVE_ROUTE: String = "App.Pay.GoogleOrderSave"
    const val HOME_CHANNEL_ROUTE: String = "App.Home.Channel"
    const val INVENTORY_CORE_ROUTE: String = "App.Inventory.Core"
    const val INVESTIGATIONS_ROUTE: String = "App.Playback.Investigations"
    const val TRENDING_REVELATIONS_ROUTE: String = "App.Playback.TrendingRevelations"
    const val LEADERBOARDS_ROUTE: String = "App.Playback.Leaderboards"
    const val STANDARD_COLLECTION_ROUTE: String = "App.Playback.StandardCollection"
    const val COLLECTION_DIRECTORY_ROUTE: String = "App.Playback.CollectionDirectory"
    const val REVIEW_HISTORY_ROUTE: String = "App.Playback.ReviewHistory"
    const val EMPLOYMENT_TASKS_ROUTE: String = "App.AccountEmployment.Tasks"
    const val EMPLOYMENT_RECORD_ROUTE: String = "App.AccountEmployment.Record"
    const val EXTRACT_FROM_COLLECTION_ROUTE: String = "App.Playback.ExtractFromCollection"
    const val PARTICIPATION_ROUTE: String = "App.Feedback_Core.Participation"
    const val ACTIVITY_LOG_ROUTE: String = "App.AccountSign.ActivityLog"
    const val EVENT_CHRONICLE_ROUTE: String = "App.AccountSign.EventChronicle"
    const val REDEEM_INCENTIVES_ROUTE: String = "App.AccountEmployment.RedeemIncentives"
    const val ENQUIRIES_ROUTE: String = "App.Playback.Enquiries"
    const val COLLECTION_SHOWCASE_ROUTE: String = "App.Playback.CollectionShowcase"
    const val INTEGRATE_TO_COLLECTION_ROUTE: String = "App.Playback.IntegrateToCollection"
    const val ERADICATE_VIEW_HISTORY_ROUTE: String = "App.Playback.EradicateViewHistory"
    const val DATA_REPOSITORY_ROUTE: String = "App.Link.DataRepository"
    const val SETUP_ROUTE: String = "App.Initiate.Setup"
    const val VALIDATE_TRANSACTION_ROUTE: String = "App.Bill.ValidateTransaction"
    const val VALIDATE_TRANSACTION_PAY_ROUTE: String = "App.Bill.ValidateTransactionPay"
    const val VISITOR_MODE_ROUTE: String = "App.HeadwayFlow.VisitorMode"
    /**
     * Ends with "name=" and no value, so the caller appends the name text to complete the query.
     */
    const val STEALTHY_CORE_QUERY: String = "?s=App.Stealthy.Core&company=ExampleCo&name="
    const val SECTOR_CORE_QUERY: String = "?s=App.Sector.Core&company=ExampleCo&name="
    const val ADVANCE_ADVERTS_ROUTE: String = "App.HeadwayFlow.AdvanceAdverts"
    const val HOST_URL: String = "https://www.video-app.example"
    const val HOST_NAME: String = "www.video-app.example"
    const val CATEGORY_SORTING_ROUTE: String = "App.Feedback_Core.CategorySorting"
    const val EMPHASIZED_DATA_ROUTE: String = "App.HeadwayFlow.EmphasizedData"
    /**
     * Holds the same text as LINGUISTIC_SETTINGS_ROUTE; the two are independent constants.
     */
    const val HEADWAY_LINGUISTIC_ROUTE: String = "App.HeadwayFlow.LinguisticSettings"
    const val EXPLORATION_ROUTE: String = "App.Playback.Exploration"
    const val SEL_GENTER_KEY: String = "sel_genter"
    /**
     * Two separate status strings with different text, so a check against one never matches the
     * other.
     */
    const val PAYED_NOT_COMPLETED: String = "payed_not_completed"
    const val PAYED_AND_COMPLETED: String = "payed_and_completed"
    const val ALERTS_ROUTE: String = "App.HeadwayFlow.Alerts"
    /**
     * STATE_UNSET is -1, and the rest follow from it: STATE_FIRST = -1 + 2 = 1, STATE_SECOND = 2,
     * STATE_THIRD = 3. The value 0 is never assigned, and changing STATE_UNSET shifts all three.
     */
    const val STATE_UNSET: Int = -1
    const val STATE_FIRST: Int = STATE_UNSET + 2
    const val STATE_SECOND: Int = STATE_FIRST + 1
    const val STATE_THIRD: Int = STATE_SECOND + 1
    const val IS_GO_FROM_VIDEOSHELF_KEY: String = "is_go_from_videoshelf"
    /**
     * QUERY_PREFIX + SETUP_ROUTE gives "?s=App.Initiate.Setup", the same form as the complete
     * *_QUERY constants.
     */
    const val QUERY_PREFIX: String = "?s="
    /**
     * Ends with "lang_type=" and no value; the language value is appended after it.
     */
    const val ELITE_USER_QUERY: String = "?s=App.Sector.EliteUser&lang_type="
    /**
     * Ends with "user_id=" and no value; the user id is appended after it.
     */
    const val CONTRIBUTIONS_QUERY: String = "?s=App.Feedback_Core.Contributions&user_id="
    const val PERSONALIZED_PROPOSALS_ROUTE: String = "App.HeadwayFlow.PersonalizedProposals"
    const val HEADWAY_VISIBLENESS_ROUTE: String = "App.HeadwayFlow.Visibleness"
    const val DEPTH_ROUTE: String = "App.HeadwayFlow.Depth"
    const val KEY_COMPILATION_ROUTE: String = "App.HeadwayFlow.KeyCompilation"
    const val EMBARK_CORE_ROUTE: String = "App.Embark.Core"
    const val AVENUE_CORE_ROUTE: String = "App.Avenue.Core"
    const val HOT_SEARCH_VIDEO_NAME_ROUTE: String = "App.Movie.HotSearchVideoName"
    const val LINGUISTIC_SETTINGS_ROUTE: String = "App.HeadwayFlow.LinguisticSettings"
}
