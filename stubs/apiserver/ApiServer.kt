/*
 * Stand-in for the app's API server (AppConstants.HOST), which can't be had. A small HTTP server on 127.0.0.1 that
 * answers every service the app names (a POST whose `service` field is e.g. App.Initiate.Setup) in the envelope
 * {"ret": 200, "data": ..., "msg": ""}, computed from its own state, seeded from api-data.json beside this file.
 * Store payments: a Google purchase token or PayPal payment id counts as paid only after markPaid(it).
 * Use: val server = ApiServer().start(); AppConstants.HOST = server.url; ... server.stop()
 */
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class ApiServer(seedFile: File = File("stubs/apiserver/api-data.json")) {
    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Rec(val kind: Char, val time: Long, val data: Map<String, Any>)
    private class Order(val no: String, val acc: Account, val goods: JsonObject) { var paid = false; var note = "" }
    private class Account(val id: String, val uid: String, var sysId: Int, val token: String) {
        var name = "User$id"; var avatar = ""; var sign = ""; var gender = ""; var birthday = ""; var coins = 0; var vipUntil = 0L; var paused = false
        var streak = 0; var lastSign = -1L
        val bought = mutableSetOf<Int>(); val autoPay = linkedSetOf<Int>(); val redeemed = mutableSetOf<String>()
        val shelf = LinkedHashMap<Int, Int>(); val history = LinkedHashMap<Int, Int>()
        val minutes = HashMap<Long, Int>(); val unlocks = HashMap<Long, Int>(); val records = mutableListOf<Rec>()
    }

    private val gson = Gson()
    private val seed = gson.fromJson(seedFile.readText(), JsonObject::class.java)
    private fun arr(k: String) = seed[k].asJsonArray.map { it.asJsonObject }
    private fun JsonObject.i(k: String) = get(k)?.asInt ?: 0
    private fun JsonObject.s(k: String) = get(k)?.asString ?: ""
    private fun JsonObject.with(vararg kv: Pair<String, Any>) = deepCopy().also { o -> kv.forEach { o.add(it.first, gson.toJsonTree(it.second)) } }
    private val videos = arr("videos")
    private val goods = arr("goods")
    private val views = videos.associate { it.i("id") to it["total_views"].asLong }.toMutableMap()
    private val favors = videos.associate { it.i("id") to it["total_favors"].asLong }.toMutableMap()
    private val searchHits = HashMap<Int, Int>()
    private val positionHits = HashMap<Int, Int>()
    private val accounts = mutableListOf<Account>()
    private val visitors = mutableListOf<Pair<String, Int>>()
    private val orders = LinkedHashMap<String, Order>()
    private val paid = mutableSetOf<String>()
    private val proofUsed = HashMap<String, String>()
    private val feedback = mutableListOf<Pair<Account?, Map<String, String>>>()
    private val deepLinks = mutableListOf<Map<String, String>>()
    private val uploads = LinkedHashMap<String, ByteArray>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url get() = "http://127.0.0.1:${http.address.port}"

    fun start() = apply { http.createContext("/") { ex -> synchronized(this) { handle(ex) } }; http.start() }

    fun stop() = http.stop(0)

    /** What the store would report: this purchase token or PayPal payment id has been paid. */
    @Synchronized
    fun markPaid(proof: String) { paid += proof }

    /** The last failure the app reported for this order (App.Bill.RemittanceAnomaly): "<res_code> <res_msg>". */
    @Synchronized
    fun reported(orderNo: String) = orders[orderNo]?.note

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/uploads/")) return send(ex, uploads[path.removePrefix("/uploads/")], "image/*")
        val p = HashMap<String, String>()
        val files = HashMap<String, ByteArray>()
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"'), p, files)
        else form(String(body), p)
        form(ex.requestURI.rawQuery ?: "", p)
        val reply = try {
            mapOf("ret" to 200, "data" to answer(p["service"] ?: "", p, files), "msg" to "")
        } catch (e: Exception) {
            mapOf("ret" to ((e as? Fail)?.code ?: 500), "msg" to (e.message ?: ""))
        }
        send(ex, gson.toJson(reply).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, bytes: ByteArray?, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        ex.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    private fun form(text: String, p: MutableMap<String, String>) = text.split('&').filter { it.isNotEmpty() }.forEach {
        p[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, p: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file != null) files[file] = data else p[name] = String(data, Charsets.UTF_8)
        }
    }

    private fun now() = System.currentTimeMillis() / 1000
    private fun today() = (now() + 8 * 3600) / 86400
    private fun fmt(secs: Long, pattern: String) =
        SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(Date(secs * 1000))
    private fun Map<String, String>.int(k: String, def: Int = 0) = this[k]?.toIntOrNull() ?: def

    private fun page(all: List<Any>, p: Map<String, String>, limit: Int = 20): Map<String, Any> {
        val n = p.int("limit", limit).coerceAtLeast(1)
        val skip = (p.int("page", 1).coerceAtLeast(1) - 1).toLong() * n
        return mapOf("total" to all.size, "items" to all.drop(skip.coerceAtMost(all.size.toLong()).toInt()).take(n))
    }

    private fun video(id: Int) = videos.firstOrNull { it.i("id") == id } ?: throw Fail(420, "No such series")
    private fun catalogue(p: Map<String, String>) = p.int("channel_type").let { c -> videos.filter { c == 0 || it.i("channel_id") == c } }
    private fun ranked(list: List<JsonObject>, sortType: Int) = when (sortType) {
        2 -> list.sortedByDescending { views[it.i("id")] }
        3 -> list.sortedByDescending { it["score"].asDouble }
        4 -> list.sortedByDescending { favors[it.i("id")] }
        5 -> list.sortedByDescending { it.i("created") }
        else -> list
    }

    private fun isVip(a: Account) = a.vipUntil > now()
    private fun firstRecharge(a: Account) = orders.values.none { it.acc === a && it.paid }

    private fun user(a: Account) = mapOf(
        "id" to a.id, "user_name" to a.name, "avatar" to a.avatar, "sign" to a.sign, "gender" to a.gender, "birthday" to a.birthday, "token" to a.token,
        "sys_id" to a.sysId, "coins" to a.coins.toString(), "isLogin" to !a.paused, "isVip" to isVip(a), "isSVip" to false,
        "isFirstRecharge" to firstRecharge(a), "vip_expires_time" to (if (isVip(a)) a.vipUntil else 0L),
        "svip_expires_time" to 0, "vipTime" to (if (isVip(a)) fmt(a.vipUntil, "yyyy-MM-dd") else ""), "sVipTime" to ""
    )

    private fun videoInfo(v: JsonObject, a: Account?): Map<String, Any> {
        val id = v.i("id")
        val chapter = a?.history?.get(id) ?: a?.shelf?.get(id) ?: (id * 1000 + 1)
        return mapOf(
            "id" to id, "video_id" to id, "name" to v.s("name"), "title" to v.s("name"), "thumb" to seed.s("thumb").format(id),
            "cover" to seed.s("thumb").format(id), "description" to v.s("description"), "author" to v.s("author"),
            "category_name" to v.s("category_name"), "channel_id" to v.i("channel_id"), "finish" to v.i("finish"),
            "finish_txt" to (if (v.i("finish") == 1) "Completed" else "Ongoing"), "total" to v.i("chapters").toString(),
            "is_vip" to v.i("is_vip"), "score" to v["score"].asDouble, "total_views" to views[id]!!, "total_favors" to favors[id]!!,
            "chapter_id" to chapter, "chapter_title" to "EP ${chapter % 1000}", "is_videoshelf" to (if (a?.shelf?.containsKey(id) == true) 1 else 0),
            "had_buy" to (if (a?.bought?.any { it / 1000 == id } == true) 1 else 0)
        )
    }

    private fun videoList(list: Collection<JsonObject>, a: Account?) = list.map { videoInfo(it, a) }
    private fun ids(list: Iterable<Int>) = list.reversed().map { video(it) }

    private fun price(v: JsonObject, n: Int) = if (n <= v.i("free")) 0 else v.i("price")
    private fun canWatch(v: JsonObject, id: Int, a: Account?) =
        price(v, id % 1000) == 0 || a != null && (id in a.bought || v.i("is_vip") == 1 && isVip(a))

    private fun chapter(v: JsonObject, n: Int, a: Account?): Map<String, Any> {
        val id = v.i("id") * 1000 + n
        return mapOf(
            "id" to id, "video_id" to v.i("id"), "title" to "EP $n", "sort" to n, "status" to 1, "coins" to price(v, n),
            "_is_vip" to v.i("is_vip"), "_is_buy" to (if (a != null && id in a.bought) 1 else 0), "isFree" to (price(v, n) == 0),
            "pre_chapter_id" to (if (n > 1) id - 1 else 0), "next_chapter_id" to (if (n < v.i("chapters")) id + 1 else 0),
            "created" to v.i("created"), "updated" to v.i("created"),
            "source_path" to (if (canWatch(v, id, a)) seed.s("media").format(v.i("id"), n) else "")
        )
    }

    private fun chapterOf(id: Int) = video(id / 1000).also { if (id % 1000 !in 1..it.i("chapters")) throw Fail(420, "No such chapter") }

    private fun watched(a: Account?, videoId: Int, chapterId: Int) {
        if (a == null) return
        video(videoId)
        a.history.remove(videoId)
        a.history[videoId] = chapterId
    }

    private fun record(a: Account, kind: Char, data: Map<String, Any>) { a.records += Rec(kind, now(), data) }

    private fun records(a: Account, kind: Char, p: Map<String, String>) = page(a.records
        .filter { it.kind == kind && (kind == 'v' || fmt(it.time, "yyyy") == p["year"]?.take(4)) }
        .sortedByDescending { it.time }.map { if (kind == 'v') it.data else it.data + ("time" to fmt(it.time, "yyyy-MM-dd HH:mm")) }, p)

    private fun signDays(a: Account) = if (a.lastSign < today() - 1 || a.streak == 7 && a.lastSign < today()) 0 else a.streak

    private fun tasks(a: Account) = arr("tasks").map { t ->
        val target = if (t.i("task_identify") == 9) t.i("unit_num") else t.i("times")
        val done = when (t.i("task_identify")) {
            1 -> if (a.lastSign == today()) 1 else 0
            2 -> a.unlocks[today()] ?: 0
            9 -> a.minutes[today()] ?: 0
            else -> 0
        }
        val status = if ("${today()}:${t.i("id")}" in a.redeemed) 2 else if (done >= target) 1 else 0
        t.with("speed" to minOf(done, t.i("times")), "read_time" to minOf(done, target), "task_status" to status)
    }

    /** Credits an order once, when its store proof has been marked paid and not used for another order. */
    private fun settle(o: Order, proof: String?): Boolean {
        if (o.paid) return true
        if (proof == null || proof !in paid || proofUsed.getOrPut(proof) { o.no } != o.no) return false
        o.paid = true
        val a = o.acc
        val g = o.goods
        if (g.i("goods_type") == 2) {
            a.vipUntil = maxOf(a.vipUntil, now()) + g.i("days") * 86400L
            record(a, 'v', mapOf("vip_title" to g.s("title"), "created" to now(), "expires_time" to a.vipUntil))
        } else {
            a.coins += g.i("coins")
            record(a, 't', mapOf("title" to g.s("title"), "price" to g.s("price")))
        }
        return true
    }

    private fun answer(service: String, p: Map<String, String>, files: Map<String, ByteArray>): Any? {
        val acc = accounts.firstOrNull { it.token == p["token"] }
        fun me() = acc?.also { if (it.paused) throw Fail(403, "This account has been closed") } ?: throw Fail(401, "Please log in")
        fun order() = orders[p["order_no"]]?.takeIf { it.acc === me() } ?: throw Fail(404, "No such order")
        fun ok(a: Account? = acc) = mapOf("status" to "success", "coins" to (a?.coins ?: 0).toString(), "desc" to "")
        return when (service) {
            "App.Initiate.Setup" -> seed["config"]
            "App.HeadwayFlow.Visibleness" -> ok().also { positionHits.merge(p.int("position_id"), 1, Int::plus) }
            "App.HeadwayFlow.VisitorMode" -> mapOf("uid" to "V${1001 + visitors.size}").also { visitors += it["uid"]!! to p.int("sysId") }
            "App.HeadwayFlow.Depth" -> ok().also { deepLinks += p }
            "App.HeadwayFlow.Alerts" -> mapOf("email" to seed.s("email"))
            "App.HeadwayFlow.LinguisticSettings", "App.HeadwayFlow.AdvanceAdverts" -> {
                val pos = if (service.endsWith("AdvanceAdverts")) 2 else p.int("position_type")
                page(arr("banners").filter { it.i("position_type") == pos }
                    .map { it.with("position_id" to it.i("id"), "thumb" to seed.s("thumb").format(100 + it.i("id"))) }, p)
            }
            "App.Home.Channel" -> page(arr("channels"), p)
            "App.Link.DataRepository" -> {
                val uid = p["uid"]?.takeIf { it.isNotEmpty() } ?: throw Fail(420, "Sign-in failed")
                val a = accounts.firstOrNull { it.uid == uid && !it.paused }
                    ?: Account("${10001 + accounts.size}", uid, p.int("sysId"), UUID.randomUUID().toString()).also { accounts += it }
                user(a)
            }
            "App.Account.AccountDetails" -> user(me())
            "App.Account.InfrastructureUpdate", "App.Account.ModifyDetails" -> me().let { a ->
                val v = p["value"] ?: ""
                when (p["field"]) {
                    "sysId" -> a.sysId = v.toIntOrNull() ?: 0
                    "user_name" -> a.name = v
                    "avatar" -> a.avatar = v
                    "sign" -> a.sign = v
                    "gender" -> a.gender = v
                    "birthday" -> a.birthday = v
                    else -> throw Fail(420, "Unknown field")
                }
                user(a)
            }
            "App.Account.PauseAccount" -> user(me().also { it.paused = true })
            "App.Account.ResponseTally" -> mapOf("num" to feedback.count { acc != null && it.first === acc })
            "App.HeadwayFlow.KeyCompilation", "App.HeadwayFlow.EmphasizedData" -> page(videoList(ranked(catalogue(p), 3), acc), p)
            "App.HeadwayFlow.PersonalizedProposals" ->
                page(videoList(ranked(catalogue(p), 4).sortedBy { acc?.shelf?.containsKey(it.i("id")) == true }, acc), p)
            "App.Playback.Leaderboards" -> page(videoList(ranked(catalogue(p), p.int("sort_type")), acc), p)
            "App.Playback.TrendingRevelations" -> page(videoList(ranked(videos, 2), acc), p, 10)
            "App.Movie.HotSearchVideoName" ->
                page(videoList(ranked(videos, 2).sortedByDescending { searchHits[it.i("id")] ?: 0 }, acc), p, 10)
            "App.Playback.Investigations" -> {
                val k = p["keyword"]?.trim() ?: ""
                val found = videos.filter { v -> k.isNotEmpty() && listOf("name", "author", "description", "category_name").any { v.s(it).contains(k, true) } }
                found.forEach { searchHits.merge(it.i("id"), 1, Int::plus) }
                page(videoList(found, acc), p)
            }
            "App.Playback.Enquiries" -> video(p.int("id")).let { v ->
                views.merge(v.i("id"), 1L, Long::plus)
                watched(acc, v.i("id"), acc?.history?.get(v.i("id")) ?: (v.i("id") * 1000 + 1))
                videoInfo(v, acc)
            }
            "App.Playback.Exploration", "App.AirMode.CatalogueCompilation" -> video(p.int("video_id")).let { v ->
                val list = (1..v.i("chapters")).map { chapter(v, it, acc) }
                page(if (p.int("sort_type") == 2) list.reversed() else list, p)
            }
            "App.AirParticulars.Details" -> chapterOf(p.int("id")).let { v ->
                watched(acc, v.i("id"), p.int("id"))
                chapter(v, p.int("id") % 1000, acc)
            }
            "App.AirParticulars.ViewingRecords" -> ok().also { watched(me(), chapterOf(p.int("id")).i("id"), p.int("id")) }
            "App.AirParticulars.Dimension" -> me().let { a ->
                watched(a, p.int("videoId"), p.int("id"))
                a.minutes.merge(today(), p.int("read_minute"), Int::plus)
                ok(a)
            }
            "App.AirParticulars.SingularAcquisition" -> me().let { a ->
                val id = p.int("chapter_id")
                val v = chapterOf(id)
                if (!canWatch(v, id, a)) {
                    val cost = price(v, id % 1000)
                    if (a.coins < cost) throw Fail(420, "Not enough coins")
                    a.coins -= cost
                    a.bought += id
                    a.unlocks.merge(today(), 1, Int::plus)
                    record(a, 's', mapOf("video_name" to v.s("name"), "chapter_title" to "EP ${id % 1000}", "consume" to cost.toString()))
                }
                ok(a)
            }
            "App.Account.AutomatedTabulatePurchase", "App.Account.AutomatedAcquisition" -> me().let { a ->
                val id = video(p.int("video_id")).i("id")
                if (p.int("type") == 1) a.autoPay += id else a.autoPay -= id
                ok(a)
            }
            "App.Account.TabulatePurchaseDetails" -> me().let { a -> page(videoList(ids(a.autoPay), a), p) }
            "App.Playback.IntegrateToCollection" -> me().let { a ->
                val id = video(p.int("video_id")).i("id")
                if (a.shelf.put(id, p.int("chapter_id").takeIf { it > 0 } ?: a.history[id] ?: (id * 1000 + 1)) == null) favors.merge(id, 1L, Long::plus)
                ok(a)
            }
            "App.Playback.ExtractFromCollection" -> me().let { a ->
                p["video_ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                    .forEach { if (a.shelf.remove(it) != null) favors.merge(it, -1L, Long::plus) }
                ok(a)
            }
            "App.Playback.CollectionDirectory", "App.Playback.CollectionShowcase" ->
                me().let { a -> page(videoList(ids(a.shelf.keys), a), p, if (p.containsKey("page")) 20 else Int.MAX_VALUE) }
            "App.Playback.StandardCollection" -> page(videoList(ranked(videos, 4).filter { acc?.shelf?.containsKey(it.i("id")) != true }, acc), p)
            "App.Playback.ReviewHistory" -> me().let { a -> page(videoList(ids(a.history.keys), a), p) }
            "App.Playback.EradicateViewHistory" -> me().let { a ->
                (p["video_ids"].orEmpty() + "," + p["ids"].orEmpty()).split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { a.history.remove(it) }
                ok(a)
            }
            "App.AccountSign.ActivityLog" -> {
                val coins = seed["sign_coins"].asJsonArray.map { it.asInt }
                mapOf("total" to coins.size, "items" to coins.mapIndexed { i, c -> mapOf("days" to i + 1, "coins" to c.toString()) }, "sign_days" to if (acc == null) 0 else signDays(me()))
            }
            "App.AccountSign.EventChronicle" -> me().let { a ->
                if (a.lastSign == today()) throw Fail(420, "Already signed in today")
                a.streak = signDays(a) + 1
                a.lastSign = today()
                val reward = seed["sign_coins"].asJsonArray[a.streak - 1].asInt
                a.coins += reward
                record(a, 'r', mapOf("title" to "Day ${a.streak} sign-in", "coins" to "$reward"))
                mapOf("total" to 1, "items" to listOf(ok(a) + ("coins" to reward.toString())), "sign_days" to a.streak)
            }
            "App.AccountEmployment.Tasks" -> mapOf("list" to tasks(me()))
            "App.AccountEmployment.RedeemIncentives" -> me().let { a ->
                val t = arr("tasks").firstOrNull { it.i("id") == p.int("task_id") } ?: throw Fail(420, "No such task")
                when (tasks(a).first { it.i("id") == t.i("id") }.i("task_status")) {
                    0 -> throw Fail(420, "Task not finished yet")
                    2 -> throw Fail(420, "Reward already claimed")
                }
                a.redeemed += "${today()}:${t.i("id")}"
                a.coins += t.i("coins")
                record(a, 'r', mapOf("title" to t.s("title_en"), "coins" to "${t.i("coins")}"))
                ok(a)
            }
            "App.Account.TopUpRecord" -> records(me(), 't', p)
            "App.Account.TabulateExpenditure", "App.Account.ExpenditureRecord" -> records(me(), 's', p)
            "App.AccountEmployment.Record" -> records(me(), 'r', p)
            "App.Bill.PremiumLog" -> records(me(), 'v', p)
            "App.Avenue.Core" -> seed["payment"]
            "App.Inventory.Core" -> page(goods.filter { it.i("goods_type") == p.int("goods_type") }, p, Int.MAX_VALUE)
            "App.Bill.ProduceInitialization" -> me().let { a ->
                val g = goods.firstOrNull { it.i("id") == p.int("goods_id") } ?: throw Fail(420, "No such goods")
                if (g.i("is_first") == 1 && !firstRecharge(a)) throw Fail(420, "The first top-up offer has been used")
                val no = "JB%06d".format(orders.size + 1)
                orders[no] = Order(no, a, g)
                mapOf("order_no" to no, "pay_url" to if (p.int("pay_type") == 3) "$url/paypal?order_no=$no" else "")
            }
            "App.Pay.GoogleOrderSave" -> order().let { it.note = p["google_purchase_token"] ?: ""; ok(it.acc) }
            "App.Bill.ValidateTransaction" -> order().let { o ->
                if (!settle(o, p["google_purchase_token"])) throw Fail(404, "Payment not found")
                ok(o.acc)
            }
            "App.Bill.ValidateTransactionPay" -> order().let { o -> ok(o.acc) + ("status" to if (settle(o, p["paypal_purchase_id"])) "success" else "no") }
            "App.Bill.RemittanceAnomaly" -> order().let { it.note = "${p["res_code"]} ${p["res_msg"]}"; ok(it.acc) }
            "App.Embark.Core" -> {
                val (name, bytes) = files.entries.firstOrNull() ?: throw Fail(420, "No file")
                val key = "${uploads.size + 1}-${name.replace(Regex("[^A-Za-z0-9._-]"), "")}"
                uploads[key] = bytes
                mapOf("code" to 1, "url" to "$url/uploads/$key")
            }
            "App.Feedback_Core.CategorySorting" -> page(arr("feedback_types"), p, Int.MAX_VALUE)
            "App.Feedback_Core.Participation" -> {
                if (p["type"].isNullOrBlank() || p["opinion"].isNullOrBlank()) throw Fail(420, "Choose a type and describe the problem")
                feedback += acc to p
                mapOf("status" to "success", "desc" to "Thank you for your feedback")
            }
            else -> throw Fail(400, "Unknown service $service")
        }
    }
}
