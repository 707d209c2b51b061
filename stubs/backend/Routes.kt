// Stand-in backend (see Backend.kt): the JSON views of its state and every endpoint the jobs call.
@file:Suppress("UNCHECKED_CAST")
package backend

private const val DAY = 86_400_000L
private val ROW_TYPES = mapOf("product" to 1, "collection" to 2, "song" to 3, "artist" to 4, "album" to 5, "tone" to 6, "video" to 7, "playlist" to 8)
private val DISPLAYS = listOf("list", "double-list", "double-row", "row", "single", "window", "banner", "gradient-tile", "scroll-row", "link-slider", "call-to-action")
private val ITEM_TYPES = mapOf("singer" to 10, "song" to 20, "album" to 30, "video" to 40, "category" to 50, "playlist" to 60)
/** is-liked / is-activated model names and like types -> the kind a user's like is kept under. */
private val KINDS = mapOf("normal_song" to "track", "smart_tone" to "tone", "tone" to "tone", "song" to "song", "singer" to "singer",
    "album" to "album", "playlist" to "playlist", "video" to "video")

internal fun <V> Map<Int, V>.at(id: Int?): V? = id?.let { this[it] }
internal fun <T> T?.or404(): T = this ?: throw Http(404, "Not found.")
internal fun List<String>.id(i: Int) = this[i].toIntOrNull() ?: throw Http(404, "Not found.")

internal fun Backend.img(kind: String, id: Any?) = "${baseUrl}media/img/$kind-$id.png"
internal fun Backend.media(kind: String, id: Any?, ext: String = "wav") = "${baseUrl}media/$kind/$id.$ext"
internal fun Backend.likes(key: String) = users.values.count { key in it.likes }
internal fun Backend.played(key: String) = plays[key] ?: 0
internal fun Backend.matches(q: String?, vararg names: Any?) = !q.isNullOrBlank() && names.any { it?.toString()?.contains(q.trim(), true) == true }

// ---- Views, in the shapes of the app's Moshi models ----
internal fun Backend.singerJ(id: Int?): J? = singers.at(id)?.let { s ->
    mapOf("id" to id, "name" to s["name"], "avatar" to img("singer", id), "feature_avatar" to img("singer-wide", id),
        "played" to (s.int("played") ?: 0) + songs.values.filter { it.int("singer") == id }.sumOf { played("song:${it["id"]}") },
        "likes_count" to likes("singer:$id"), "dominant_color_code" to s["color"])
}

internal fun Backend.songJ(id: Int?): J? = songs.at(id)?.let { s ->
    mapOf("id" to id, "name" to s["name"], "avatar" to img("song", id), "feature_avatar" to img("song-wide", id), "singer" to singerJ(s.int("singer")),
        "played" to played("song:$id"), "duration" to s["duration"], "is_sliceable" to true,
        "dominant_color_code" to singers.at(s.int("singer"))?.get("color"), "likes_count" to likes("song:$id"))
}

internal fun Backend.albumJ(id: Int?): J? = albums.at(id)?.let { a ->
    mapOf("id" to id, "name" to a["name"], "avatar" to img("album", id), "feature_avatar" to img("album-wide", id),
        "singers" to a.ints("singers").mapNotNull { singerJ(it) }, "played" to a.int("played"), "likes_count" to likes("album:$id"),
        "dominant_color_code" to singers.at(a.ints("singers").firstOrNull())?.get("color"))
}

internal fun Backend.playlistJ(p: Playlist): J = mapOf("id" to p.id, "name" to p.name, "avatar" to img("playlist", p.id), "description" to p.description,
    "creator_details" to p.owner?.let { mapOf("id" to it.id, "nickname" to it.nick, "avatar" to img("user", it.id)) },
    "duration" to p.songs.sumOf { songs.at(it)?.int("duration") ?: 0 }, "playlist_type" to p.type, "songs_count" to p.songs.size,
    "followers_count" to p.followers.size, "is_premium" to p.premium, "is_public" to p.public)

internal fun Backend.videoJ(id: Int?): J? = videos.at(id)?.let { v ->
    mapOf("id" to id, "name" to v["name"], "description" to v["description"], "avatar" to img("video", id), "feature_avatar" to img("video-wide", id),
        "video_type" to 1, "singer" to singerJ(v.int("singer")), "song" to songJ(v.int("song")), "played" to played("video:$id"),
        "length" to v.int("length"), "likes_count" to likes("video:$id"))
}

internal fun Backend.trackJ(id: Int?): J? = tracks.at(id)?.let { t ->
    mapOf("id" to id, "name" to t["name"], "singer" to singerJ(t.int("singer")), "avatar" to img("track", id), "feature_avatar" to img("track-wide", id),
        "tone_code" to t["tone_code"], "likes_count" to likes("track:$id"), "price" to t.int("price"), "unit" to "Rial")
}

/**
 * A purchase counts as active only while its status is 20, which is the only status buy ever
 * writes.
 */
internal fun Backend.active(u: User?, kind: String, item: Int) = u?.purchases?.any { it["kind"] == kind && it["item_id"] == item && it["status"] == 20 } == true

internal fun Backend.toneJ(t: Tone, u: User?): J {
    val song = songs.at(t.song)
    val title = song?.get("name") ?: t.ugc?.title
    return mapOf("id" to t.id, "status" to 1, "price" to t.price, "bought" to users.values.count { active(it, "tone", t.id) },
        "played" to played("tone:${t.id}"), "song" to title, "rate" to mapOf("status" to if (u != null && "tone:${t.id}" in u.likes) 1 else 0,
            "like" to likes("tone:${t.id}"), "dislike" to 0), "singer" to (singers.at(song?.int("singer"))?.get("name") ?: t.owner?.nick),
        "start_from" to t.start, "end_at" to t.end, "tone_file" to media("tone", t.id), "tone_pre_listen_file" to media("tone", t.id),
        "tone_id" to t.id, "tone_code" to t.code, "tone_url" to media("tone", t.id), "tone_pre_listen_url" to media("tone", t.id),
        "is_valid" to true, "is_private" to (t.owner != null), "created_at" to date(t.created), "modified_at" to date(t.created),
        "feature_avatar" to img("tone", t.id), "avatar" to img("tone", t.id), "subscribe_url" to "${baseUrl}smart/v2/song/${t.song ?: t.id}/tones/${t.id}",
        "self_created" to (u != null && t.owner == u), "is_ugc" to (t.ugc != null), "purchase_price" to t.price,
        "is_subscribed" to active(u, "tone", t.id), "share_link" to "${baseUrl}s/tone-${t.id}")
}

/** One item of a product's query, by the product's query_type (QueryType ids). */
internal fun Backend.queryJ(type: Int, id: Int, u: User?): J? = when (type) {
    31 -> tones[id]?.let { t ->
        val s = songs.at(t.song)
        mapOf("id" to id, "name" to s?.get("name"), "avatar" to img("tone", id), "feature_avatar" to img("tone", id), "price" to t.price,
            "purchase_price" to t.price, "tone_code" to t.code, "song" to songJ(t.song), "song_id" to t.song, "song_name" to s?.get("name"),
            "singer" to singerJ(s?.int("singer")), "singer_name" to singers.at(s?.int("singer"))?.get("name"), "singer_id" to s?.str("singer"),
            "start_from" to t.start, "end_at" to t.end, "likes_count" to likes("tone:$id"), "bought" to users.values.count { active(it, "tone", id) })
    }
    32 -> singerJ(id)
    33 -> albumJ(id)
    40 -> videoJ(id)
    41 -> playlists[id]?.let { playlistJ(it) }
    10 -> trackJ(id)?.let { it + ("tone_code" to it.str("tone_code")?.toIntOrNull()) }
    else -> songJ(id)
}

/**
 * Only the first [limit] ids of a product are rendered: 10 by default, and 0 for home collection
 * tiles, which therefore carry an empty query. The query-data endpoint renders all of them.
 */
internal fun Backend.productJ(id: Int, u: User?, limit: Int = 10): J = products[id].or404().let { p ->
    mapOf("id" to id, "title" to p["title"], "product_id" to id, "query_type" to p.int("type"),
        "query" to p.ints("ids").take(limit).mapNotNull { queryJ(p.int("type")!!, it, u) })
}

internal fun Backend.homeRows(name: String, u: User?): List<J> = ((cat["homes"] as J)[name] as List<*>).map { it as J }.mapIndexed { i, row ->
    val display = row.str("display")!!
    mapOf("title" to row["title"], "row_type" to ROW_TYPES[row.str("row")], "show_type" to DISPLAYS.indexOf(display) + 1,
        "display_type" to mapOf("id" to DISPLAYS.indexOf(display) + 1, "name" to display),
        // an "anonymous" row (the search home's singers) is no product page of its own: its product has no id
        "product" to row.int("product")?.let { productJ(it, u) }?.let { if (row["anonymous"] == true) it - "id" else it },
        "collection" to if (row.str("row") != "collection") null else mapOf("id" to i + 1, "title" to row["title"],
            "containers" to row.maps("containers").mapIndexed { j, c ->
                mapOf("id" to j + 1, "product" to (c.int("product")?.let { productJ(it, u, 0) }   // a category tile: the category as product_id, no id
                    ?: c.int("category")?.let { mapOf("title" to searchCats[it]?.get("name"), "product_id" to it) }), "avatar" to img("banner-$name", "$i-$j"),
                    "feature_avatar" to img("banner-$name-wide", "$i-$j"), "url" to c["url"], "clickable" to true)
            }),
        "custom_detail_url" to null)
}

internal fun Backend.searchCatJ(id: Int): J = searchCats[id].or404().let { c ->
    mapOf("id" to id, "name" to c["name"], "label" to c["label"], "avatar" to img("category", id), "feature" to (c["feature"] == true),
        "parent_id" to c.int("parent"), "parent_name" to searchCats.at(c.int("parent"))?.get("name"))
}

/** The items of one category landing row, in full. */
internal fun Backend.landingItems(item: J): List<J> = item.ints("ids").mapNotNull {
    when (item.str("type")) { "singer" -> singerJ(it); "album" -> albumJ(it); "video" -> videoJ(it); "playlist" -> playlists[it]?.let(::playlistJ)
        "category" -> searchCats[it]?.let { _ -> searchCatJ(it) }; else -> songJ(it) }
}

internal fun Backend.normalCatJ(id: Int): J = mapOf("id" to id, "name" to normalCats[id].or404()["name"],
    "children" to normalCats.values.filter { it.int("parent") == id }.map { normalCatJ(it.int("id")!!) })

internal fun Backend.purchaseJ(p: Map<String, Any?>): J = p - "group" - "kind"

internal fun Backend.ugcStatus(g: Ugc): Int {   // an upload waits (1) for 2 s of "review", then is submitted (4) with its tone
    if (g.tone == null && now() - g.created >= 2000) {
        // The tone is made lazily on the first status read after 2 s, so an upload stays at 1
        // until some view or check calls ugcStatus. Its code is 900000 plus the upload id.
        g.tone = Tone(newId(), null, g.start, g.end, 900000 + g.id, (cat["config"] as J).int("single_ugc_price") ?: 0, g.owner, g, now())
        tones[g.tone!!.id] = g.tone!!
    }
    return if (g.tone == null) 1 else 4
}

internal fun Backend.ugcJ(g: Ugc): J = mapOf("id" to g.id, "status" to ugcStatus(g), "start_from" to g.start, "end_at" to g.end, "title" to g.title,
    "ugc_file" to media("ugc", g.id), "created_at" to date(g.created), "feature_avatar" to img("ugc", g.id), "tone" to g.tone?.let { toneJ(it, g.owner) },
    "is_subscribed" to (g.tone != null && active(g.owner, "tone", g.tone!!.id)), "description" to g.description, "artistName" to g.owner.nick,
    "singerImage" to null, "singerId" to null, "ownership" to g.ownership, "phoneNumber" to "0" + g.owner.phone)

internal fun Backend.groupJ(g: Group): J {
    val own = ugcs.values.filter { it.group == g.id }
    return mapOf("id" to g.id, "name" to g.name, "members" to g.members.mapIndexed { i, m -> m + mapOf("id" to (m.int("id") ?: (i + 1)), "group_id" to g.id) },
        "purchases" to g.owner.purchases.filter { it["group"] == g.id }.map { purchaseJ(it) },
        "status" to if (own.any { ugcStatus(it) == 1 }) 15 else 10, "avatar_info" to (g.avatar ?: mapOf("id" to 1, "avatar" to img("group", g.id))),
        "is_enabled" to g.enabled, "member_count" to g.members.size, "user_generated_contents" to own.map { ugcJ(it) })
}

/**
 * expire_at_timestamp is in seconds. remaining_days rounds up, so 1 ms left gives 1 day, and an
 * expired subscription gives 0.
 */
internal fun Backend.subJ(s: J): J = s + mapOf("valid" to ((s["expire_at_timestamp"] as Long) * 1000 > now()),
    "remaining_days" to (((s["expire_at_timestamp"] as Long) * 1000 - now() + DAY - 1) / DAY).coerceAtLeast(0))

/**
 * Ranks users by how many uploads they own, most first, and skips users with none. Score is ten
 * per upload, and the phone shows its first three and last four digits.
 */
internal fun Backend.campaignUsers(): List<J> = users.values.map { u -> u to ugcs.values.count { it.owner == u } }.filter { it.second > 0 }
    .sortedByDescending { it.second }.mapIndexed { i, (u, n) ->
        mapOf("phone_number" to "0" + u.phone.take(3) + "***" + u.phone.takeLast(4), "nickname" to u.nick, "action_count" to "$n",
            "rank" to i + 1, "score" to n * 10L, "total_minute" to "$n", "user" to u.id)
    }

/** Buys [kind] ("tone", "track", "template") [item] for [u]: 403 unless a test marked the user paid. */
internal fun Backend.buy(u: User, kind: String, item: Int, group: Int? = null, single: Boolean = false): J {
    requirePaid(u)
    val tone = if (kind == "track") null else tones[item].or404()
    val track = if (kind == "track") tracks[item].or404() else null
    val song = songs.at(tone?.song)
    val singer = singers.at(track?.int("singer") ?: song?.int("singer"))?.get("name") ?: tone?.owner?.nick
    // No money moves. purchase_type is 1 for a track, 7 for a forced single purchase and 4
    // otherwise, and expiry is always 30 days from now.
    val p = mutableMapOf<String, Any?>("id" to newId().toLong(), "image" to img(if (track != null) "track" else "tone", item),
        "item_name" to (track?.get("name") ?: song?.get("name") ?: tone?.ugc?.title), "active_tone_id" to item, "item_id" to item,
        "purchase_type" to if (track != null) 1 else if (single) 7 else 4, "tone_time" to tone?.let { "${it.start} - ${it.end}" },
        "play_status" to true, "singer_name" to listOfNotNull(singer), "created_time" to date(now()), "expire_date" to date(now() + 30 * DAY),
        "status" to 20, "group" to group, "kind" to kind)
    u.purchases += p
    return purchaseJ(p)
}

/**
 * Registering the key in shares is what lets the "GET *" route under s resolve the link. Sharing
 * the same item again overwrites the same entry.
 */
internal fun Backend.share(kind: String, id: Int): String = "${baseUrl}s/$kind-$id".also { shares["$kind-$id"] = kind to id }

internal fun Backend.playLink(r: Req, kind: String, id: Int): J {
    val u = r.userOrNull()
    when (kind) { "song" -> songs[id]; "track" -> tracks[id]; else -> tones[id] }.or404()
    // The play count rises on every link request, before anything is actually listened to.
    plays["$kind:$id"] = played("$kind:$id") + 1
    return mapOf("url" to media(kind, id), "preview_url" to media(kind, id), "session_id" to newSession(u, kind, id).id)
}

/** Keeps a listening [log] under its session: the first log of a song's play session counts the song as played. */
internal fun Backend.log(s: Session, log: Any?) {
    if (s.kind == "song" && s.logs.isEmpty()) s.user?.recent?.add(s.item to now())
    s.logs += log
}

internal fun Backend.downloadLinks(r: Req, ids: List<Int>): List<J> {
    val u = r.user(); requirePaid(u)
    return ids.mapNotNull { id -> songs[id]?.let { s ->
        val did = java.util.UUID.randomUUID().toString(); downloads[did] = Session(did, u, "download", id)
        mapOf("id" to id, "name" to s["name"], "singer_name" to singers.at(s.int("singer"))?.get("name"), "avatar" to img("song", id),
            "url" to media("song", id), "download_id" to did)
    } }
}

internal fun Backend.elastic(index: String, id: Int, item: J?): J? = item?.let {
    mapOf("_index" to index, "_type" to "_doc", "_id" to "$id", "_score" to 1.0, "_source" to mapOf("name" to it["name"], "is_valid" to true,
        "avatar" to it["avatar"], "created_at" to date(0), "modified_at" to date(0), "singer_name" to (it["singer"] as? J)?.get("name"),
        "playlist_type" to it["playlist_type"], "singer" to (it["singer"] as? J)?.get("name"),
        "singers" to (it["singers"] as? List<*>)?.map { s -> (s as J)["name"] }))
}

internal fun Backend.smartSearch(q: String?): Map<String, List<J>> = mapOf(
    "pishvaz_smart_song" to songs.keys.map { songJ(it)!! }.filter { matches(q, it["name"], (it["singer"] as? J)?.get("name")) },
    "pishvaz_smart_singer" to singers.keys.map { singerJ(it)!! }.filter { matches(q, it["name"]) },
    "pishvaz_smart_album" to albums.keys.map { albumJ(it)!! }.filter { matches(q, it["name"]) },
    "pishvaz_smart_video" to videos.keys.map { videoJ(it)!! }.filter { matches(q, it["name"], (it["singer"] as? J)?.get("name")) },
    "pishvaz_smart_playlist" to playlists.values.filter { it.public }.map { playlistJ(it) }.filter { matches(q, it["name"]) }
).mapValues { (index, l) -> l.mapNotNull { elastic(index, it.int("id")!!, it) } }

internal fun Backend.normalSearch(q: String?): Map<String, List<J>> = mapOf(
    "pishvaz_rbt_tone" to tracks.keys.mapNotNull { id -> trackJ(id)?.takeIf { matches(q, it["name"], (it["singer"] as? J)?.get("name"), it["tone_code"]) } },
    "pishvaz_rbt_singer" to singers.keys.mapNotNull { id -> singerJ(id)?.takeIf { matches(q, it["name"]) } },
    "pishvaz_rbt_category" to normalCats.keys.mapNotNull { id -> normalCatJ(id).takeIf { matches(q, it["name"]) } }
).mapValues { (index, l) -> l.map { it ->
    val id = it.int("id")!!
    mapOf("_index" to index, "_type" to "_doc", "_id" to "$id", "_score" to 1.0, "_source" to mapOf("id" to id, "name" to it["name"],
        "label" to it["name"], "singer_name" to (it["singer"] as? J)?.get("name"), "tone_id" to if (index == "pishvaz_rbt_tone") id else null,
        "tone_url" to if (index == "pishvaz_rbt_tone") media("track", id) else null, "avatar" to img(index, id), "feature_avatar" to img(index, id)))
} }

// ---- Endpoints ----
internal fun Backend.routes() {
    val config = cat["config"] as J

    // Auth and profile (APIService, AuthService)
    on("POST auth/register") {
        val phone = phoneKey(registeredPhone(arg("phone_number") ?: ""))
        if (phone.length != 10) throw Http(400, "Enter a valid phone number.")
        // The code is only kept in codes and nothing here sends it, so a test has to read it from
        // codes. A new register call replaces any earlier code for that phone.
        codes[phone] = (10000..99999).random().toString(); mapOf<String, Any>()
    }
    on("POST auth/obtain-token") {
        val phone = phoneKey(arg("username") ?: "")
        if (phone.isEmpty() || codes[phone] == null || codes[phone] != arg("password")) throw Http(400, "The verification code is not correct.")
        // Removing the code makes it single-use, so a second login with it gets 400.
        codes.remove(phone); issueToken(user(phone))
    }
    on("POST auth/refresh-token") {
        val u = refreshTokens[arg("refresh") ?: ""] ?: throw Http(401, "Token is invalid or expired.")
        // Only a new access token is issued; the same refresh token stays valid for later
        // refreshes.
        val access = java.util.UUID.randomUUID().toString(); tokens[access] = u to now() + tokenLifetimeMs; mapOf("access" to access)
    }
    on("POST auth/logout") {
        val u = tokens[ex.requestHeaders.getFirst("Authorization")?.substringAfter(' ')?.trim() ?: ""]?.first   // an expired token still logs out
        if (u != null) { tokens.values.removeIf { it.first == u }; refreshTokens.values.removeIf { it == u } }; null
    }
    on("POST auth/fcm-token") { userOrNull()?.fcm?.add(arg("fcm_token") ?: ""); null }
    on("GET auth/yelloname/auth-link") { mapOf("url" to "${baseUrl}yelloname/login") }
    on("GET login", "yelloname") {
        Raw(200, "<html><body><form action=\"authorize\">Phone <input name=\"phone\"><button>Log in</button></form></body></html>".toByteArray(), "text/html")
    }
    on("GET authorize", "yelloname") {
        val code = java.util.UUID.randomUUID().toString(); webCodes[code] = phoneKey(arg("phone") ?: throw Http(400, "Enter a phone number."))
        Raw(302, ByteArray(0), "text/html", mapOf("Location" to "https://auth-redirect.example/callback?scope=profile&code=$code"))
    }
    on("POST auth/yelloname/token") { issueToken(user(webCodes.remove(arg("code") ?: "") ?: throw Http(400, "The login code is not valid."))) }
    fun profile(u: User) = mapOf("birthday" to u.birthday, "gender" to u.gender, "province" to (cat["provinces"] as List<J>).firstOrNull { it.int("id") == u.province }?.get("name"),
        "nick_name" to u.nick, "first_name" to null, "last_name" to null, "avatar" to img("user", u.id), "email" to null, "phone_number" to "0" + u.phone)
    on("GET auth/profile") { profile(user()) }
    on("PATCH auth/profile") {
        val u = user()
        arg("nick_name")?.let { u.nick = it }; arg("province")?.let { u.province = it.toIntOrNull() }
        arg("gender")?.let { u.gender = it.toBoolean() }; arg("birthday")?.let { u.birthday = it }
        profile(u)
    }
    on("GET auth/province") { cat["provinces"] }

    // App, prices, packages, templates
    on("GET api/v2/config") { config }
    // Returns the versions strictly after the first id, up to and including the second, so a
    // request for 3/5 gives versions 4 and 5.
    on("GET api/changelog/*/*") { p -> list("changelog").filter { (it.int("version_code") ?: 0) in (p.id(0) + 1)..p.id(1) } }
    on("GET api/current-time") {
        val t = now()
        mapOf("current_time_tehran" to java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.of("Asia/Tehran")).toLocalDateTime().toString(),
            "current_time_tehran_timestamp" to t / 1000, "current_time_utc" to date(t), "current_time_utc_timestamp" to t / 1000)
    }
    on("GET smart/v2/tone/prices") { cat["tone_prices"] }
    // a bank package links to its gateway page, which never takes a payment here
    on("GET package") { list("packages").filter { it["active"] == true }.map { if (it["package_type"] == "bank") it + ("subscribe" to "${baseUrl}package/${it.int("id")}/gateway/") else it } }
    on("GET package/*/gateway") { Raw(200, "<html><body>The bank gateway is not reachable: the payment was not completed.</body></html>".toByteArray(), "text/html") }
    on("GET package/reserved_packages") { user().subs.map { subJ(it) } }
    on("POST package/*/subscribe") { p -> val u = user(); requirePaid(u); subscribe(u, p.id(0), list("packages").first { it.int("id") == p.id(0) }.int("time_interval")!!); null }
    on("POST package/consume") {
        val u = user(); val pack = list("packages").firstOrNull { it["sku"] == arg("sku") }.or404()
        requirePaid(u); subscribe(u, pack.int("id")!!, pack.int("time_interval")!!); null
    }
    on("POST gifts/discount/consume") {
        user(); val off = (cat["discount_codes"] as J).int(arg("code") ?: "") ?: throw Http(400, "This discount code is not valid.")
        val pack = list("packages").firstOrNull { it.int("id") == arg("package_id")?.toIntOrNull() }.or404()
        // The integer division rounds the price down: a cost of 10000 with 15 off gives 8500.
        listOf(mapOf("package" to pack, "is_active" to true, "package_final_price" to pack.int("cost")!! * (100 - off) / 100, "gift" to off))
    }
    on("POST gifts/gift-package/consume") {
        val u = user(); requirePaid(u)
        val pack = list("packages").first { it.int("id") == ((cat["gift_codes"] as J).int(arg("code") ?: "") ?: throw Http(400, "This gift code is not valid.")) }
        subscribe(u, pack.int("id")!!, pack.int("time_interval")!!)
        mapOf("package" to pack, "is_active" to true, "package_final_price" to 0, "gift" to 100)
    }
    on("GET smart/templates") {
        val u = userOrNull()
        // bought counts the users who hold any template, so every template shows the same number.
        list("templates").map { t -> mapOf("name" to t["name"], "price" to t["price"], "bought" to users.values.count { it.templates.isNotEmpty() },
            "tones" to t.maps("tones").map { x -> val id = x.int("tone")!!
                mapOf("name" to x["name"], "tone" to id, "active_duration" to x["active_duration"], "description" to x["description"],
                    "subscribe" to "${baseUrl}smart/templates/$id/subscription/", "status" to (u?.templates?.contains(id) == true), "play" to toneJ(tones[id].or404(), u))
            }) }
    }
    on("POST smart/templates/*/subscription") { p -> val u = user(); requirePaid(u); u.templates += p.id(0); null }
    on("DELETE smart/templates/*/subscription") { p -> user().templates -= p.id(0); null }

    // Homes, categories, products, search
    for ((path, home) in listOf("music_app" to "music", "search_app" to "search", "video" to "video", "pishvaz" to "pishvaz",
            "group" to "group", "ugc" to "ugc", "singers" to "singers")) on("GET api/v2/home/$path") { page(homeRows(home, userOrNull()), 5) }
    on("GET api/v2/products/*") { p -> productJ(p.id(0), null).let { it - "query" - "product_id" } }
    on("GET api/v2/products/*/query-data") { p ->
        val pr = products[p.id(0)].or404(); val u = userOrNull(); page(pr.ints("ids").mapNotNull { queryJ(pr.int("type")!!, it, u) })
    }
    on("GET smart/v2/categories") {
        val parent = arg("parent_id")?.toIntOrNull()
        searchCats.values.filter { if (parent != null) it.int("parent") == parent else it.int("parent") == null }.map { searchCatJ(it.int("id")!!) }
    }
    on("GET api/category/landing/*") { p ->
        mapOf("category" to searchCatJ(p.id(0)), "items" to searchCats[p.id(0)]!!.maps("items").map { item ->
            val data = landingItems(item).take(10)
            mapOf("id" to item["id"], "title" to item["title"], "item_type" to ITEM_TYPES[item.str("type")], "display_type" to mapOf("id" to 4, "name" to "row"),
                "singer_data" to null, "song_data" to null, "video_data" to null, "album_data" to null, "category_data" to null, "playlist_data" to null) +
                ("${item.str("type")}_data" to data)
        })
    }
    on("GET api/category/landing/*/item/*") { p -> page(landingItems(searchCats[p.id(0)].or404().maps("items").firstOrNull { it.int("id") == p.id(1) }.or404())) }
    on("GET smart/v2/categories/*/songs") { p ->
        val c = searchCats[p.id(0)].or404()
        // A song belongs to the category if the category id is in its own categories, or if any
        // song landing row of the category lists it.
        page(songs.values.filter { p.id(0) in it.ints("categories") || c.maps("items").any { i -> i["type"] == "song" && it.int("id") in i.ints("ids") } }
            .mapNotNull { songJ(it.int("id")) })
    }
    on("GET api/v2/categories") { normalCats.values.filter { it["parent"] == null }.map { normalCatJ(it.int("id")!!) } }
    on("GET api/v2/categories/*") { p -> normalCatJ(p.id(0)) }
    on("GET api/v2/categories/*/songs") { p ->
        val ids = setOf(p.id(0)) + normalCats.values.filter { it.int("parent") == p.id(0) }.map { it.int("id")!! }
        normalCats[p.id(0)].or404(); page(tracks.values.filter { t -> t.ints("categories").any { it in ids } }.mapNotNull { trackJ(it.int("id")) })
    }
    on("GET smart/v2/elastic_search") {
        val all = smartSearch(arg("search"))
        arg("index")?.let { page(all[it].orEmpty()) } ?: all.mapValues { it.value.take(5) }
    }
    on("GET api/elasticsearch") {
        val all = normalSearch(arg("search"))
        arg("index")?.let { page(all[it].orEmpty()) } ?: all.mapValues { it.value.take(5) }
    }
    on("GET smart/v2/tone_search") {
        val q = arg("search")
        page(tones.values.filter { t -> t.owner == null && songs.at(t.song)?.let { s -> matches(q, s["name"], singers.at(s.int("singer"))?.get("name")) } == true }.map { t ->
            val s = songs.at(t.song)!!
            mapOf("_index" to "pishvaz_smart_tone", "_type" to "_doc", "_id" to "${t.id}", "_score" to 1.0, "_source" to mapOf("is_valid" to true,
                "avatar" to img("tone", t.id), "feature_avatar" to img("tone", t.id), "created_at" to date(0), "modified_at" to date(0),
                "singer_id" to s.int("singer"), "status" to 1, "song_name" to s["name"], "singer_name" to singers.at(s.int("singer"))?.get("name"),
                "start_from" to t.start, "end_at" to t.end, "tone_file" to media("tone", t.id), "tone_code" to t.code, "is_ugc" to false, "is_primary" to true))
        })
    }

    // Singers, albums, songs, tracks, videos
    on("GET smart/v3/singers/*") { p -> singerJ(p.id(0)).or404() }
    on("GET smart/v3/singers/*/songs") { p -> singers[p.id(0)].or404(); page(songs.values.filter { it.int("singer") == p.id(0) }.mapNotNull { songJ(it.int("id")) }) }
    on("GET smart/v3/singers/*/albums") { p -> singers[p.id(0)].or404(); page(albums.values.filter { p.id(0) in it.ints("singers") }.mapNotNull { albumJ(it.int("id")) }) }
    on("GET smart/v3/singers/*/videos") { p -> singers[p.id(0)].or404(); page(videos.values.filter { it.int("singer") == p.id(0) }.mapNotNull { videoJ(it.int("id")) }) }
    on("GET smart/v3/albums/*") { p -> albumJ(p.id(0)).or404() }
    on("GET smart/v3/albums/*/songs") { p -> albums[p.id(0)].or404(); page(songs.values.filter { it.int("album") == p.id(0) }.mapNotNull { songJ(it.int("id")) }) }
    on("GET smart/v3/songs/*") { p -> songJ(p.id(0)).or404() }
    on("GET api/v2/songs/*") { p -> trackJ(p.id(0)).or404() }
    on("GET smart/v2/song/*/lyrics") { p -> mapOf("song_text" to (songs[p.id(0)].or404()["lyrics"] ?: throw Http(404, "This song has no lyrics."))) }
    on("GET smart/v3/videos/*") { p -> videoJ(p.id(0)).or404() }
    on("GET smart/v3/videos/*/related-videos") { p ->
        val v = videos[p.id(0)].or404(); page(videos.values.filter { it != v }.sortedBy { if (it["singer"] == v["singer"]) 0 else 1 }.mapNotNull { videoJ(it.int("id")) })
    }
    // Returns the ids after the current one, then wraps round to those before it. From 3 with ids
    // 1 to 4, this gives 4, 1, 2.
    on("GET smart/v3/videos/*/next-videos") { p -> videos[p.id(0)].or404(); page(videos.keys.sorted().let { it.dropWhile { id -> id <= p.id(0) } + it.takeWhile { id -> id < p.id(0) } }.mapNotNull { videoJ(it) }) }
    on("GET smart/v2/videos/*/stream") { p ->
        videos[p.id(0)].or404(); plays["video:${p.id(0)}"] = played("video:${p.id(0)}") + 1; val u = userOrNull()
        mapOf("stream_url" to if (u != null && paid(u)) media("video", p.id(0), "mp4") else null,   // the whole video for subscribers, else the preview
            "preview_stream_url" to media("video", p.id(0), "mp4") + "?preview", "session_id" to newSession(u, "video", p.id(0)).id)
    }

    // Likes (per user)
    fun like(r: Req, key: String, on: Boolean): Any? { val u = r.user(); if (on) u.likes += key else u.likes -= key; return null }
    on("PUT smart/rate/*/*/action/like") { p -> like(this, "${KINDS[p[0]] ?: p[0]}:${p.id(1)}", true) }
    on("PUT smart/rate/*/*/action/dislike") { p -> like(this, "${KINDS[p[0]] ?: p[0]}:${p.id(1)}", false) }
    on("PUT api/song/*/action/like") { p -> like(this, "track:${p.id(0)}", true) }
    on("PUT api/song/*/action/dislike") { p -> like(this, "track:${p.id(0)}", false) }
    on("POST smart/v2/videos/*/favorite/like") { p -> like(this, "video:${p.id(0)}", true) }
    on("POST smart/v2/videos/*/favorite/dislike") { p -> like(this, "video:${p.id(0)}", false) }
    on("POST smart/v3/is-liked/*") { p ->
        val u = userOrNull(); val kind = KINDS[p[0]] ?: p[0]
        ((json as? J)?.get("item_ids") as? List<*>).orEmpty().map { (it as Number).toInt() }.map { mapOf("id" to it, "value" to (u != null && "$kind:$it" in u.likes)) }
    }
    on("POST smart/v3/is-activated/*") { p ->
        val u = userOrNull(); val kind = KINDS[p[0]] ?: p[0]
        ((json as? J)?.get("item_ids") as? List<*>).orEmpty().map { (it as Number).toInt() }.map { mapOf("id" to it, "value" to active(u, kind, it)) }
    }
    fun liked(r: Req, kind: String) = r.user().likes.filter { it.startsWith("$kind:") }.map { it.substringAfter(':').toInt() }
    on("GET smart/v3/songs/liked") { liked(this, "song").mapNotNull { songJ(it) } }
    on("GET smart/v3/albums/liked") { liked(this, "album").mapNotNull { albumJ(it) } }
    on("GET smart/v3/singers/liked") { liked(this, "singer").mapNotNull { singerJ(it) } }
    on("GET smart/v3/videos/liked") { liked(this, "video").mapNotNull { videoJ(it) } }

    // Play and download links, recently played; the same play links for PlayerApi under /player/
    for (g in listOf("", "player")) {
        on("GET smart/v2/song/*/play", g) { p -> playLink(this, "song", p.id(0)) }
        on("GET smart/v2/tone/*/play", g) { p -> playLink(this, "tone", p.id(0)) }
        on("GET api/song/*/play", g) { p -> playLink(this, "track", p.id(0)) }
    }
    on("GET smart/v3/songs/recently-played") {
        val u = user()
        // Newest plays come first, grouped by the first ten characters of date(). A song played
        // twice on one day appears once in that day.
        u.recent.reversed().groupBy { date(it.second).take(10) }.map { (day, l) -> mapOf("date" to day, "results" to l.map { it.first }.distinct().mapNotNull { songJ(it) }) }
    }
    on("GET smart/v2/my-musics") {
        val u = user()
        mapOf("recently_played_songs" to u.recent.reversed().distinctBy { it.first }.map { mapOf("song" to songJ(it.first), "modified_at" to date(it.second)) })
    }
    on("GET smart/v2/song/*/download") { p -> songs[p.id(0)].or404(); downloadLinks(this, listOf(p.id(0)))[0].let { mapOf("url" to it["url"], "download_id" to it["download_id"]) } }
    on("GET smart/v2/album/*/download") { p -> albums[p.id(0)].or404(); downloadLinks(this, songs.values.filter { it.int("album") == p.id(0) }.map { it.int("id")!! }) }
    on("GET smart/v2/playlists/*/download") { p -> downloadLinks(this, playlists[p.id(0)].or404().songs) }

    // Playlists
    fun visible(r: Req, id: Int): Playlist = playlists[id]?.takeIf { it.public || it.owner == r.userOrNull() }.or404()
    fun owned(r: Req, id: Int): Playlist = playlists[id].or404().also { if (it.owner != r.user()) throw Http(403, "This is not your playlist.") }
    on("GET smart/v3/playlists/mine") { val u = user(); page(playlists.values.filter { it.owner == u }.map { playlistJ(it) }) }
    // the archive's "my playlists" list reads only this one and deletes the user's own rows from it: own and followed
    on("GET smart/v3/playlists/followed") { val u = user(); page(playlists.values.filter { it.owner == u || u.id in it.followers }.map { playlistJ(it) }) }
    on("GET smart/v3/playlists/*") { p -> playlistJ(visible(this, p.id(0))) }
    on("GET smart/v3/playlists/*/songs") { p -> page(visible(this, p.id(0)).songs.mapNotNull { songJ(it) }) }
    on("POST smart/v2/playlists") {
        val u = user(); val name = arg("name")?.takeIf { it.isNotBlank() } ?: throw Http(400, "Enter a name for the playlist.")
        val pl = Playlist(newId(), name, u, 1, mutableListOf(), arg("is_public")?.toBoolean() ?: false, null, false)
        playlists[pl.id] = pl; playlistJ(pl)
    }
    on("DELETE smart/v2/playlists/*") { p -> owned(this, p.id(0)); playlists.remove(p.id(0)); null }
    on("PUT smart/v2/playlists/*") { p -> owned(this, p.id(0)).apply { public = arg("is_public")?.toBoolean() ?: public; arg("name")?.let { name = it } }.let { playlistJ(it) } }
    on("POST smart/v2/playlists/*/songs") { p ->
        val s = arg("song")?.toIntOrNull()?.takeIf { it in songs } ?: throw Http(400, "Unknown song.")
        // Adding a song that is already in the playlist leaves a single copy.
        owned(this, p.id(0)).songs.apply { if (s !in this) add(s) }; null
    }
    on("DELETE smart/v2/playlists/*/songs") { p -> owned(this, p.id(0)).songs.remove(arg("song")?.toIntOrNull()); null }
    on("POST smart/v2/playlists/*/followers") { p -> val u = user(); visible(this, p.id(0)).followers += u.id; u.likes += "playlist:${p.id(0)}"; null }
    on("DELETE smart/v2/playlists/*/followers") { p -> val u = user(); playlists[p.id(0)]?.followers?.remove(u.id); u.likes -= "playlist:${p.id(0)}"; null }
    on("GET smart/v2/public_share/*") {
        arg("playlist_id")?.toIntOrNull()?.let { id ->
            val pl = visible(this, id)
            // Only a public playlist gets a link; a private one that its owner can see gets the
            // error text instead.
            return@on if (pl.public) mapOf("link" to share("playlist", id), "error" to null) else mapOf("link" to null, "error" to "Make the playlist public to share it.")
        }
        arg("song_id")?.toIntOrNull()?.let { id -> songs[id].or404(); return@on mapOf("link" to share("song", id), "error" to null) }
        val id = arg("tone_id")?.toIntOrNull().or404(); tones[id].or404(); mapOf("link" to share("tone", id), "error" to null)
    }
    on("GET *", "s") { p ->
        val (kind, id) = shares[p[0]].or404()
        val name = when (kind) { "playlist" -> playlists[id]?.name; "song" -> songs[id]?.get("name"); else -> tones[id]?.let { songs.at(it.song)?.get("name") ?: it.ugc?.title } }
        Raw(200, "<html><body><h1>${name ?: "Removed"}</h1></body></html>".toByteArray(), "text/html")
    }

    // Tones: details, lists, purchases, tone box, history, groups
    on("GET smart/v3/songs/*/tones/*") { p -> toneJ(tones[p.id(1)].or404(), userOrNull()) }   // the app sends the tone id in both places
    on("GET smart/v3/songs/*/tones/user") { p -> val u = user(); page(tones.values.filter { it.song == p.id(0) && it.owner == u }.map { toneJ(it, u) }) }
    on("GET smart/v3/songs/*/tones/public") { p -> val u = userOrNull(); page(tones.values.filter { it.song == p.id(0) && it.owner == null }.map { toneJ(it, u) }) }
    on("GET smart/v2/user-tones") { val u = user(); ugcs.values.filter { it.owner == u }.forEach { ugcStatus(it) }; page(tones.values.filter { it.owner == u }.map { toneJ(it, u) }) }
    on("POST smart/v2/song/*/tones/*") { p ->
        buy(user(), "tone", p.id(1), arg("group_id")?.toIntOrNull()?.also { groups[it].or404() }, arg("force_single_purchase")?.toBoolean() ?: false); null
    }
    on("POST smart/song/*/tones") { p ->
        val u = user(); songs[p.id(0)].or404(); requirePaid(u)
        val id = newId()
        val t = Tone(id, p.id(0), arg("start_from") ?: throw Http(400, "start_from is required."), arg("end_at") ?: throw Http(400, "end_at is required."),
            800000 + id, tones.values.firstOrNull { it.song == p.id(0) }?.price ?: 20000, u, null, now())
        tones[t.id] = t
        // auto_subscribe defaults to true. The price is copied from any existing tone of the song,
        // or 20000 when the song has none.
        if (arg("auto_subscribe")?.toBoolean() != false) buy(u, "tone", t.id, arg("group_id")?.toIntOrNull()); null
    }
    on("POST api/song/purchase") { buy(user(), "track", arg("song")?.toIntOrNull().or404()); null }
    on("GET smart/v2/tone_box/tones") { page(user().purchases.filter { it["group"] == null && it["status"] == 20 }.map { purchaseJ(it) }) }
    fun purchase(r: Req, id: Long) = r.user().purchases.firstOrNull { (it["id"] as Long) == id }.or404()
    // Each PUT flips play_status between true and false.
    on("PUT smart/v2/tone_box/tones/*") { p -> purchase(this, p[0].toLongOrNull().or404()).apply { this["play_status"] = this["play_status"] != true }; null }
    on("DELETE smart/v2/tone_box/tones/*") { p -> val x = purchase(this, p[0].toLongOrNull().or404()); user().purchases.remove(x); null }
    on("DELETE groups/v1/purchase-tone/*") { p -> val x = purchase(this, p[0].toLongOrNull().or404()); user().purchases.remove(x); null }
    on("GET smart/v2/history/purchased") { page(user().purchases.filter { it["purchase_type"] == 1 || it["purchase_type"] == 7 }.map { purchaseJ(it) }) }
    on("GET smart/v2/history/subscription") { page(user().purchases.filter { it["purchase_type"] in 2..6 }.map { purchaseJ(it) }) }
    on("GET smart/v2/brief") {
        val u = userOrNull()
        mapOf("tones" to (u?.purchases?.count { it["status"] == 20 && it["group"] == null } ?: 0), "groups" to groups.values.count { it.owner == u },
            "ugc" to ugcs.values.count { it.owner == u }, "has_active_template" to (u?.templates?.isNotEmpty() == true))
    }
    fun groupOf(r: Req, id: Int) = groups[id]?.takeIf { it.owner == r.user() }.or404()
    fun memberList(r: Req) = ((r.json as? J)?.get("members") as? List<J>).orEmpty().map { it.filterKeys { k -> k in setOf("id", "name", "phone_number") } }
    on("POST groups/v1/groups") {
        val g = Group(newId(), user(), arg("name")?.takeIf { it.isNotBlank() } ?: throw Http(400, "Enter a name for the group."), memberList(this),
            (json as? J)?.get("avatar_info") as? J)
        groups[g.id] = g; groupJ(g)
    }
    on("GET groups/v1/groups") { val u = user(); page(groups.values.filter { it.owner == u }.map { groupJ(it) }) }
    on("GET groups/v1/groups/*") { p -> groupJ(groupOf(this, p.id(0))) }
    on("PUT groups/v1/groups/*") { p ->
        groupOf(this, p.id(0)).apply {
            arg("name")?.let { name = it }; if ((json as? J)?.get("members") != null) members = memberList(this@on)
            ((json as? J)?.get("is_enabled") as? Boolean)?.let { enabled = it }
        }; null
    }
    on("DELETE groups/v1/groups/*") { p ->
        val g = groupOf(this, p.id(0)); groups.remove(g.id); g.owner.purchases.removeIf { it["group"] == g.id }; null
    }

    // UGC and campaigns
    on("GET ugc/v2") { val u = user(); page(ugcs.values.filter { it.owner == u }.sortedByDescending { it.created }.map { ugcJ(it) }) }
    on("GET ugc/v2/check-status") {
        // The upload limit defaults to 5 when the catalogue sets none. remaining_upload_times
        // never goes below 0.
        val u = user(); val mine = ugcs.values.filter { it.owner == u }; val left = (cat.int("ugc_limit") ?: 5) - mine.size
        mapOf("has_upload_permission" to (left > 0), "remaining_upload_times" to left.coerceAtLeast(0), "has_waiting_ugc" to mine.any { ugcStatus(it) == 1 },
            "has_active_package" to paid(u), "error_message" to if (left > 0) null else "You have used all your uploads.")
    }
    on("POST ugc/v2") {
        val u = user()
        if (ugcs.values.count { it.owner == u } >= (cat.int("ugc_limit") ?: 5)) throw Http(400, "You have used all your uploads.")
        val file = (parts["ugc_file"] ?: parts["file"])?.second ?: throw Http(400, "Choose a file to upload.")
        val g = Ugc(newId(), u, arg("title")?.takeIf { it.isNotBlank() } ?: throw Http(400, "Enter a title."), file, arg("start_from"), arg("end_at"),
            arg("description"), arg("ownership")?.toIntOrNull() ?: 1, arg("group")?.toIntOrNull()?.also { groupOf(this, it) }, now())
        ugcs[g.id] = g; mapOf("msg" to "Your voice was uploaded and is being reviewed.")
    }
    on("DELETE ugc/v2/*") { p -> val u = user(); ugcs[p.id(0)]?.takeIf { it.owner == u }.or404(); ugcs.remove(p.id(0)); null }
    on("GET campaigns/v1/campaign/*") { p ->
        val c = campaigns[p.id(0)].or404(); val u = userOrNull(); val top = campaignUsers()
        c + mapOf("avatar" to img("campaign", p.id(0)), "feature_avatar" to img("campaign-wide", p.id(0)), "last_update_campaign" to date(now()),
            "top_users" to top.take(5).map { it - "user" }, "user_info" to top.firstOrNull { it["user"] == u?.id }?.minus("user"))
    }
    on("GET campaigns/v1/campaign/*/top-user") { p -> campaigns[p.id(0)].or404(); campaignUsers().map { it - "user" } }

    // Reports, lyrics' neighbours, help
    on("GET issues/v1/content_type/*") { p -> (cat["reports"] as J)[p[0]].or404() }
    on("POST issues/v1/content_type/*") { p ->
        (cat["reports"] as J)[p[0]].or404()
        reports += mapOf("type" to p[0], "user" to userOrNull()?.id, "content_id" to arg("content_id"), "issues_type" to (json as? J)?.get("issues_type"),
            "description" to arg("description"), "at" to now()); null
    }
    on("GET issues/v1/help-targets/*") { p -> (cat["help"] as J)[p[0]].or404() }

    // Radio (RadioService under /radio/, StreamApi's root-anchored path at / and its prefixes)
    val stations = list("stations")
    fun stationJ(s: J) = mapOf("id" to s["id"], "name" to s["name"], "englishName" to s["englishName"], "slug" to s["slug"],
        "avatar" to img("station", s["id"]), "provider_id" to 1, "description" to s["sponsor"])
    on("GET core/v1/providers/ritm/radio-stations", "radio") { stations.map { stationJ(it) } }
    on("GET core/v1/providers/ritm/radio-stations/*", "radio") { p -> stationJ(stations.firstOrNull { it["slug"] == p[0] }.or404()) }
    on("GET core/v1/radio/ritm/listen/*", "radio") { p ->
        val s = stations.firstOrNull { it["slug"] == p[0] }.or404(); mapOf("url" to radio!!.baseUrl + p[0], "sponsor_text" to s["sponsor"])
    }
    for (g in listOf("", "radio", "stream")) on("GET core/v1/providers/ritm/radio-stations/*/currently-playing", g) { p ->
        val s = nowPlaying(p[0]); val id = s.int("id")
        mapOf("id" to id, "name" to s["name"], "artist" to singers.at(s.int("singer"))?.get("name"), "cover_art" to img("song", id),
            "description" to singers.at(s.int("singer"))?.get("name"), "download_url" to media("song", id))
    }

    // Push reports, listening logs, download sessions, ISP detector, about page
    on("POST sender/api/v1/notification/message-log", "push") { pushReports += json; null }
    on("POST api/*/envelope", "sentry") {
        crashReports += String(if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(body.inputStream()).readBytes() else body); null
    }
    on("POST api/v1/core/sessions/*/log", "logger") { p -> log(sessions[p[0]].or404(), json); null }
    on("POST api/v1/core/sessions/bulk", "logger") {
        // log returns Unit, so the let result is null only when the session id is unknown. The
        // errors list therefore holds exactly the ids that had no session.
        mapOf("errors" to (json as? List<J>).orEmpty().mapNotNull { b -> b.str("session_id")?.takeIf { id -> sessions[id]?.let { log(it, b["log_data"]) } == null } })
    }
    on("POST smart/v2/download-sessions/validate", "pishvaz") {
        (json as? J)?.maps("content_downloads").orEmpty().mapNotNull { c ->
            val d = downloads[c.str("download_id")] ?: return@mapNotNull null
            val s = newSession(d.user, "download", d.item); s.logs += c["log_data"]; d.logs += s.id
            mapOf("download_id" to d.id, "session_id" to s.id)
        }
    }
    on("GET **", "isp") { cat["network"] }
    on("GET **", "about") {
        Raw(200, "<html><body><h1>About</h1><p>A music, video and ringback tone store.</p><p>Support: <a href=\"tel:02100000000\">021 0000 0000</a></p></body></html>".toByteArray(), "text/html")
    }
    on("GET **", "media") { p -> mediaFile(p[0]) }
}

/** The song the station [slug] plays now: each station plays its songs in turn, 3 minutes each. */
internal fun Backend.nowPlaying(slug: String): J {
    val ids = list("stations").firstOrNull { it["slug"] == slug }.or404().ints("songs")
    // The slot index is epoch seconds divided by 180, taken modulo the number of songs. With 3
    // songs at second 600, the slot is 3, which gives the first song.
    return songs[ids[((now() / 1000 / 180) % ids.size).toInt()]]!!
}

/** Files it makes: media/{song,tone,track,radio}/ID.wav (tones), media/video/ID.mp4, media/ugc/ID (the upload), media/img/NAME.png. */
internal fun Backend.mediaFile(path: String): Raw {
    val kind = path.substringBefore('/'); val name = path.substringAfter('/').substringBeforeLast('.')
    // Non-numeric names such as image names fall back to their hash masked to 0..15, so any name
    // still picks a tone or colour.
    val n = name.toIntOrNull() ?: name.hashCode().and(15)
    return when (kind) {
        "song" -> Raw(200, Media.wav(220.0 + 40 * (n % 12), 40.0), "audio/wav")   // room for the longest cut the app allows (35 s)
        "track", "radio" -> Raw(200, Media.wav(220.0 + 40 * (n % 12), 3.0), "audio/wav")
        "tone" -> Raw(200, Media.wav(440.0 + 30 * (n % 12), 2.0), "audio/wav")
        "video" -> Raw(200, Media.mp4(n, 3), "video/mp4")
        "ugc" -> Raw(200, ugcs[n].or404().file, "application/octet-stream")
        "img" -> Raw(200, Media.PNG, "image/png")
        else -> throw Http(404, "Not found.")
    }
}
